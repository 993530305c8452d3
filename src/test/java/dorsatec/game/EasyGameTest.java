/*
 * Plays the easy game with character 1 and checks jumping and scoring. A tap with a block near
 * scores one and lands with sound_2, a tap with no block near scores nothing, and scoring stops at
 * 9. A block that reaches the player kills with sound_3 and leads to the game-over screen. The
 * score goes to the leaderboard only when the player is signed in.
 */
package dorsatec.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import app.support.SoundManager;
import java.lang.reflect.Field;
import org.junit.Test;

public class EasyGameTest extends AppTest {
    static boolean played(int rawId) throws Exception {
        // soundPool is private in SoundManager, so it is read by reflection. The shadow remembers
        // every resource played, so played is true once a sound has played at any point in the
        // test.
        Field pool = SoundManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(rawId);
    }

    void startEasyGame() {
        toMainPage();
        toPicker(false);
        pick(1);
    }

    @Test
    public void aTapWhileABlockIsNearJumpsScoresAndLandsWithSound2() throws Exception {
        startEasyGame();
        assertTrue(framesUntil(() -> JumpView.collisionPending, 200));
        tap(0.5f, 0.5f);
        assertTrue(JumpView.jumping);
        assertEquals(1, JumpView.score);
        assertTrue(framesUntil(() -> !JumpView.jumping, 100));
        assertTrue(played(R.raw.sound_2));
        assertFalse(JumpView.dead);
    }

    @Test
    public void aTapWithNoBlockNearJumpsWithoutScoring() {
        startEasyGame();
        frames(1);
        tap(0.5f, 0.5f);
        assertTrue(JumpView.jumping);
        assertEquals(0, JumpView.score);
    }

    @Test
    public void fromScore9ATapNearABlockScoresNoMore() {
        startEasyGame();
        assertTrue(framesUntil(() -> JumpView.collisionPending, 200));
        // The score is forced to 9 while a block is near. The tap must then leave the score at 9
        // and collisionCount at 0.
        JumpView.score = 9;
        tap(0.5f, 0.5f);
        assertEquals(9, JumpView.score);
        assertEquals(0, JumpView.collisionCount);
    }

    @Test
    public void aBlockReachingThePlayerKillsWithSound3AndTheScoreIsSubmitted() throws Exception {
        toMainPage();
        // Signed in before the game so the death submits a score; apiClient.bestScores records the
        // best score per leaderboard id.
        activity.signIn();
        toPicker(false);
        pick(1);
        assertTrue(framesUntil(() -> JumpView.collisionPending, 200));
        tap(0.5f, 0.5f);
        // Only one block is jumped and a later block kills, so the score submitted is 1.
        assertTrue(framesUntil(() -> JumpView.dead, 300));
        frames(1);
        assertTrue(played(R.raw.sound_3));
        assertTrue(texts.contains(activity.getString(R.string.die_Text)));
        assertTrue(framesUntil(() -> GameCanvas.easyGameOverActive, 100));
        assertFalse(GameCanvas.easyGameActive);
        assertEquals(Long.valueOf(1), MainActivity.apiClient.bestScores.get(activity.getString(R.string.leader_boardEasy)));
    }

    @Test
    public void aDeathWhileSignedOutSubmitsNothing() {
        startEasyGame();
        assertTrue(framesUntil(() -> GameCanvas.easyGameOverActive, 400));
        // Without signIn, the death leaves bestScores empty.
        assertTrue(MainActivity.apiClient.bestScores.isEmpty());
    }
}
