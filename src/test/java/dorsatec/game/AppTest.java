/*
 * Base class for the screen tests. start builds MainActivity and finds the GameCanvas, and the
 * helpers then drive it directly: they draw frames into a private Bitmap canvas, send taps to
 * onTouchEvent and send the back key to onKeyDown. Nothing draws on its own here, so game time
 * advances only when a test calls frames, and each helper's frame count sets how far the game
 * moves. Tests must call start or toMainPage first, because every other helper needs game or
 * activity to be set.
 */
package dorsatec.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Drives the app as a device would: MainActivity started on a 1080x1920 screen, frames drawn
 * through GameCanvas.onDraw, taps through GameCanvas.onTouchEvent and keys through the activity.
 */
@RunWith(FreshAppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Screen size in pixels. Taps are given as fractions and scaled by these, so 0.5, 0.5 becomes
     * 540, 960.
     */
    static final float W = 1080, H = 1920;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    GameCanvas game;
    /** The texts drawn in the last frame. */
    final List<String> texts = new ArrayList<>();
    /**
     * drawText is overridden to record each string before drawing it, which lets tests check the
     * visible text without reading pixels.
     */
    final Canvas canvas = new Canvas(Bitmap.createBitmap((int) W, (int) H, Bitmap.Config.ARGB_8888)) {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    };

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        game = (GameCanvas) ((ViewGroup) activity.findViewById(R.id.webView1).getParent()).getChildAt(1);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Cleared before each frame, so texts holds only what the last frame drew.
            texts.clear();
            game.onDraw(canvas);
        }
    }

    /** Draws frames until the condition holds; false if it did not within the limit. */
    boolean framesUntil(BooleanSupplier condition, int limit) {
        // The condition is checked before each frame, so one that is already true draws nothing.
        // It is checked once more for the result, so a condition met on the last allowed frame
        // still counts.
        for (int i = 0; i < limit && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        return condition.getAsBoolean();
    }

    void tap(float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fx * W, fy * H, 0));
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, fx * W, fy * H, 0));
    }

    void back() {
        // Only the down event is sent, straight to onKeyDown, with a repeat count of 0.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    void toMainPage() {
        start();
        // Draws 71 frames after start so that the tests which follow find the main page showing.
        frames(71);
    }

    /** From the main page: Play, then Easy or Hard, drawn once so that their areas are set. */
    void toPicker(boolean hard) {
        tap(0.2f, 0.6f);
        frames(1);
        tap(0.5f, hard ? 0.55f : 0.38f);
        frames(1);
    }

    /** Picks character 1 to 4 in its column of the picker. */
    void pick(int character) {
        // These are the column centres for characters 1 to 4, tapped at 0.6 of the height. A
        // character outside 1 to 4 throws ArrayIndexOutOfBoundsException.
        tap(new float[] {0.15f, 0.4f, 0.6f, 0.85f}[character - 1], 0.6f);
    }
}
