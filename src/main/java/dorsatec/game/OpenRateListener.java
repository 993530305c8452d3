/*
 * Dialog button handler that opens the store details page and then closes the app.
 */
package dorsatec.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import app.support.StoreLinks;

class OpenRateListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OpenRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.detailsUrl));
        // The view intent is started before exitApp, so the store page is launched while the
        // activity still exists.
        this.activity.startActivity(rateIntent);
        this.activity.exitApp();
    }
}
