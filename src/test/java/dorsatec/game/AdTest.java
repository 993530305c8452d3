package dorsatec.game;

import static org.junit.Assert.*;

import app.support.AdManager;
import org.junit.Test;

public class AdTest extends AppTest {
    @Test
    public void theAdvertisingIdIsLoadedInTheBackground() throws Exception {
        start();
        for (int i = 0; i < 500 && AdManager.advertisingId == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(AdManager.advertisingId);
        assertNotNull(AdManager.fetchUserAgent);
    }

    @Test
    public void adRefreshStartsOnResumeAndStopsOnPause() {
        start();
        assertTrue(AdManager.getInstance().refreshing);
        controller.pause();
        assertFalse(AdManager.getInstance().refreshing);
        controller.resume();
        assertTrue(AdManager.getInstance().refreshing);
    }
}
