/*
 * Dialog button handler that ends the app through MainActivity.exitApp whenever its button is
 * clicked.
 */
package dorsatec.game;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.exitApp();
    }
}
