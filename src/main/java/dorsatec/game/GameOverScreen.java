/*
 * Draws the easy mode's end screen on each frame and turns presses into store, banner or restart
 * actions. draw shows JumpView.score and the best score, raising MainActivity.maxLevel when the
 * score beats it, then a bottom bar split into a restart half on the left and a rate half on the
 * right, and records the restart bounds in restartRect. onTouch reads those bounds, so a frame
 * must be drawn before a restart press can register. A restart press clears the easy game-over
 * flag, sets the character picker flag and puts the JumpView round fields back to their starting
 * values.
 */
package dorsatec.game;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import app.support.AdBanners;
import app.support.StoreLinks;

/**
 * Easy game-over screen reading JumpView.score. draw records the restart hit area, and onTouch tests taps
 * against it.
 */
public class GameOverScreen extends Screen {

	// ===== SCREEN LAYOUT CONSTANTS =====
	Paint paint = new Paint();
	/**
	 * These are computed once at construction, after the Screen constructor has refreshed
	 * screenWidth and screenHeight, so they match the display at that moment and do not follow
	 * later changes.
	 */
	float topMargin = Screen.screenWidth * 0.02f + 30;
	float sideMargin = Screen.screenWidth * 0.02f + 30;
	float centerX = getScreenWidth() / 2.0f;
	float thirdHeight = getScreenHeight() / 3.0f;
	int frameCount = 0;
	float buttonHeight = getScreenHeight() * 0.2f;

	// ===== BUTTON HIT-RECTS =====
	static boolean restarting;
	/**
	 * Empty until the first draw sets it, and RectF.contains is false for an empty rect, so
	 * presses before then never restart.
	 */
	RectF restartRect = new RectF();
	RectF shareRect = new RectF();
	RectF rectK = new RectF();
	RectF rectL = new RectF();
	RectF rectM = new RectF();
	RectF rectN = new RectF();

	// ===== TOUCH STATE =====
	float touchX;
	float touchY;
	boolean touchedRestart;

	// ===== SCREEN METRICS HELPERS =====
    private float getScreenHeight() {
		return Screen.screenHeight;
	}

    private float getScreenWidth() {
		return Screen.screenWidth;
	}

	// ===== DRAW GAME OVER SCREEN =====
	public void draw(Canvas canvas) {
		// clear with black
		canvas.drawColor(Color.BLACK);

		// Style goes back to FILL at the start of each frame because the restart section below
		// leaves this paint in STROKE.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.rgb(131, 137, 150));

        // ===== DRAW SCORE & BEST =====
        paint.setTextSize(Screen.screenWidth * 0.05f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.bodyTypeface);
		paint.setTextAlign(Paint.Align.CENTER);

		paint.setTypeface(GameCanvas.scriptTypeface);

		// Score line is centred horizontally at 30% of the height, y = 576 on a 1920-pixel-tall
		// display.
		canvas.drawText(GameCanvas.appContext.getString(R.string.score_Text) + " : " + JumpView.score, Screen.screenWidth / 2f, getScreenHeight() * 0.3f * 1f, this.paint);

		// update best score
		if (MainActivity.maxLevel < JumpView.score) {
			MainActivity.maxLevel = JumpView.score;
        }

		paint.setTextSize(Screen.screenWidth * 0.01f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.scriptTypeface);
        paint.setColor(Color.rgb(131, 137, 150));
		paint.setTextAlign(Paint.Align.CENTER);

		paint.setTextSize((Screen.screenWidth * 0.1f) - Screen.screenWidth * 0.04f);
		paint.setColor(Color.rgb(131, 137, 150));

		// Of the three sizes set since the score line, only this last one, 5% of the width,
		// applies to the best-score text.
		paint.setTextSize(Screen.screenWidth * 0.05f);

		canvas.drawText(GameCanvas.appContext.getString(R.string.top_text) + "  :  " + MainActivity.maxLevel, Screen.screenWidth / 2f, getScreenHeight() * 0.4f * 1f + getScreenHeight() * 0.04f, this.paint);

		paint.setTextSize(Screen.screenWidth * 0.04f);

		// ===== RATE US BUTTON =====
		canvas.drawRect(0.0f, getScreenHeight() * 0.9f, Screen.screenWidth, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.BLACK);
		canvas.drawRect(Screen.screenWidth / 2f, getScreenHeight() * 0.9f, Screen.screenWidth / 2f + Screen.screenWidth * 0.02f, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.RED);

        paint.setTypeface(GameCanvas.boldTypeface);
		// Red label is centred at 0.7 of the width, inside the right half that onTouch treats as
		// the rate button.
		canvas.drawText(GameCanvas.appContext.getString(R.string.rate_text), Screen.screenWidth / 2f + (Screen.screenWidth * 0.2f), getScreenHeight() * 0.9f + getScreenHeight() * 0.09f, this.paint);

		// ===== RESTART BUTTON =====
		this.paint.setStyle(Paint.Style.STROKE);
		canvas.drawBitmap(GameCanvas.reloadImage, Screen.screenWidth * 0.2f, getScreenHeight() * 0.8f + getScreenHeight() * 0.08f, this.paint);
		// The cast truncates only the height before it is scaled; on a 1080x1920 display the rect
		// runs from (0, 1728) to (540, 1920), the left half of the bar.
		this.restartRect.set(0.0f, (int) getScreenHeight() * 0.9f, Screen.screenWidth / 2f, (int) getScreenHeight() * 0.9f + getScreenHeight() * 0.1f);

		// banner area
		AdBanners.drawBanners(canvas, 1, 0, Screen.screenWidth, Screen.screenHeight);
	}

