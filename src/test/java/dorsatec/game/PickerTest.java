/*
 * Checks the character picker. Easy and Hard both open it, and MenuScreen.inGame tells which game
 * the pick will start. The pick starts that game with the chosen character. Characters 2, 3 and 4
 * can be chosen only once the best level reaches 100, 150 and 200.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class PickerTest extends AppTest {
    @Test
    public void easyAndHardEachOpenThePickerForTheirGame() {
        toMainPage();
        toPicker(false);
        assertTrue(GameCanvas.characterPickerActive);
        assertFalse(MenuScreen.inGame);
        back();
        toPicker(true);
        assertTrue(GameCanvas.characterPickerActive);
        assertTrue(MenuScreen.inGame);
    }

    @Test
    public void thePickStartsTheChosenGameWithThatCharacter() {
        toMainPage();
        toPicker(false);
        pick(1);
        assertTrue(GameCanvas.easyGameActive);
        assertEquals(1, JumpView.playerForm[0]);
        // The first back leaves the game for the mode menu and the second leaves the menu for the
        // main page, where toPicker begins.
        back();
        back();
        MainActivity.maxLevel = 200;
        toPicker(true);
        pick(4);
        assertTrue(GameCanvas.hardGameActive);
        assertEquals(4, JumpGameScene.activeColor[0]);
    }

    @Test
    public void charactersTwoToFourNeedABestOf100And150And200() {
        toMainPage();
        int[] needed = {0, 0, 100, 150, 200};
        for (int character = 2; character <= 4; character++) {
            toPicker(false);
            // One below the required best, the pick is refused and the picker stays open; at
            // exactly that best, the pick starts the game.
            MainActivity.maxLevel = needed[character] - 1;
            pick(character);
            assertFalse(GameCanvas.easyGameActive);
            assertTrue(GameCanvas.characterPickerActive);
            MainActivity.maxLevel = needed[character];
            pick(character);
            assertTrue(GameCanvas.easyGameActive);
            assertEquals(character, JumpView.playerForm[0]);
            back();
            back();
        }
    }
}
