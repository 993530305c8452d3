/*
 * Opens About and Help from the right edge of the main page. Checks that the title and every line
 * of the content string are drawn as separate texts, and that back clears the screen's flag and
 * shows the main page again.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class InfoScreensTest extends AppTest {
    @Test
    public void aboutShowsItsTitleAndLinesAndBackLeavesIt() {
        toMainPage();
        tap(0.95f, 0.2f);
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.about_text)));
        // The content is split on newlines, so each line must have been drawn by its own drawText
        // call.
        assertTrue(texts.containsAll(Arrays.asList(activity.getString(R.string.about_content).split("\n"))));
        back();
        assertFalse(GameCanvas.aboutScreenActive);
        assertTrue(GameCanvas.mainPageActive);
    }

    @Test
    public void helpShowsItsTitleAndLinesAndBackLeavesIt() {
        toMainPage();
        tap(0.95f, 0.58f);
        frames(1);
        assertTrue(texts.contains(activity.getString(R.string.help_text)));
        assertTrue(texts.containsAll(Arrays.asList(activity.getString(R.string.help_content).split("\n"))));
        back();
        assertFalse(GameCanvas.helpScreenActive);
        assertTrue(GameCanvas.mainPageActive);
    }
}
