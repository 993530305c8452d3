/*
 * Runs MainActivity under Robolectric as a scripted session. The test method restores the saved
 * preferences, builds the activity, finds the GameCanvas beside webView1 and gives it the shared
 * BitmapSurfaceHolder. It then dispatches each script action, idles the main looper and reports
 * the activities that were started and any new dialog. trapExits installs a security manager that
 * turns System.exit into AppExit, which the catch recognises through isExit so the run ends
 * quietly. The finally block always removes that manager and destroys the surface, and the
 * preferences are copied back only after a normal end or an app exit.
 */
package dorsatec.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import surface.BitmapSurfaceHolder;

/**
 * The host: starts MainActivity in Robolectric on a 1080x1920 screen, gives GameCanvas a surface
 * that draws on a Bitmap, and plays the actions of the file named by -Dplay, one a line:
 * tap X Y, back, wait N, dialog yes|no|rate, shot NAME (written to target/shots/NAME.png).
 * After each action it prints the activities that the app started and a dialog that it opened, as
 * a device would show them. The app's data is kept between runs in target/play-data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = Play.DeviceSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    /**
     * One 1080x1920 holder is shared by every SurfaceView shadow and by the test method, so the
     * frames GameCanvas draws land on the Bitmap that wait and shot read.
     */
    static final BitmapSurfaceHolder holder = new BitmapSurfaceHolder(1080, 1920);
    /**
     * BUTTON_NAMES and BUTTONS are parallel lists: the index of a script word in BUTTON_NAMES
     * picks the button constant at the same index, so "rate" is index 1 and means BUTTON_NEUTRAL.
     */
    static final List<String> BUTTON_NAMES = Arrays.asList("yes", "rate", "no");
    static final int[] BUTTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
    /**
     * This folder lies outside the app's data directory, so the preferences survive between runs.
     * They are copied in before the activity is built and copied back out at the end.
     */
    static final File savedPrefs = new File("target/play-data/shared_prefs");
    /**
     * Holds the last dialog printed, so reportDialog prints each dialog only once even though it
     * runs after every action.
     */
    AlertDialog reportedDialog;

    /** Gives every SurfaceView the Bitmap surface that a device would give it. */
    @Implements(SurfaceView.class)
    public static class DeviceSurfaceView extends ShadowSurfaceView {
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * Extending SecurityException lets checkExit throw it, and isExit looks for this type in a
     * cause chain.
     */
    static class AppExit extends SecurityException {
    }

    /** Turns the app's System.exit into an AppExit thrown where it is called. */
    static void trapExits() {
        System.setSecurityManager(new SecurityManager() {
            // checkPermission is left empty so that installing this manager denies nothing else;
            // only checkExit throws.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Thrown on the thread that called System.exit, so the exit does not happen and
                // the exception unwinds through the app's code to the dispatch that caused it.
                throw new AppExit();
            }
        });
    }

    /**
     * Walks the cause chain recursively, because the AppExit may arrive wrapped by code it passed
     * through. A null cause ends the walk with false.
     */
    static boolean isExit(Throwable thrown) {
        return thrown != null && (thrown instanceof AppExit || isExit(thrown.getCause()));
    }

    /**
     * Copies only the top-level entries of from into to, replacing entries of the same name. If
     * from is missing, listFiles gives null and nothing is copied, so a first run with no saved
     * data starts clean.
     */
    static void copyFiles(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Prints each activity started since the last call, oldest first, as a device would open it. */
    static void reportStarted(MainActivity activity) {
        List<IntentForResult> started = new ArrayList<>();
        // Each entry is inserted at the front, which reverses the order in which the shadow hands
        // them back. The loop empties the queue, so a start is printed only once.
        for (IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        for (IntentForResult each : started) {
            Intent intent = each.intent;
            StringBuilder line = new StringBuilder("play: opened " + intent.getAction());
            if (intent.getData() != null) {
                line.append(' ').append(intent.getDataString());
            }
            // A request code of -1 marks a plain startActivity. Only starts for a result print
            // their code and extras, and the extras are sorted by key so the output stays stable;
            // null extras print none.
            if (each.requestCode >= 0) {
                line.append(" for result ").append(each.requestCode);
                Bundle extras = intent.getExtras();
                for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
                    line.append(' ').append(key).append('=').append(extras.get(key));
                }
            }
            System.out.println(line);
        }
    }

    /** Prints the message and buttons of a dialog that has come up since the last call. */
    void reportDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Returns early when no dialog has appeared, when the latest one was dismissed, or when it
        // was already printed.
        if (dialog == null || !dialog.isShowing() || dialog == reportedDialog) {
            return;
        }
        reportedDialog = dialog;
        StringBuilder line = new StringBuilder("play: dialog \"" + shadowOf(dialog).getMessage() + "\"");
        // Buttons are listed in the order yes, rate, no, and absent or hidden ones are left out.
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = dialog.getButton(BUTTONS[i]);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                line.append(' ').append(BUTTON_NAMES.get(i)).append('=').append(button.getText());
            }
        }
        System.out.println(line);
    }

    @Test
    public void play() throws Exception {
        // The saved preferences go into the app's data directory before setup, so the activity
        // sees them when it is created.
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        copyFiles(savedPrefs, prefs);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // GameCanvas is found as the second child of the layout that holds webView1, so this
        // depends on the layout's child order.
        GameCanvas canvas = (GameCanvas) ((android.view.ViewGroup) activity.findViewById(R.id.webView1).getParent()).getChildAt(1);
        File shots = new File("target/shots");
        shots.mkdirs();
        // Exits are trapped only after setup, so only the script's actions can end the run this
        // way.
        trapExits();
        // Called by hand with the shared holder so the canvas has its surface before the first
        // action; the surfaceDestroyed call in the finally block pairs with it.
        canvas.surfaceCreated(holder);
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
                // Words are split on runs of whitespace after trimming. A blank line gives a
                // single empty word, which falls to default.
                String[] word = line.trim().split("\\s+");
                switch (word[0]) {
                    case "tap":
                        // Script coordinates are fractions of the screen: "tap 0.5 0.25" becomes
                        // the pixel 540, 480.
                        float x = Float.parseFloat(word[1]) * 1080, y = Float.parseFloat(word[2]) * 1920;
                        long now = SystemClock.uptimeMillis();
                        // A down and an up at the same time and place make a tap with no movement.
                        // Both go through dispatchTouchEvent, as a device would send them.
                        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                        break;
                    case "back":
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    case "wait":
                        // Each step waits for one frame to be drawn on the holder, then advances
                        // the main looper's clock by 20 ms. So "wait 50" covers 50 frames and one
                        // second of posted work.
                        for (int i = Integer.parseInt(word[1]); i > 0; i--) {
                            holder.awaitFrames(1);
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                        }
                        break;
                    case "dialog":
                        // A button word that is not in the list gives index -1 and an
                        // ArrayIndexOutOfBoundsException. isExit rejects that exception, so it
                        // fails the run.
                        int button = BUTTONS[BUTTON_NAMES.indexOf(word[1])];
                        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
                        break;
                    case "shot":
                        try (FileOutputStream out = new FileOutputStream(new File(shots, word[1] + ".png"))) {
                            // lastFrame gives the Bitmap of the latest frame. The quality of 100
                            // is ignored because PNG is lossless.
                            holder.lastFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        break;
                    default:
                        // continue skips the looper idle and the reports, so blank lines and
                        // unknown words leave nothing in the output.
                        continue;
                }
                // Runs everything the action posted to the main thread before reporting, so a
                // dialog or start caused by the action is seen in this step.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("play: " + line.trim());
                reportStarted(activity);
                reportDialog();
            }
            // Runs the activity's onPause before the preferences are copied out; after an app exit
            // this step is skipped.
            controller.pause();
        } catch (RuntimeException e) {
            if (!isExit(e)) {
                throw e;
            }
            // Starts made just before the exit, such as the store page opened by the quit dialog's
            // rate button, are still printed.
            reportStarted(activity);
            System.out.println("play: the app exited");
        } finally {
            // The manager is removed on every path, so exits after this session are no longer
            // turned into exceptions.
            System.setSecurityManager(null);
            canvas.surfaceDestroyed(holder);
        }
        // Reached only after a normal end or an app exit; any other failure leaves the saved data
        // as it was.
        copyFiles(prefs, savedPrefs);
    }
}
