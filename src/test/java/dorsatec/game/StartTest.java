/*
 * Checks start-up and the saved best level. The splash text grows by a letter every ten frames
 * until the main page shows. On pause the best level is written as a string under "currentLevel"
 * in the activity's preferences and is read back at the next start. saveState keeps the larger of
 * currentLevel and maxLevel.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashGrowsLoadingALetterEveryTenFramesThenShowsTheMainPage() {
        start();
        String[] shown = {"L", "Lo", "Loa", "Load", "Loadi", "Loadin", "Loading"};
        for (int band = 0; band < 7; band++) {
            // The first letter shows after 1 frame and each later one after 10 more, so "Loading"
            // is complete at frame 61 and the main page has taken over by frame 70.
            frames(band == 0 ? 1 : 10);
            assertTrue(texts.contains(shown[band]));
            assertTrue(GameCanvas.splashActive || band == 6);
        }
        frames(9);
        assertFalse(GameCanvas.splashActive);
        assertTrue(GameCanvas.mainPageActive);
        // One more frame lets the main page draw, so the splash text is gone from texts.
        frames(1);
        assertFalse(texts.contains("Loading"));
    }

    @Test
    public void theBestScoreIsSavedWhenTheActivityPausesAndRestoredAtTheNextStart() {
        start();
        MainActivity.maxLevel = 42;
        controller.pause();
        assertEquals("42", activity.getPreferences(0).getString("currentLevel", null));
        // Both levels are reset so that the 42 seen after the restart can only come from the
        // preferences.
        MainActivity.maxLevel = 1;
        MainActivity.currentLevel = 1;
        start();
        assertEquals(42, MainActivity.maxLevel);
    }

    @Test
    public void savingKeepsTheLargerOfCurrentAndBestLevel() {
        start();
        MainActivity.currentLevel = 5;
        MainActivity.maxLevel = 3;
        activity.saveState();
        assertEquals("5", activity.getPreferences(0).getString("currentLevel", null));
        // With current 2 and best 3, the larger value, 3, is saved.
        MainActivity.currentLevel = 2;
        activity.saveState();
        assertEquals("3", activity.getPreferences(0).getString("currentLevel", null));
    }
}
