/*
 * Draws the about page and passes taps on it to the ad banners. drawAbout sets up three static
 * paints on every call and clears the canvas to black. It then draws a centred title string
 * resource and the about-content resource split into lines, and finishes with two banners.
 * handleAboutTouch acts only on ACTION_DOWN and passes the event to the same two banner slots that
 * drawAbout draws.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import app.support.AdBanners;

public class AboutScreen {
	static Paint titlePaint = new Paint(), accentPaint = new Paint(),
			bodyPaint = new Paint();
    static String copyrightText = "JUMP or LOOSE \n Powered by \n Example Studio \n Copyright© 2014-2015 " ;
    public static void drawAbout(Canvas canvas1) {
		// All three paints are static and set up again on every frame, so text sizes follow the
		// current screen width; for a 480-pixel width the title is 24 pixels and body text 14.4.
		titlePaint.setTextSize(Screen.screenWidth * 0.05f);
		titlePaint.setARGB(255, 255, 255, 0);
		titlePaint.setTypeface(GameCanvas.bodyTypeface);
		titlePaint.setFilterBitmap(true);
		titlePaint.setSubpixelText(true);
		titlePaint.setAntiAlias(true);
		accentPaint.setTextSize(Screen.screenWidth * 0.05f);
		accentPaint.setARGB(255, 0, 0, 255);
		accentPaint.setTypeface(GameCanvas.bodyTypeface);
		accentPaint.setFilterBitmap(true);
		accentPaint.setSubpixelText(true);
		accentPaint.setAntiAlias(true);
		bodyPaint.setTextSize(Screen.screenWidth * 0.03f);
		bodyPaint.setARGB(255, 255, 255, 0);
		bodyPaint.setTypeface(GameCanvas.bodyTypeface);
		bodyPaint.setFilterBitmap(true);
		bodyPaint.setSubpixelText(true);
		bodyPaint.setAntiAlias(true);
		titlePaint
		.setStrokeWidth(Screen.screenWidth * 0.009f);
	    canvas1.drawColor(Color.BLACK);
		// These later settings replace the body typeface and yellow color set above, so body lines
		// are drawn bold in grey.
		bodyPaint.setTypeface(GameCanvas.boldTypeface);
		bodyPaint.setAntiAlias(true); 
		 bodyPaint.setColor(Color.rgb(131,137,150));
 		titlePaint.setTextAlign(Paint.Align.CENTER);
 		 titlePaint.setColor(Color.rgb(131,137,150));
		canvas1.drawText(GameCanvas.appContext.getString(R.string.about_text), Screen.screenWidth / 2.0f,
				Screen.screenHeight * 0.30f, titlePaint);
		// Each newline in the content string starts a new centred line; with a screen height of
		// 800 the lines sit at 336, 416, 496 and so on, 80 pixels apart.
		String [] texts = GameCanvas.appContext.getString(R.string.about_content).split("\n");

		bodyPaint.setTextAlign(Paint.Align.CENTER);
		float distance = Screen.screenHeight * 0.1f;
		float startY = Screen.screenHeight * 0.42f;
		for (int i = 0; i < texts.length; i++) {
 			canvas1.drawText(texts[i], Screen.screenWidth / 2.0f, startY
					+ (distance * i), bodyPaint);
		}
		AdBanners.drawBanners(canvas1, 0, 1, Screen.screenWidth, Screen.screenHeight);
		AdBanners.drawBanners(canvas1, 1, 0, Screen.screenWidth, Screen.screenHeight);
	}

	public static void handleAboutTouch(MotionEvent touch) {
		// Only ACTION_DOWN of the first finger is matched; moves, lifts and extra pointers fall
		// through the switch and do nothing.
		int action = touch.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			
			touch.getX();
			touch.getY();
			
 			// The slot arguments match the drawBanners calls in drawAbout.
 			AdBanners.dispatchTouch(touch, 0, 1, Screen.screenWidth, Screen.screenHeight);
			AdBanners.dispatchTouch(touch, 1, 0, Screen.screenWidth, Screen.screenHeight);
 			break;

		}
	}
}
