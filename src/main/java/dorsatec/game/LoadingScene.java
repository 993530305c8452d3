/*
 * Draws a splash frame on each call and counts its own calls to time the sequence. Each frame
 * clears to black, centres the logo and shows a longer prefix of the word as frameCount climbs.
 * The constructor must run first, because it decodes and scales the logo and sets up the text
 * paint that draw reuses. When frameCount reaches 70, the same call switches GameCanvas from the
 * splash to the main page.
 */
package dorsatec.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Splash frame: centred logo plus "Loading" revealed one letter per 10 frames; from frame 70 it
 * hands off to the main page through GameCanvas flags.
 */
public class LoadingScene {

    private Bitmap logo;
    float offsetX, scrollStep;
    private ArrayList letters, letterX;
    private Paint paint = new Paint();
    private int frameCount = 0;
    private Context context;

    public LoadingScene(Context context, float width, float height) {

        this.context = context;

        // The decoded logo is replaced by a square copy 20% of the width on each side, e.g.
        // 216×216 for a 1080-pixel-wide screen.
        logo = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ci);
        logo = Bitmap.createScaledBitmap(logo, (int) (width * 0.2), (int) (width * 0.2), true);

        letters = new ArrayList();
        letterX = new ArrayList();

        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        // The text size is 12% of the height, e.g. 120 for a 1000-pixel-high screen.
        paint.setTextSize((float) (height * 0.12));
        paint.setColor(Color.WHITE);

        offsetX = 0;
        // offsetX is 0 here, so scrollStep is 0 and the shifts applied in draw leave offsetX at 0,
        // which means the word never slides.
        scrollStep = offsetX / 50;
        System.out.println("a:" + offsetX);

        letters.add(0, "L");
        letters.add(1, "o");
        letters.add(2, "a");
        letters.add(3, "d");
        letters.add(4, "i");
        letters.add(5, "n");
        letters.add(6, "g");

        float startX = (width / 2) + offsetX - paint.measureText("LOADING") / 2;

        letterX.add(0, startX);
        letterX.add(0, startX + width * 0.01f);
        letterX.add(0, startX + width * 0.02f);
        letterX.add(0, startX + width * 0.03f);
        letterX.add(0, startX + width * 0.04f);
        letterX.add(0, startX + width * 0.05f);
        letterX.add(0, startX + width * 0.01f);
    }

    public void draw(Canvas canvas, float width, float height) {

        canvas.drawColor(0xff000000);
        // The logo is centred horizontally with its top at 20% of the height; the text baseline
        // below sits at 80%.
        canvas.drawBitmap(logo, (width / 2) - logo.getWidth() / 2, (height * 0.20f), null);

        // frameCount is incremented before the checks, so the first call shows "L" and each
        // ten-frame window adds one letter: frames 1–10 show "L", 11–20 show "Lo", and so on up to
        // 61–70, which show "Loading".
        frameCount++;

        if (frameCount <= 10) {
            // The left edge is the centre minus half the width of "LOADING" in capitals and is the
            // same for every prefix, so the word grows rightwards from one spot instead of
            // re-centring. For example, width 1080 and a measured 400 give x = 340.
            canvas.drawText("L", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            // The int cast truncates toward zero, so offsetX holds only whole-pixel values.
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount <= 20) {
            canvas.drawText("Lo", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount <= 30) {
            canvas.drawText("Loa", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount <= 40) {
            canvas.drawText("Load", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount <= 50) {
            canvas.drawText("Loadi", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount <= 60) {
            canvas.drawText("Loadin", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else if (frameCount > 60 && frameCount <= 70) {
            canvas.drawText("Loading", (width / 2) + offsetX - paint.measureText("LOADING") / 2, height * 0.80f, paint);
            offsetX = (int) (offsetX - scrollStep);
        } else {
            // Past frame 70 the full word is drawn without offsetX.
            canvas.drawText("Loading", (width / 2) - paint.measureText("LOADING") / 2, height * 0.80f, paint);
        }

        // The flags flip in the same call that draws the full word at frame 70. Nothing here stops
        // later calls, which keep drawing the final branch and setting the flags again.
        if (frameCount >= 70) {
            GameCanvas.splashActive = false;
            GameCanvas.mainPageActive = true;
        }
    }
}
