/*
 * Builds a 60x10 sheet of six solid 10x10 frames, each in its own colour, and puts every sprite
 * class through the same reflective check. drawn paints a sprite at 0,0 on a 10x10 bitmap and
 * reads its centre pixel to tell which frame is shown. Each class therefore needs a (Bitmap, int,
 * int, int, int) constructor, advance(long) and draw(Canvas, float, float).
 */
package dorsatec.game;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;

public class SpriteTest extends AppTest {
    static final int[] FRAME_COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF};

    @Test
    public void eachSpriteStepsOneFrameOnlyAfterItsDelayAndWrapsAfterTheLast() throws Exception {
        Bitmap sheet = Bitmap.createBitmap(60, 10, Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 6; frame++) {
            for (int x = 0; x < 10; x++) {
                for (int y = 0; y < 10; y++) {
                    sheet.setPixel(frame * 10 + x, y, FRAME_COLOURS[frame]);
                }
            }
        }
        // Building and driving each class by reflection lets one loop cover them all; a missing
        // constructor or method throws and fails the test.
        for (Class<?> type : new Class<?>[] {SpriteAnimator.class, SpriteCycler.class, SpriteFlipper.class,
                SpriteLooper.class, SpriteSequencer.class, SpriteStepper.class}) {
            Object sprite = type.getConstructor(Bitmap.class, int.class, int.class, int.class, int.class)
                    .newInstance(sheet, 60, 10, 20, 6);
            long time = 1000;
            assertEquals(type.getName(), FRAME_COLOURS[0], drawn(sprite));
            // The first advance steps at once, and an advance 50 ms later must not. One 51 ms
            // after the last step must step. The sixth step wraps back to frame 0, which step % 6
            // checks.
            for (int step = 1; step <= 6; step++) {
                type.getMethod("advance", long.class).invoke(sprite, time);
                assertEquals(type.getName(), FRAME_COLOURS[step % 6], drawn(sprite));
                type.getMethod("advance", long.class).invoke(sprite, time + 50);
                assertEquals(type.getName(), FRAME_COLOURS[step % 6], drawn(sprite));
                time += 51;
            }
        }
    }

    static int drawn(Object sprite) throws Exception {
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        sprite.getClass().getMethod("draw", Canvas.class, float.class, float.class).invoke(sprite, new Canvas(frame), 0f, 0f);
        return frame.getPixel(5, 5);
    }
}
