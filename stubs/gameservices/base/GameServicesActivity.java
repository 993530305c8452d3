// Stand-in for the game-services base activity that MainActivity extends (a sign-in helper around
// the platform's game-services client). Sign-in is not rebuilt: signIn() signs the player in at once.
package gameservices.base;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class GameServicesActivity extends Activity {
    private GoogleApiClient apiClient;
    private boolean signedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new GoogleApiClient();
        initApiClient();
        onSetup();
    }

    public abstract void initApiClient();

    public abstract void onSetup();

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void signIn() {
        signedIn = true;
    }
}
