// Stand-in for the maker's ad banners (app.support). No ads are shown: a banner slot draws nothing
// and takes no touch.
package app.support;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class AdBanners {
    public static final AdBanners instance = new AdBanners();

    public static void drawBanners(Canvas canvas, int slot, int side, float screenWidth, float screenHeight) {
    }

    public static void dispatchTouch(MotionEvent event, int slot, int side, float screenWidth, float screenHeight) {
    }
}
