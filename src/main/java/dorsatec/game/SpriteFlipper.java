package dorsatec.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class SpriteFlipper {
    public int getDrawX() {
        return drawX;
    }

    Paint paint;
    private Bitmap sheet;       // the animation sequence
    private Rect srcRect;       // the rectangle to be drawn from the animation bitmap
    private Rect dstRect;
    private int frameIndex;     // the current frame of animation being drawn
    private int frameCount;     // the number of frames in the animation
    private int frameWidth; // the width of the frame to be drawn
    private int frameHeight;    // the height of the frame to be drawn
    private int frameDelayMs;   // the time (in milliseconds) between frames
    private long lastFrameTime; // the time when the last frame was updated
    private int drawX;
    private int drawY;

    /**
     * sheetWidth is the whole sheet width; each frame gets sheetWidth / framesPerAnimation. For
     * example, 400 / 4 gives 100 px, and any remainder is dropped.
     */
    public SpriteFlipper(Bitmap bitmap, int sheetWidth, int frameHeight, int fps, int framesPerAnimation) {
        sheet = bitmap;

        frameIndex = 0;
        frameCount = framesPerAnimation;
        this.frameWidth = sheetWidth / framesPerAnimation;
        this.frameHeight = frameHeight;
        srcRect = new Rect(0, 0, this.frameWidth, this.frameHeight);
        dstRect = new Rect(0, 0, this.frameWidth, this.frameHeight);

        // The argument is frames per second: 20 gives 1000 / 20 = 50 ms. Zero here, or for
        // framesPerAnimation, throws ArithmeticException.
        this.frameDelayMs = 1000 / fps; // Convert FPS to milliseconds
        lastFrameTime = 0;
        paint = new Paint(-1);
    }

    /**
     * Steps one frame only after more than frameDelayMs has passed since the last step, and wraps
     * to 0 after the last frame. Because lastFrameTime starts at 0, the first call with a clock
     * time steps to frame 1.
     */
    public void advance(long currentTime) {
        if (currentTime > lastFrameTime + frameDelayMs) {
            lastFrameTime = currentTime;
            frameIndex++;
            if (frameIndex >= frameCount) {
                frameIndex = 0;
            }
        }
        srcRect.left = frameIndex * frameWidth;
        srcRect.right = srcRect.left + frameWidth;
    }

    /**
     * Draws the current frame unscaled, with its top-left at (x, y) truncated to whole pixels.
     */
    public void draw(Canvas canvas, float x, float y) {
        this.drawX = (int) x;
        this.drawY = (int) y;

        Rect dstRect = new Rect(getDrawX(), getDrawY(), getDrawX() + frameWidth, getDrawY() + frameHeight);

        canvas.drawBitmap(sheet, srcRect, dstRect, null);
    }

    public int getDrawY() {
        return drawY;
    }
}
