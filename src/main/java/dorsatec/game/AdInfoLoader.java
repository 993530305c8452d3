/*
 * Looks up the device advertising ID through Play services and stores it in
 * AdManager.advertisingId; run blocks while the lookup waits for Play services.
 */
package dorsatec.game;

import app.support.AdManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import java.io.IOException;

class AdInfoLoader implements Runnable {
    final MainActivity activity;

    AdInfoLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        synchronized (this) {
            AdvertisingIdClient.Info info = null;
            // Each of the four caught failures leaves info null; two of them print a stack trace
            // and two do nothing.
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(this.activity.getBaseContext());
            } catch (IllegalStateException e) {
                e.printStackTrace();
                info = null;
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
                info = null;
            } catch (IOException e) {
            } catch (GooglePlayServicesNotAvailableException e) {
                info = null;
            }
            // If the lookup failed, info is null and getId throws; the empty catch then leaves
            // advertisingId at its previous value.
            try {
                AdManager.advertisingId = info.getId();
            } catch (Exception e) {
            }
        }
    }
}