	// ===== HANDLE TOUCH INPUT =====
	public void onTouch(MotionEvent event) {

		// Only presses are handled; moves and releases are ignored, so each touch acts at most
		// once.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// remember where touch started
			touchX = event.getX();

			// remember the Y
			touchY = event.getY();

			// Rate area starts right of the divider at 0.52 of the width, 561.6 on a 1080-wide
			// screen; its upper x limit lies past the right edge, so with the y test below it
			// covers the whole lower-right bar.
			if (touchX >= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f && touchX <= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f + Screen.screenWidth) {

				if (touchY >= getScreenHeight() * 0.9f && touchY <= getScreenHeight() * 0.9f + getScreenHeight() * 0.1f) {

                    // Opens the store details page through the application context.
                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.detailsUrl));
                    GameCanvas.appContext.startActivity(rateIntent);
                }
			}

            // Banners get every press, whatever else the press hit.
            AdBanners.dispatchTouch(event, 1, 0, Screen.screenWidth, Screen.screenHeight);

			// Tested independently of the rate area; one point cannot lie in both, since restart
			// ends at 0.5 of the width and rate begins at 0.52.
			if (restartRect.contains(event.getX(), event.getY())) {
				touchedRestart = true;

				if (touchedRestart) {
					// Clears the easy game-over flag and sets the picker flag; the assignments
					// that follow restore the round to its opening state.
					GameCanvas.easyGameOverActive = false;
					// Each of the eight column shifts restarts at 2% of the width, 21.6 pixels on
					// a 1080-wide screen, rather than zero.
					JumpView.column0Shift = Screen.screenWidth * 0.02f;
					JumpView.column1Shift = Screen.screenWidth * 0.02f;
					JumpView.column2Shift = Screen.screenWidth * 0.02f;
					JumpView.column3Shift = Screen.screenWidth * 0.02f;
					JumpView.column4Shift = Screen.screenWidth * 0.02f;
					JumpView.column5Shift = Screen.screenWidth * 0.02f;
					JumpView.column6Shift = Screen.screenWidth * 0.02f;
					JumpView.column7Shift = Screen.screenWidth * 0.02f;
					JumpView.hiddenColumns.clear();
					JumpView.shiftAccum = 0f;
					JumpView.score = 0;
					JumpView.lastTouchY = 0;
					GameCanvas.characterPickerActive = true;
					JumpView.lastColumn = 0;
					// startOffset begins one full screen height above zero.
					JumpView.startOffset = -Screen.screenHeight;
					JumpView.bonusLevel = 0;
					JumpView.shiftSpeed = 0.015f;
					JumpView.lastTouchY = 0f;
					JumpView.roundCount = 0;
					JumpView.lastPhase = 0;
					// Lists are cleared before refilling so old entries never carry over: one
					// start row per side, eight -3 entries on the left, and on the right one 5
					// followed by eight 6s.
					JumpView.leftStartRows.clear();
					JumpView.leftStartRows.add(-29);
					JumpView.rightStartRows.clear();
					JumpView.rightStartRows.add(-21);
					JumpView.leftColumns.clear();
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.leftColumns.add(-3);
					JumpView.collisionCount = 0;
					JumpView.jumpPhase = 0;
					JumpView.jumpOffset = 0;
					JumpView.collisionPending = false;
					JumpView.playerDx = 0;
					JumpView.fallOffset = 0;
					JumpView.flipAngle = 0;
					JumpView.rightColumns.clear();
					JumpView.rightColumns.add(5);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightColumns.add(6);
					JumpView.rightOffset0 = 0f;
					JumpView.rightOffset1 = 0f;
					JumpView.rightOffset2 = 0f;
					JumpView.rightOffset3 = 0f;
					JumpView.rightOffset4 = 0f;
					JumpView.rightOffset5 = 0f;
					JumpView.rightOffset6 = 0f;
					JumpView.rightOffset7 = 0f;
					JumpView.rightOffset8 = 0f;
					JumpView.rowOffsetLeft = 0f;
					JumpView.rowOffsetRight = 0f;
					JumpView.gameOverReady = false;
					JumpView.maxGaps = 25;
					JumpView.dead = false;
					JumpView.rightBlock1Seen = false;
					JumpView.rightBlock2Seen = false;
					JumpView.rightBlock3Seen = false;
					JumpView.rightBlock4Seen = false;
					JumpView.rightBlock5Seen = false;
					JumpView.rightBlock6Seen = false;
					JumpView.rightBlock7Seen = false;
					JumpView.rightBlock8Seen = false;
					JumpView.leftGap0Seen = false;
					JumpView.leftGap1Seen = false;
					JumpView.leftGap2Seen = false;
					JumpView.leftGap3Seen = false;
					JumpView.leftGap4Seen = false;
					JumpView.leftGap5Seen = false;
					JumpView.leftGap6Seen = false;
					JumpView.leftGap7Seen = false;
					JumpView.resetPending = false;
					JumpView.hitFlag = false;
					JumpView.bonusArmed = false;
					JumpView.landingReady = false;
					JumpView.scoreState = 0;
					JumpView.tiltAngleA = 0;
					JumpView.deathTextGrow = 0;
					JumpView.tiltAngleB = 0;
					JumpView.blockZeroHit = false;
					JumpView.blockOneHit = false;
					JumpView.blockTwoHit = false;
					JumpView.blockThreeHit = false;
					JumpView.blockFourHit = false;
					JumpView.blockFiveHit = false;
					JumpView.blockSixHit = false;
					JumpView.blockSevenHit = false;
					JumpView.rightBlock1Done = false;
					JumpView.rightBlock2Done = false;
					JumpView.rightBlock3Done = false;
					JumpView.rightBlock4Done = false;
					JumpView.rightBlock5Done = false;
					JumpView.rightBlock6Done = false;
					JumpView.rightBlock7Done = false;
					JumpView.rightBlock8Done = false;
					JumpView.rightBlock0Done = false;
					JumpView.textBobY = 0;
					JumpView.hitCounter = 0;
					JumpView.retryCount = 0;
					JumpView.leftGap0Done = false;
					JumpView.leftGap1Done = false;
					JumpView.leftGap2Done = false;
					JumpView.leftGap3Done = false;
					JumpView.leftGap4Done = false;
					JumpView.leftGap5Done = false;
					JumpView.leftGap6Done = false;
					JumpView.leftGap7Done = false;
					JumpView.paused = false;
					JumpView.rightArmed = false;
					JumpView.textBobDown = false;
					JumpView.debugFlag = false;
					JumpView.rightBlock0Hit = false;
					JumpView.rightBlock1Hit = false;
					JumpView.rightBlock2Hit = false;
					JumpView.rightBlock3Hit = false;
					JumpView.rightBlock4Hit = false;
					JumpView.rightBlock5Hit = false;
					JumpView.rightBlock6Hit = false;
					JumpView.rightBlock7Hit = false;
					JumpView.rightBlock8Hit = false;
					JumpView.touchDown = false;
					JumpView.textScroll = 0f;
					JumpView.leftGapStarted = false;
					JumpView.leftGapReady = false;
					JumpView.columnTwoReady = false;
					JumpView.columnThreeReady = false;
					JumpView.columnFourReady = false;
					JumpView.columnFiveReady = false;
					JumpView.columnSixReady = false;
					JumpView.leftBlock6Cleared = false;
					JumpView.leftBlock7Cleared = false;
					JumpView.rightBlock0Cleared = false;
					JumpView.rightBlock1Cleared = false;
					JumpView.rightBlock2Cleared = false;
					JumpView.rightBlock3Cleared = false;
					JumpView.rightBlock4Cleared = false;
					JumpView.rightBlock5Cleared = false;
					JumpView.rightBlock6Cleared = false;
					JumpView.rightBlock7Cleared = false;
					JumpView.landingOffset = 0;
					JumpView.playerY = 0;
					JumpView.playerBottom = 0;
					JumpView.airborne = false;
					JumpView.tapCount = 0;
					JumpView.facingLeft = false;
					// Also clears MenuScreen.inGame and this class's shared restarting flag.
					MenuScreen.inGame = false;
					restarting = false;
					// A random formChoices entry becomes the player tint; nextInt throws if
					// formChoices is empty.
					JumpView.playerTint[0] = JumpView.formChoices[JumpView.random.nextInt(JumpView.formChoices.length)];

                }

			}
			// Writes the press x to standard output, with no newline, on every press.
			System.out.print(touchX);
			break;
		}
	}
}
