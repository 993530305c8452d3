// Stand-in for a device's drawing surface, used by the Robolectric host (src/host): lockCanvas
// gives a canvas on a Bitmap, and each unlockCanvasAndPost shows that frame and counts it.
package surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public class BitmapSurfaceHolder implements SurfaceHolder {
    private final Bitmap drawing;
    private final Bitmap shown;
    private int frames;

    public BitmapSurfaceHolder(int width, int height) {
        drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Canvas lockCanvas() {
        // This takes no lock and never returns null, unlike Android's holder.
        return new Canvas(drawing);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public synchronized void unlockCanvasAndPost(Canvas canvas) {
        new Canvas(shown).drawBitmap(drawing, 0, 0, null);
        frames++;
        notifyAll();
    }

    /** Waits until count more frames have been shown. */
    public synchronized void awaitFrames(int count) throws InterruptedException {
        int target = frames + count;
        while (frames < target) {
            wait();
        }
    }

    /** A copy of the last frame shown. */
    public synchronized Bitmap lastFrame() {
        return shown.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Callbacks are ignored, so this holder never sends surface created or destroyed events,
     * unlike Android's.
     */
    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, drawing.getWidth(), drawing.getHeight());
    }

    @Override
    public Surface getSurface() {
        // Null here, whereas Android's holder returns its Surface.
        return null;
    }
}
