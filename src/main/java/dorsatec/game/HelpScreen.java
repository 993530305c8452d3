/*
 * Static help page: drawHelp restyles three shared paints on every call, clears to black, draws a
 * centred title and the lines of the help_content string resource, then two banner areas;
 * onHelpTouch forwards presses to the same two banner areas. Apart from the paint settings,
 * nothing is kept between calls.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import app.support.AdBanners;

public class HelpScreen {

    // Paints
    static Paint helpTitlePaint = new Paint();
    static Paint helpAccentPaint = new Paint();
    static Paint helpTextPaint = new Paint();

	/**
	 * The text drawn comes from the help_content resource, not from this field.
	 */
	static String helpContent = "Match the incoming\n shapes by holding \n or releasing your\n finger ON or oFF\n the screen ";

    // ===== DRAW HELP SCREEN =====
    public static void drawHelp(Canvas canvas) {
        // set up title paint
        helpTitlePaint.setTextSize(Screen.screenWidth * 0.05f);
        helpTitlePaint.setARGB(255, 255, 255, 0);
        helpTitlePaint.setTypeface(GameCanvas.boldTypeface);
        helpTitlePaint.setFilterBitmap(true);
        helpTitlePaint.setSubpixelText(true);
        helpTitlePaint.setAntiAlias(true);

        // set up accent paint
        helpAccentPaint.setTextSize(Screen.screenWidth * 0.05f);
        helpAccentPaint.setARGB(255, 0, 0, 255);
        helpAccentPaint.setTypeface(GameCanvas.scriptTypeface);
        helpAccentPaint.setFilterBitmap(true);
        helpAccentPaint.setSubpixelText(true);
        helpAccentPaint.setAntiAlias(true);

        // set up text paint
        helpTextPaint.setTextSize(Screen.screenWidth * 0.03f);
        helpTextPaint.setARGB(255, 255, 255, 0);
        helpTextPaint.setTypeface(GameCanvas.scriptTypeface);
        helpTextPaint.setFilterBitmap(true);
        helpTextPaint.setSubpixelText(true);
        helpTextPaint.setAntiAlias(true);
        helpTextPaint.setStrokeWidth(10.0f);

        // fill background
        canvas.drawColor(Color.BLACK);

        // ===== HELP TITLE =====
        helpTitlePaint.setTextAlign(Paint.Align.CENTER);
        // The black set here is replaced at once, so the title is drawn in grey at 22% of the
        // height.
        helpTitlePaint.setColor(Color.BLACK);
        helpTitlePaint.setColor(Color.rgb(131, 137, 150));
        float titleY = Screen.screenHeight * 0.2f + Screen.screenHeight * 0.02f;
        canvas.drawText(GameCanvas.appContext.getString(R.string.help_text), Screen.screenWidth / 2.0f, titleY, helpTitlePaint);

        // split the multi-line help string into separate lines
        String[] helpLines = GameCanvas.appContext.getString(R.string.help_content).split("\n");

        // ===== HELP BODY TEXT =====
        helpTextPaint.setColor(Color.BLACK);
        helpTextPaint.setTextAlign(Paint.Align.CENTER);
        helpTextPaint.setTypeface(GameCanvas.boldTypeface);
        helpTextPaint.setColor(Color.rgb(131, 137, 150));
        for (int lineIndex = 0; lineIndex < helpLines.length; lineIndex++) {
            // Lines step down by a tenth of the width from 34% of the height: on 1080x1920, y =
            // 652.8, 760.8, 868.8 and so on.
            float lineY = Screen.screenHeight * 0.34f + Screen.screenWidth * 0.1f * lineIndex;
            canvas.drawText(helpLines[lineIndex], Screen.screenWidth / 2.0f, lineY, helpTextPaint);
        }

        // ===== EXTERNAL ADS / LINKS =====
        AdBanners.drawBanners(canvas, 0, 1, Screen.screenWidth, Screen.screenHeight);
        AdBanners.drawBanners(canvas, 1, 0, Screen.screenWidth, Screen.screenHeight);
    }

    // ===== HANDLE HELP SCREEN TOUCH INPUT =====
    public static void onHelpTouch(MotionEvent motionEvent) {
        // Only presses are forwarded; moves and releases reach no banner.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float touchX = motionEvent.getX();
                float touchY = motionEvent.getY();

                // forward touch event to the in-game ad banner widget
                AdBanners.dispatchTouch(motionEvent, 0, 1, Screen.screenWidth, Screen.screenHeight);
                AdBanners.dispatchTouch(motionEvent, 1, 0, Screen.screenWidth, Screen.screenHeight);

                break;
            }
        }
    }
}
