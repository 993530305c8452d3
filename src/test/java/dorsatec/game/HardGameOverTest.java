/*
 * Checks the hard game-over screen. A hard game with character 1 is played by tapping whenever a
 * row is in its landing window and the player is on the ground, until the second set of rows
 * appears; then the player stops tapping and loses. The tests check the score and best lines and
 * the rate button. They also check that restarting through the picker, and choosing hard from the
 * menu, both start a game with the score, death flag, second set and scrolling reset.
 */
package dorsatec.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.support.StoreLinks;
import org.junit.Test;

public class HardGameOverTest extends AppTest {
    /** Plays a hard game until the second set of rows shows, then loses it. */
    void loseAHardGameAfterTheSecondSet() {
        toMainPage();
        toPicker(true);
        pick(1);
        // The condition also plays the game: it taps each time a row can be landed on, then
        // reports whether the second set has shown. It has up to 1500 frames to do so.
        assertTrue(framesUntil(() -> {
            if (JumpGameScene.platformCollision && !JumpGameScene.jumping) {
                tap(0.5f, 0.5f);
            }
            return JumpGameScene.secondaryVisible;
        }, 1500));
        // No taps are made from here on, so a row reaches the player and the game ends.
        assertTrue(framesUntil(() -> GameCanvas.hardGameOverActive, 1500));
        frames(1);
    }

    void assertAFreshHardGame() {
        assertTrue(GameCanvas.hardGameActive);
        assertEquals(0, JumpGameScene.scoreCount);
        assertFalse(JumpGameScene.dead);
        assertFalse(JumpGameScene.secondaryVisible);
        float start = JumpGameScene.leftOffset1;
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.click_jump)));
        // leftOffset1 grows after one frame, which shows the rows are moving again.
        assertTrue(JumpGameScene.leftOffset1 > start);
        assertTrue(framesUntil(() -> JumpGameScene.platformCollision, 200));
        tap(0.5f, 0.5f);
        assertEquals(1, JumpGameScene.scoreCount);
    }

    @Test
    public void showsTheScoreAndTheBestAndRateStartsTheStorePage() {
        loseAHardGameAfterTheSecondSet();
        int score = JumpGameScene.scoreCount;
        assertTrue(score > 0);
        assertEquals(score, MainActivity.maxLevel);
        assertTrue(texts.contains(activity.getString(R.string.score_Text) + " : " + score));
        assertTrue(texts.contains(activity.getString(R.string.top_text) + "  :  " + score));
        tap(0.75f, 0.95f);
        assertEquals(StoreLinks.detailsUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void restartThenACharacterGivesAFreshHardGame() {
        loseAHardGameAfterTheSecondSet();
        tap(0.25f, 0.95f);
        assertFalse(GameCanvas.hardGameOverActive);
        assertTrue(GameCanvas.characterPickerActive);
        pick(1);
        assertAFreshHardGame();
    }

    @Test
    public void hardFromTheMenuAfterALostGameGivesAFreshHardGame() {
        loseAHardGameAfterTheSecondSet();
        back();
        toPicker(true);
        pick(1);
        assertAFreshHardGame();
    }
}
