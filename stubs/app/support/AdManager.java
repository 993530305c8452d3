// Stand-in for the maker's ad-service manager (app.support). No ads are fetched: it holds the
// device details that MainActivity and AdInfoLoader fill, and whether the ad refresh runs.
package app.support;

public class AdManager {
    public static String advertisingId;
    public static String deviceImei;
    public static String fetchUserAgent;
    private static final AdManager instance = new AdManager();
    public boolean refreshing;

    public static AdManager getInstance() {
        return instance;
    }

    public void startRefresh() {
        refreshing = true;
    }

    public void stopRefresh() {
        refreshing = false;
    }
}
