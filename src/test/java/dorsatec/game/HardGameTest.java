/*
 * Plays the hard game with character 1. A tap while a row is in its landing window scores, raises
 * tileHeight to 1 and moves scrollOffset. A tap outside the window only jumps and counts a slip.
 * Eight climbs bring in the second set of rows. A player who never taps is killed by the first
 * row, and a score of 0 is submitted while signed in.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class HardGameTest extends AppTest {
    void startHardGame() {
        toMainPage();
        toPicker(true);
        pick(1);
    }

    @Test
    public void aTapWhileARowIsInItsLandingWindowJumpsScoresAndRaisesTheLanding() throws Exception {
        startHardGame();
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.click_jump)));
        assertTrue(framesUntil(() -> JumpGameScene.platformCollision, 200));
        tap(0.5f, 0.5f);
        assertTrue(JumpGameScene.jumping);
        assertEquals(1, JumpGameScene.scoreCount);
        // tileHeight counts the pitches climbed, so one scoring jump raises it from 0 to 1.
        assertEquals(1, JumpGameScene.tileHeight);
        frames(1);
        // The click-to-jump hint is gone once the first jump has been made.
        assertFalse(texts.contains(activity.getString(R.string.click_jump)));
        assertTrue(framesUntil(() -> !JumpGameScene.jumping, 100));
        assertTrue(EasyGameTest.played(R.raw.sound_2));
        // After landing one pitch higher, scrollOffset has moved below zero.
        assertTrue(JumpGameScene.scrollOffset < 0);
    }

    @Test
    public void aTapWithNoRowInItsWindowJumpsWithoutScoring() {
        startHardGame();
        frames(1);
        tap(0.5f, 0.5f);
        assertTrue(JumpGameScene.jumping);
        assertEquals(0, JumpGameScene.scoreCount);
        assertEquals(1, JumpGameScene.slipCount);
    }

    @Test
    public void climbingEightPitchesBringsInTheSecondSetOfRows() {
        startHardGame();
        assertFalse(JumpGameScene.secondaryVisible);
        assertTrue(framesUntil(() -> {
            if (JumpGameScene.platformCollision && !JumpGameScene.jumping) {
                tap(0.5f, 0.5f);
            }
            return JumpGameScene.secondaryVisible;
        }, 1500));
        // Must be at least eight, since the second set of rows shows once eight pitches have been
        // climbed.
        assertTrue(JumpGameScene.tileHeight >= 8);
        assertFalse(JumpGameScene.dead);
    }

    @Test
    public void aRowReachingThePlayerOnTheGroundKillsAndLeadsToTheTitleScreenWithTheScoreSubmitted() throws Exception {
        toMainPage();
        activity.signIn();
        toPicker(true);
        pick(1);
        assertTrue(framesUntil(() -> JumpGameScene.dead, 300));
        // The player never jumped, so at death scrollOffset is still 0.
        assertEquals(0, JumpGameScene.scrollOffset);
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.die_Text)));
        assertTrue(EasyGameTest.played(R.raw.sound_3));
        assertTrue(framesUntil(() -> GameCanvas.hardGameOverActive, 100));
        assertFalse(GameCanvas.hardGameActive);
        assertEquals(Long.valueOf(0), MainActivity.apiClient.bestScores.get(activity.getString(R.string.leader_boardhard)));
    }
}
