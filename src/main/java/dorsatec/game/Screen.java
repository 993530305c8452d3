/*
 * Base for drawn screens: the constructor copies the display size into the static screenWidth and
 * screenHeight that subclasses lay out with, and prepares anti-aliased paints; draw, onTouch and
 * handleTouch are empty hooks for subclasses to override.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class Screen {

    // ===== SCREEN METRICS =====
    public static float screenWidth;
    public static float screenHeight;

    // offsets
    protected float offsetX;
    protected float offsetY;

    // shared paints
    DisplayMetrics metrics = new DisplayMetrics();
    protected static Paint sharedPaint = new Paint();
    protected Paint fillPaint;
    protected Paint strokePaint;

    // ===== SCREEN CONSTRUCTOR =====
    public Screen() {
        // grab display metrics
        metrics = GameCanvas.appContext.getResources()
                .getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // initialize paints
        fillPaint = new Paint();
        strokePaint = new Paint();

        // enable anti-aliasing by default
        sharedPaint.setAntiAlias(true);
        sharedPaint.setFilterBitmap(true);
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
    }

    public void draw(Canvas canvas) {
    }

    public void onTouch(MotionEvent event) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
