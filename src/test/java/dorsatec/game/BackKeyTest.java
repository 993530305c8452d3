/*
 * Checks the back key. From each game, game-over or picker screen it returns to the mode menu, and
 * from the other screens it returns to the main page. A repeated key event is ignored and volume
 * keys are not consumed. On the main page, back opens a quit dialog: no closes it, yes saves the
 * best level and exits, and rate starts the store page and exits. Screen flags are static booleans
 * of GameCanvas, set and read by name through reflection. Play's exit trap turns the app's
 * System.exit into an exception the test can catch.
 */
package dorsatec.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import app.support.StoreLinks;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BackKeyTest extends AppTest {
    /**
     * getDeclaredField is used without setAccessible, so the named field must be static and
     * reachable from this package, or reflection throws.
     */
    void set(String flag, boolean value) throws Exception {
        GameCanvas.class.getDeclaredField(flag).setBoolean(null, value);
    }

    boolean get(String flag) throws Exception {
        return GameCanvas.class.getDeclaredField(flag).getBoolean(null);
    }

    @Test
    public void backLeavesEachScreenForTheModeMenuOrTheMainPage() throws Exception {
        toMainPage();
        // Cleared first so that the later assertTrue on mainPageActive proves back set it.
        GameCanvas.mainPageActive = false;
        String[] toModeMenu = {"easyGameOverActive", "easyGameActive", "shapeGameActive", "hardGameOverActive",
                "hardGameActive", "characterPickerActive", "shapeGameOverActive"};
        String[] toMainPage = {"menuAreaActive", "settingsScreenActive", "loadingActive", "menuScreenActive",
                "helpScreenActive", "aboutScreenActive"};
        for (String flag : toModeMenu) {
            set(flag, true);
            // Set before each back to see which screens clear it: every screen except
            // shapeGameActive leaves it true.
            GameCanvas.advancedModeFlag = true;
            back();
            assertFalse(flag, get(flag));
            assertTrue(flag, GameCanvas.menuScreenActive);
            assertEquals(flag, !flag.equals("shapeGameActive"), GameCanvas.advancedModeFlag);
            // Reset after each case so the next flag starts with no menu showing.
            GameCanvas.menuScreenActive = false;
        }
        for (String flag : toMainPage) {
            set(flag, true);
            back();
            assertFalse(flag, get(flag));
            assertTrue(flag, GameCanvas.mainPageActive);
            GameCanvas.mainPageActive = false;
        }
        // No quit dialog came up, so none of these screens was treated as the main page.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyTheFirstBackEventOfAKeyPressCounts() {
        toMainPage();
        toPicker(false);
        // A repeat count of 1 marks a held key's repeat, so the picker must stay open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertTrue(GameCanvas.characterPickerActive);
    }

    @Test
    public void volumeKeysAreLeftToTheSystem() {
        toMainPage();
        // Returning false tells Android the key was not handled, so the system adjusts the volume
        // itself.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    }

    AlertDialog quitDialog() {
        toMainPage();
        back();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.exit_text), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * isFinishing is checked after the catch, so it shows that finish ran before the trapped exit.
     */
    void assertExitsOnClick(AlertDialog dialog, int button) {
        Play.trapExits();
        try {
            dialog.getButton(button).performClick();
            // Idling runs the work the click posted; if the exit happens there, the trap raises it
            // here.
            shadowOf(Looper.getMainLooper()).idle();
            fail("no exit");
        } catch (RuntimeException e) {
            assertTrue(Play.isExit(e));
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noClosesTheQuitDialog() {
        AlertDialog dialog = quitDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void yesSavesTheBestAndExits() {
        AlertDialog dialog = quitDialog();
        // Set just before yes so the saved currentLevel can only come from this value, stored as
        // the string "77".
        MainActivity.maxLevel = 77;
        assertExitsOnClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("77", activity.getPreferences(0).getString("currentLevel", null));
    }

    @Test
    public void rateStartsTheStorePageAndExits() {
        AlertDialog dialog = quitDialog();
        assertExitsOnClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(StoreLinks.detailsUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
