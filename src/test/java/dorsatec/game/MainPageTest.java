/*
 * Taps the areas of the main page: Play at the left, About, Scores, Help and More down the right
 * edge, and the centre. Play, About and Help open their screens, and More starts the maker's store
 * page. The first Scores tap signs in, and the second starts the leaderboards for a result with
 * request code 2. The centre resets the hard game's statics without opening the menu.
 */
package dorsatec.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.support.StoreLinks;
import com.google.android.gms.games.Games;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MainPageTest extends AppTest {
    @Test
    public void playAboutAndHelpOpenTheirScreens() {
        toMainPage();
        tap(0.2f, 0.6f);
        assertTrue(GameCanvas.menuScreenActive);
        assertFalse(GameCanvas.mainPageActive);
        // back returns to the main page between taps, so each tap starts from it.
        back();
        tap(0.95f, 0.2f);
        assertTrue(GameCanvas.aboutScreenActive);
        back();
        tap(0.95f, 0.58f);
        assertTrue(GameCanvas.helpScreenActive);
    }

    @Test
    public void moreStartsTheMakersStorePage() {
        toMainPage();
        tap(0.95f, 0.8f);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(StoreLinks.developerUrl, intent.getDataString());
    }

    @Test
    public void scoresSignsInFirstThenShowsTheLeaderboards() {
        toMainPage();
        tap(0.95f, 0.38f);
        assertTrue(activity.isSignedIn());
        // The first tap starts nothing for a result; it only signs in.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        tap(0.95f, 0.38f);
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, shown.requestCode);
        assertEquals(Games.Leaderboards.getAllLeaderboardsIntent(MainActivity.apiClient).getAction(), shown.intent.getAction());
    }

    @Test
    public void theCentreAreaResetsTheHardGame() {
        toMainPage();
        // The hard game's statics are changed first so the tap's reset shows in each one.
        // Afterwards the score is 0, leftOffset1 is 2% of the width (21.6 px), speedFactor is
        // 0.01, removedIndices is empty and leftStack is back to one entry.
        JumpGameScene.scoreCount = 7;
        JumpGameScene.leftOffset1 = 500;
        JumpGameScene.speedFactor = 0.002f;
        JumpGameScene.removedIndices.add(3);
        JumpGameScene.leftStack.add(-2);
        JumpGameScene.leftStack.add(-2);
        tap(0.5f, 0.43f);
        assertEquals(0, JumpGameScene.scoreCount);
        assertEquals(W * 0.02f, JumpGameScene.leftOffset1, 0.001f);
        assertEquals(0.01f, JumpGameScene.speedFactor, 0);
        assertTrue(JumpGameScene.removedIndices.isEmpty());
        assertEquals(1, JumpGameScene.leftStack.size());
        assertFalse(GameCanvas.menuScreenActive);
    }
}
