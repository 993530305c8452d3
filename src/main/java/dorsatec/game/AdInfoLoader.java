package dorsatec.game;

import app.support.AdManager;
import java.io.IOException;

/**
 * Runnable that stores a value into AdManager.advertisingId.
 */
class AdInfoLoader implements Runnable {
    final MainActivity activity;

    AdInfoLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        synchronized (this) {
            com.google.android.gms.a.a.b_2 info = null;
            try {
                info = com.google.android.gms.a.a.a_2.b(this.activity.getBaseContext());
            } catch (IllegalStateException e) {
                e.printStackTrace();
                info = null;
            } catch (com.google.android.gms.common.f e) {
                e.printStackTrace();
                info = null;
            } catch (IOException e) {
            } catch (com.google.android.gms.common.e e) {
                info = null;
            }
            try {
                // If any call above failed, info is still null and this throws; the empty catch
                // then leaves advertisingId unchanged.
                AdManager.advertisingId = info.a();
            } catch (Exception e) {
            }
        }
    }
}
