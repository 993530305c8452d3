/*
 * Despite its name, draws an end screen for the JumpGameScene mode in the same layout as
 * GameOverScreen: each frame shows JumpGameScene.scoreCount and the best score, raising
 * MainActivity.maxLevel when the score beats it, and a bottom bar with restart on the left half
 * and rate on the right. draw writes the restart bounds into restartRect and onTouch reads them,
 * so a frame must be drawn before restart presses work. A restart press marks the game as in
 * progress, clears hard game-over in favour of the character picker and resets the JumpGameScene
 * round fields.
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

public class TitleScreen extends Screen {

	// ===== SCREEN LAYOUT CONSTANTS =====
	Paint paint = new Paint();
	/**
	 * Computed once at construction, after Screen has filled screenWidth and screenHeight.
	 */
	float topMargin = Screen.screenWidth * 0.02f + 30;
	float sideMargin = Screen.screenWidth * 0.02f + 30;
	float centerX = getScreenWidth() / 2.0f;
	float thirdHeight = getScreenHeight() / 3.0f;
	int frameCount = 0;
	float buttonHeight = getScreenHeight() * 0.2f;

	// ===== BUTTON HIT-RECTS =====
    RectF restartRect = new RectF();
	RectF shareRect = new RectF();
	RectF rectK = new RectF();
	RectF rectL = new RectF();
	RectF rectM = new RectF();
	RectF rectN = new RectF();

	// ===== TOUCH STATE =====
	float touchX;
	float touchY;

	// ===== SCREEN METRICS HELPERS =====
    private float getScreenHeight() {
		return Screen.screenHeight;
	}

    private float getScreenWidth() {
		return Screen.screenWidth;
	}

	// ===== DRAW TITLE SCREEN =====
	public void draw(Canvas canvas) {
		// clear with black
		canvas.drawColor(Color.BLACK);

		// FILL is restored at the top of each frame because the restart section leaves this paint
		// stroking.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);

        // ===== DRAW SCORE & BEST =====
        paint.setTextSize(Screen.screenWidth * 0.05f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.bodyTypeface);
		paint.setTextAlign(Paint.Align.CENTER);
		// Grey replaces the white set above before any text is drawn.
		paint.setColor(Color.rgb(131, 137, 150));

		paint.setTypeface(GameCanvas.scriptTypeface);
		// Score line centred horizontally at 30% of the height, y = 576 on a 1920-tall display.
		canvas.drawText(GameCanvas.appContext.getString(R.string.score_Text) + " : " + JumpGameScene.scoreCount, Screen.screenWidth / 2f, getScreenHeight() * 0.3f * 1f, this.paint);

		// update best score
		if (MainActivity.maxLevel < JumpGameScene.scoreCount) {
			MainActivity.maxLevel = JumpGameScene.scoreCount;
        }

		paint.setTextSize(Screen.screenWidth * 0.1f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.scriptTypeface);
        paint.setColor(Color.rgb(131, 137, 150));

		// The 10% size above is replaced before drawing, so the best line uses 5% of the width, 54
		// pixels on a 1080-wide screen.
		paint.setTextSize(Screen.screenWidth * 0.05f);
		canvas.drawText(GameCanvas.appContext.getString(R.string.top_text) + "  :  " + MainActivity.maxLevel, Screen.screenWidth / 2f, getScreenHeight() * 0.4f * 1f + getScreenHeight() * 0.04f, this.paint);

		paint.setTextSize(Screen.screenWidth * 0.05f);

		// ===== RATE US BUTTON =====
		canvas.drawRect(0.0f, getScreenHeight() * 0.9f, Screen.screenWidth, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.BLACK);
		canvas.drawRect(Screen.screenWidth / 2f, getScreenHeight() * 0.9f, Screen.screenWidth / 2f + Screen.screenWidth * 0.02f, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.RED);

		paint.setTypeface(GameCanvas.boldTypeface);
		// Label centred at 0.7 of the width in red and bold, inside the area onTouch tests for
		// rating.
		canvas.drawText(GameCanvas.appContext.getString(R.string.rate_text), Screen.screenWidth / 2f + (Screen.screenWidth * 0.2f), getScreenHeight() * 0.9f + getScreenHeight() * 0.09f, this.paint);

		// ===== RESTART BUTTON =====
		this.paint.setColor(Color.WHITE);
		this.paint.setStyle(Paint.Style.STROKE);
		canvas.drawBitmap(GameCanvas.reloadImage, Screen.screenWidth * 0.2f, getScreenHeight() * 0.8f + getScreenHeight() * 0.08f, this.paint);
		// Only the height is truncated by the cast before scaling; for 1080x1920 the rect spans
		// (0, 1728) to (540, 1920).
		this.restartRect.set(0.0f, (int) getScreenHeight() * 0.9f, Screen.screenWidth / 2f, (int) getScreenHeight() * 0.9f + getScreenHeight() * 0.1f);

		// banner area
        AdBanners.drawBanners(canvas, 1, 0, Screen.screenWidth, Screen.screenHeight);
    }

	// ===== HANDLE TOUCH INPUT =====
	public void onTouch(MotionEvent event) {

		// Only presses are acted on; moves and releases fall through.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// remember where touch started
			touchX = event.getX();

			// remember the Y
			touchY = event.getY();

            // Rate test: x from 0.52 of the width, 561.6 of 1080, with an upper limit past the
            // right edge, and y within the bottom tenth.
            if (touchX >= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f && touchX <= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f + Screen.screenWidth) {

                if (touchY >= getScreenHeight() * 0.9f && touchY <= getScreenHeight() * 0.9f + getScreenHeight() * 0.1f) {

                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.detailsUrl));
                    // Store page opened from the application context held by GameCanvas.
                    GameCanvas.appContext.startActivity(rateIntent);
                }
            }

            // Banners receive every press before the restart test.
            AdBanners.dispatchTouch(event, 1, 0, Screen.screenWidth, Screen.screenHeight);

			// This test does not depend on the rate result; since restart stops at 0.5 of the
			// width and rate begins at 0.52, one press triggers at most one of them.
			if (restartRect.contains(event.getX(), event.getY())) {
				// inGame is set true here, whereas the easy-mode restart in GameOverScreen sets it
				// false.
				MenuScreen.inGame = true;

				// Clears the hard game-over flag and raises the picker flag; the assignments below
				// return the scene to its opening state.
				GameCanvas.hardGameOverActive = false;
				GameCanvas.characterPickerActive = true;
				JumpGameScene.leftOffset1 = 0;
				JumpGameScene.leftOffset2 = 0;
				JumpGameScene.leftOffset3 = 0;
				JumpGameScene.leftOffset4 = 0;
				JumpGameScene.leftOffset5 = 0;
				JumpGameScene.leftOffset6 = 0;
				JumpGameScene.leftOffset7 = 0;
				JumpGameScene.leftOffset8 = 0;
				JumpGameScene.leftOffset9 = 0;
				JumpGameScene.altLeftOffset1 = 0;
				JumpGameScene.altLeftOffset2 = 0;
				JumpGameScene.altLeftOffset3 = 0;
				JumpGameScene.altLeftOffset4 = 0;
				JumpGameScene.altLeftOffset5 = 0;
				JumpGameScene.altLeftOffset6 = 0;
				JumpGameScene.altLeftOffset7 = 0;
				JumpGameScene.altLeftOffset8 = 0;
				JumpGameScene.altLeftOffset9 = 0;
				JumpGameScene.removedIndices.clear();
				JumpGameScene.stepOffset = 0.0f;
				JumpGameScene.scoreCount = 0;
				JumpGameScene.originY = 0.0f;
				JumpGameScene.frameCounter = 0;
				// startY begins one screen height above zero, -1920 on a 1920-tall display, and
				// speedFactor restarts at 0.002.
				JumpGameScene.startY = -screenHeight;
				JumpGameScene.effectCount = 0;
				JumpGameScene.speedFactor = 0.002f;
				JumpGameScene.originY = 0f;
				JumpGameScene.columnCount = 0;
				JumpGameScene.rowCount = 0;
				// Every list is cleared before it is refilled so old entries do not carry over:
				// one id per side (-29 and -21), nine -2 entries on the left and nine 5s on the
				// right.
				JumpGameScene.leftStackIds.clear();
				JumpGameScene.leftStackIds.add(-29);
				JumpGameScene.rightStackIds.clear();
				JumpGameScene.rightStackIds.add(-21);
				JumpGameScene.leftStack.clear();
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.tileHeight = 0;
				JumpGameScene.jumpPhase = 0;
				JumpGameScene.scrollOffset = 0;
				JumpGameScene.platformCollision = false;
				JumpGameScene.playerDx = 0;
				JumpGameScene.liftOffset = 0;
				JumpGameScene.deathRotation = 0;
				JumpGameScene.rightStack.clear();
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightStack.add(5);
				JumpGameScene.rightOffset1 = 0.0f;
				JumpGameScene.rightOffset2 = 0.0f;
				JumpGameScene.rightOffset3 = 0.0f;
				JumpGameScene.rightOffset4 = 0.0f;
				JumpGameScene.rightOffset5 = 0.0f;
				JumpGameScene.rightOffset6 = 0.0f;
				JumpGameScene.rightOffset7 = 0.0f;
				JumpGameScene.rightOffset8 = 0.0f;
				JumpGameScene.rightOffset9 = 0.0f;
				JumpGameScene.altRightOffset1 = 0.0f;
				JumpGameScene.altRightOffset2 = 0.0f;
				JumpGameScene.altRightOffset3 = 0.0f;
				JumpGameScene.altRightOffset4 = 0.0f;
				JumpGameScene.altRightOffset5 = 0.0f;
				JumpGameScene.altRightOffset6 = 0.0f;
				JumpGameScene.altRightOffset7 = 0.0f;
				JumpGameScene.altRightOffset8 = 0.0f;
				JumpGameScene.altRightOffset9 = 0.0f;
				JumpGameScene.dropOffsetA = 0.0f;
				JumpGameScene.dropOffsetB = 0.0f;
				JumpGameScene.dropOffsetC = 0.0f;
				JumpGameScene.secondaryVisible = false;
				JumpGameScene.rowLimit = 25;
				JumpGameScene.resetDone = false;
				// A random themeChoices entry becomes the new appearance; nextInt throws if
				// themeChoices is empty.
				JumpGameScene.appearance[0] = JumpGameScene.themeChoices[JumpGameScene.random.nextInt(JumpGameScene.themeChoices.length)];
				// Also clears the static flag that GameOverScreen holds.
				GameOverScreen.restarting = false;

				// The row flags below, landed, stopped, scored and arrived for both row sets, go
				// back to false along with the touch, swap and death state.
				JumpGameScene.touchActive = false;
				JumpGameScene.dead = false;
				JumpGameScene.swapActive = false;
				JumpGameScene.swapArmed = false;
				JumpGameScene.platformCollision = false;
				JumpGameScene.rowLanded1 = false;
				JumpGameScene.rowLanded2 = false;
				JumpGameScene.rowLanded3 = false;
				JumpGameScene.rowLanded4 = false;
				JumpGameScene.rowLanded5 = false;
				JumpGameScene.rowLanded6 = false;
				JumpGameScene.rowLanded7 = false;
				JumpGameScene.rowLanded8 = false;
				JumpGameScene.rowLanded9 = false;
				JumpGameScene.altRowLanded1 = false;
				JumpGameScene.altRowLanded2 = false;
				JumpGameScene.altRowLanded3 = false;
				JumpGameScene.altRowLanded4 = false;
				JumpGameScene.altRowLanded5 = false;
				JumpGameScene.altRowLanded6 = false;
				JumpGameScene.altRowLanded7 = false;
				JumpGameScene.altRowLanded8 = false;
				JumpGameScene.altRowLanded9 = false;
				JumpGameScene.swapDone = false;
				JumpGameScene.lastRowLanded = false;
				JumpGameScene.jumpCounted = 0;
				JumpGameScene.rowStopped1 = false;
				JumpGameScene.rowStopped2 = false;
				JumpGameScene.rowStopped3 = false;
				JumpGameScene.rowStopped4 = false;
				JumpGameScene.rowStopped5 = false;
				JumpGameScene.rowStopped6 = false;
				JumpGameScene.rowStopped7 = false;
				JumpGameScene.rowStopped8 = false;
				JumpGameScene.rowStopped9 = false;
				JumpGameScene.altRowStopped1 = false;
				JumpGameScene.altRowStopped2 = false;
				JumpGameScene.altRowStopped3 = false;
				JumpGameScene.altRowStopped4 = false;
				JumpGameScene.altRowStopped5 = false;
				JumpGameScene.altRowStopped6 = false;
				JumpGameScene.altRowStopped7 = false;
				JumpGameScene.altRowStopped8 = false;
				JumpGameScene.altRowStopped9 = false;
				JumpGameScene.deathTicks = 0;
				JumpGameScene.deathY = 0;
				JumpGameScene.labelY = 0f;
				JumpGameScene.gameOn = false;
				JumpGameScene.rowScored1 = false;
				JumpGameScene.rowScored2 = false;
				JumpGameScene.rowScored3 = false;
				JumpGameScene.rowScored4 = false;
				JumpGameScene.rowScored5 = false;
				JumpGameScene.rowScored6 = false;
				JumpGameScene.rowScored7 = false;
				JumpGameScene.rowScored8 = false;
				JumpGameScene.rowScored9 = false;
				JumpGameScene.altRowScored1 = false;
				JumpGameScene.altRowScored2 = false;
				JumpGameScene.altRowScored3 = false;
				JumpGameScene.altRowScored4 = false;
				JumpGameScene.altRowScored5 = false;
				JumpGameScene.altRowScored6 = false;
				JumpGameScene.altRowScored7 = false;
				JumpGameScene.altRowScored8 = false;
				JumpGameScene.altRowScored9 = false;
				JumpGameScene.dropOffset = 0.0f;
				JumpGameScene.drawY1 = 0.0f;
				JumpGameScene.drawY2 = 0.0f;
				JumpGameScene.hangOn = false;
				JumpGameScene.rowArrived1 = false;
				JumpGameScene.rowArrived2 = false;
				JumpGameScene.rowArrived3 = false;
				JumpGameScene.rowArrived4 = false;
				JumpGameScene.rowArrived5 = false;
				JumpGameScene.rowArrived6 = false;
				JumpGameScene.rowArrived7 = false;
				JumpGameScene.rowArrived8 = false;
				JumpGameScene.rowArrived9 = false;
				JumpGameScene.altRowArrived1 = false;
				JumpGameScene.altRowArrived2 = false;
				JumpGameScene.altRowArrived3 = false;
				JumpGameScene.altRowArrived4 = false;
				JumpGameScene.altRowArrived5 = false;
				JumpGameScene.altRowArrived6 = false;
				JumpGameScene.altRowArrived7 = false;
				JumpGameScene.altRowArrived8 = false;
				JumpGameScene.leftStackPaused = false;
				JumpGameScene.slipCount = 0;

			}
			// Prints the press x to standard output without a newline.
			System.out.print(touchX);
			break;
		}
	}
}
