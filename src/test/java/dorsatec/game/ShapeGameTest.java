/*
 * Drives the shape mini-game through AppTest's frame and tap helpers, with taps given as fractions
 * of the screen. startARun passes the tutorial tap and Start, and hitTheFirstTarget taps row 1's
 * target. The tests then check scoring, the two ways a run ends, the game-over view's text and
 * submit prompt, and the reset on Again. All state is read from static fields of ShapeScreen,
 * GameCanvas and MainActivity, so each test depends on the exact order of its frames and taps.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class ShapeGameTest extends AppTest {
    /** From the tutorial: taps the shape, then Start. */
    void startARun() {
        toMainPage();
        GameCanvas.shapeGameActive = true;
        frames(1);
        assertTrue(texts.contains("Tap this Shape and Color"));
        tap(0.5f, 0.4333f);
        assertTrue(GameCanvas.advancedModeFlag);
        frames(1);
        assertTrue(texts.contains("Start"));
        tap(0.25f, 0.76f);
        assertTrue(ShapeScreen.started);
    }

    /** Taps the target of row 1 once it has scrolled well into the screen. */
    void hitTheFirstTarget() {
        // The test fails unless framesUntil reports rowScroll above 700 within its limit of 100
        // frames.
        assertTrue(framesUntil(() -> ShapeScreen.rowScroll > 700, 100));
        // Index 4 of rows holds row 1's target column, and each column is a fifth of the width, so
        // column 2 is tapped at x 0.5.
        int column = (Integer) ShapeScreen.rows.get(4);
        // The tap lands 0.1·H above rowScroll; for example, rowScroll 800 with H 1000 gives y 0.7.
        tap((column + 0.5f) * 0.2f, (ShapeScreen.rowScroll - H * 0.2f + H * 0.1f) / H);
    }

    @Test
    public void aHitScoresAndAMissEndsTheRunInTheGameOverView() {
        startARun();
        hitTheFirstTarget();
        assertEquals(1, ShapeScreen.score);
        int rows = ShapeScreen.rows.size();
        // A second tap on the cleared target neither scores nor changes the rows, and it does not
        // count as a miss, since returning stays false.
        hitTheFirstTarget();
        assertEquals(1, ShapeScreen.score);
        assertEquals(rows, ShapeScreen.rows.size());
        assertFalse(ShapeScreen.returning);
        // A tap near the top-left corner, away from any target, is the miss that starts the
        // return.
        tap(0.02f, 0.05f);
        assertTrue(ShapeScreen.returning);
        // The switch to the game-over view must come on exactly the 50th frame after the miss.
        frames(49);
        assertTrue(GameCanvas.shapeGameActive);
        frames(1);
        assertFalse(GameCanvas.shapeGameActive);
        assertTrue(GameCanvas.shapeGameOverActive);
        frames(1);
        assertTrue(texts.contains("1"));
        assertTrue(texts.contains("BEST  1"));
        assertFalse(texts.contains("Submit "));
    }

    @Test
    public void anUnhitTargetLeavingTheScreenEndsTheRun() {
        startARun();
        assertTrue(framesUntil(() -> GameCanvas.shapeGameOverActive, 200));
        assertTrue(ShapeScreen.rowScroll < H * 0.05f);
        assertFalse(ShapeScreen.started);
    }

    @Test
    public void theSubmitPromptShowsOnlyAboveABestOf25() {
        toMainPage();
        GameCanvas.shapeGameOverActive = true;
        // 25 is the highest best that still hides the prompt, and 26 shows it.
        MainActivity.maxLevel = 25;
        frames(1);
        assertFalse(texts.contains("Submit "));
        MainActivity.maxLevel = 26;
        frames(1);
        assertTrue(texts.contains("Submit "));
    }

    @Test
    public void againReturnsToAFreshTutorial() {
        startARun();
        hitTheFirstTarget();
        tap(0.02f, 0.05f);
        assertTrue(framesUntil(() -> GameCanvas.shapeGameOverActive, 60));
        frames(1);
        tap(0.55f, 0.8f);
        assertTrue(GameCanvas.shapeGameActive);
        assertFalse(GameCanvas.advancedModeFlag);
        assertEquals(0, ShapeScreen.score);
        assertEquals(0, ShapeScreen.rowCounter);
        // After Again, a fresh run has six rows, no cleared rows and a zeroed row counter.
        assertEquals(6, ShapeScreen.rows.size());
        assertTrue(ShapeScreen.clearedRows.isEmpty());
        frames(1);
        assertTrue(texts.contains("Tap this Shape and Color"));
    }
}
