/*
 * Checks ad support in a fresh app. Without Play services, the advertising-id loader run on a
 * worker thread must finish within five seconds and leave the id null. AdManager's refreshing flag
 * must follow the activity's pause and resume.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import app.support.AdManager;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class AdTest extends AppTest {
    @Test
    public void withoutPlayServicesTheAdvertisingIdLoaderEndsAndLeavesTheIdUnset() throws Exception {
        start();
        // Off the main thread, as the client asks; get() throws what the loader let escape.
        Executors.newSingleThreadExecutor().submit(new AdInfoLoader(activity)).get(5, TimeUnit.SECONDS);
        assertNull(AdManager.advertisingId);
        assertNotNull(AdManager.fetchUserAgent);
    }

    @Test
    public void adRefreshStartsOnResumeAndStopsOnPause() {
        start();
        // setup has already resumed the activity, so refreshing is on before the first pause.
        assertTrue(AdManager.getInstance().refreshing);
        controller.pause();
        assertFalse(AdManager.getInstance().refreshing);
        controller.resume();
        assertTrue(AdManager.getInstance().refreshing);
    }
}
