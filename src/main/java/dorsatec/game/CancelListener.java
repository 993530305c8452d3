/*
 * Dialog button handler whose click does nothing, so the dialog just closes and the activity keeps
 * running.
 */
package dorsatec.game;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
