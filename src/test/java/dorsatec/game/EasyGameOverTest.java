/*
 * Checks the easy game-over screen. loseAnEasyGameScoring plays easy with character 1 and taps
 * only when a block is near and the player is on the ground, to score exactly the asked points. It
 * then lets the next block kill the player and draws the game-over frame. The tests read the score
 * and best lines, tap rate at the bottom right and tap restart at the bottom left.
 */
package dorsatec.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.support.StoreLinks;
import org.junit.Test;

public class EasyGameOverTest extends AppTest {
    void loseAnEasyGameScoring(int score) {
        toMainPage();
        toPicker(false);
        pick(1);
        for (int i = 0; i < score; i++) {
            // Each block gets up to 300 frames to come in range. Once the score is reached no more
            // taps are made, so the next block kills.
            assertTrue(framesUntil(() -> JumpView.collisionPending && !JumpView.jumping, 300));
            tap(0.5f, 0.5f);
        }
        assertTrue(framesUntil(() -> GameCanvas.easyGameOverActive, 400));
        frames(1);
    }

    @Test
    public void showsTheScoreAndRaisesTheBestToIt() {
        loseAnEasyGameScoring(2);
        assertEquals(2, MainActivity.maxLevel);
        assertTrue(texts.contains(activity.getString(R.string.score_Text) + " : 2"));
        // The best line is spaced differently from the score line, with two spaces on each side of
        // the colon.
        assertTrue(texts.contains(activity.getString(R.string.top_text) + "  :  2"));
    }

    @Test
    public void aLowerScoreLeavesTheBest() {
        // maxLevel only rises: a best of 50 before the game and a score of 1 leave it at 50.
        MainActivity.maxLevel = 50;
        loseAnEasyGameScoring(1);
        assertEquals(50, MainActivity.maxLevel);
    }

    @Test
    public void rateStartsTheStorePage() {
        loseAnEasyGameScoring(0);
        tap(0.75f, 0.95f);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreLinks.detailsUrl, intent.getDataString());
        assertTrue(GameCanvas.easyGameOverActive);
    }

    @Test
    public void restartGivesAFreshEasyGameThroughThePicker() {
        loseAnEasyGameScoring(1);
        tap(0.25f, 0.95f);
        assertFalse(GameCanvas.easyGameOverActive);
        assertTrue(GameCanvas.characterPickerActive);
        pick(1);
        assertTrue(GameCanvas.easyGameActive);
        assertEquals(0, JumpView.score);
        assertFalse(JumpView.dead);
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.click_jump)));
        assertTrue(framesUntil(() -> JumpView.collisionPending, 200));
        tap(0.5f, 0.5f);
        assertEquals(1, JumpView.score);
    }
}
