// Stand-in for the maker's store links (app.support): the app's store page and its maker's page,
// made from the app's package name.
package app.support;

import android.content.Context;

public class StoreLinks {
    public static String detailsUrl;
    public static String developerUrl;

    public static void setStoreLinks(Context context) {
        String packageName = context.getPackageName();
        detailsUrl = "market://details?id=" + packageName;
        developerUrl = "market://search?q=pub:" + packageName.split("\\.")[0];
    }
}
