package dorsatec.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import surface.BitmapSurfaceHolder;

/**
 * The host: starts MainActivity in Robolectric on a 1080x1920 screen, gives GameCanvas a surface
 * that draws on a Bitmap, and plays the actions of the file named by -Dplay, one a line:
 * tap X Y, back, wait N, dialog yes|no|rate, shot NAME (written to target/shots/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = Play.DeviceSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    static final BitmapSurfaceHolder holder = new BitmapSurfaceHolder(1080, 1920);

    /** Gives every SurfaceView the Bitmap surface that a device would give it. */
    @Implements(SurfaceView.class)
    public static class DeviceSurfaceView extends ShadowSurfaceView {
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    static class AppExit extends SecurityException {
    }

    /** Turns the app's System.exit into an AppExit thrown where it is called. */
    static void trapExits() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new AppExit();
            }
        });
    }

    static boolean isExit(Throwable thrown) {
        return thrown != null && (thrown instanceof AppExit || isExit(thrown.getCause()));
    }

    @Test
    public void play() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameCanvas canvas = (GameCanvas) ((android.view.ViewGroup) activity.findViewById(R.id.webView1).getParent()).getChildAt(1);
        File shots = new File("target/shots");
        shots.mkdirs();
        trapExits();
        canvas.surfaceCreated(holder);
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
                String[] word = line.trim().split("\\s+");
                switch (word[0]) {
                    case "tap":
                        float x = Float.parseFloat(word[1]) * 1080, y = Float.parseFloat(word[2]) * 1920;
                        long now = SystemClock.uptimeMillis();
                        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                        break;
                    case "back":
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    case "wait":
                        for (int i = Integer.parseInt(word[1]); i > 0; i--) {
                            holder.awaitFrames(1);
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                        }
                        break;
                    case "dialog":
                        int button = word[1].equals("yes") ? DialogInterface.BUTTON_POSITIVE
                                : word[1].equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
                        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
                        break;
                    case "shot":
                        try (FileOutputStream out = new FileOutputStream(new File(shots, word[1] + ".png"))) {
                            holder.lastFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        break;
                    default:
                        continue;
                }
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("play: " + line.trim());
            }
        } catch (RuntimeException e) {
            if (!isExit(e)) {
                throw e;
            }
            System.out.println("play: the app exited");
        } finally {
            System.setSecurityManager(null);
            canvas.surfaceDestroyed(holder);
        }
    }
}
