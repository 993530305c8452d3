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
 * Same layout as GameOverScreen but scored from JumpGameScene. A restart tap resets JumpGameScene
 * and sets MenuScreen.inGame.
 */
public class TitleScreen extends Screen {

	// ===== SCREEN LAYOUT CONSTANTS =====
	Paint paint = new Paint();
	/**
	 * The Screen constructor runs before these initializers, so they use the display size it just
	 * read. They are never recomputed afterwards.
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

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);

        // ===== DRAW SCORE & BEST =====
        paint.setTextSize(Screen.screenWidth * 0.05f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.bodyTypeface);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.rgb(131, 137, 150));

		paint.setTypeface(GameCanvas.scriptTypeface);
		canvas.drawText(GameCanvas.appContext.getString(R.string.score_Text) + " : " + JumpGameScene.score, Screen.screenWidth / 2f, getScreenHeight() * 0.3f * 1f, this.paint);

		// update best score
		if (MainActivity.maxLevel < JumpGameScene.score) {
			// The best score is raised only while this screen is being drawn.
			MainActivity.maxLevel = JumpGameScene.score;
        }

		paint.setTextSize(Screen.screenWidth * 0.1f);
        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.scriptTypeface);
        paint.setColor(Color.rgb(131, 137, 150));

		paint.setTextSize(Screen.screenWidth * 0.05f);
		canvas.drawText(GameCanvas.appContext.getString(R.string.top_text) + "  :  " + MainActivity.maxLevel, Screen.screenWidth / 2f, getScreenHeight() * 0.4f * 1f + getScreenHeight() * 0.04f, this.paint);

		paint.setTextSize(Screen.screenWidth * 0.05f);

		// ===== RATE US BUTTON =====
		canvas.drawRect(0.0f, getScreenHeight() * 0.9f, Screen.screenWidth, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.BLACK);
		// The black divider runs from the center to 2% of the width beyond it; taps on it hit
		// neither button.
		canvas.drawRect(Screen.screenWidth / 2f, getScreenHeight() * 0.9f, Screen.screenWidth / 2f + Screen.screenWidth * 0.02f, getScreenHeight() * 0.9f + getScreenHeight() * 0.1f, this.paint);
		this.paint.setColor(Color.RED);

		paint.setTypeface(GameCanvas.boldTypeface);
		// The rate label sits at 70% of the width, inside the right half of the bar.
		canvas.drawText(GameCanvas.appContext.getString(R.string.rate_text), Screen.screenWidth / 2f + (Screen.screenWidth * 0.2f), getScreenHeight() * 0.9f + getScreenHeight() * 0.09f, this.paint);

		// ===== RESTART BUTTON =====
		this.paint.setColor(Color.WHITE);
		this.paint.setStyle(Paint.Style.STROKE);
		canvas.drawBitmap(GameCanvas.reloadImage, Screen.screenWidth * 0.2f, getScreenHeight() * 0.8f + getScreenHeight() * 0.08f, this.paint);
		// The rect is set on every draw, so restart taps do nothing before the first frame. Only
		// the height is cast to int before scaling: 1920 × 0.9 = 1728.
		this.restartRect.set(0.0f, (int) getScreenHeight() * 0.9f, Screen.screenWidth / 2f, (int) getScreenHeight() * 0.9f + getScreenHeight() * 0.1f);

		// banner area
        AdBanners.drawBanners(canvas, 1, 0, Screen.screenWidth, Screen.screenHeight);
    }

	// ===== HANDLE TOUCH INPUT =====
	public void onTouch(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// remember where touch started
			touchX = event.getX();

			// remember the Y
			touchY = event.getY();

            // The rate area starts at x = 561.6 on a 1080-wide screen. The upper bound is past the
            // screen edge and never rejects a touch.
            if (touchX >= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f && touchX <= Screen.screenWidth / 2f + Screen.screenWidth * 0.02f + Screen.screenWidth) {

                // Bottom 10% of the height, y from 1728 to 1920 on a 1920-high screen.
                if (touchY >= getScreenHeight() * 0.9f && touchY <= getScreenHeight() * 0.9f + getScreenHeight() * 0.1f) {

                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(StoreLinks.detailsUrl));
                    GameCanvas.appContext.startActivity(rateIntent);
                }
            }

            // The banner receives every down event, whichever button was hit.
            AdBanners.dispatchTouch(event, 1, 0, Screen.screenWidth, Screen.screenHeight);

			// The restart and rate areas are disjoint in x, so one tap triggers at most one of
			// them.
			if (restartRect.contains(event.getX(), event.getY())) {
				// The screen flags change first; the scene fields below are then reset in place.
				MenuScreen.inGame = true;

				GameCanvas.pauseScreenActive = false;
				GameCanvas.creditsScreenActive = true;
				JumpGameScene.leftOffset1 = 0;
				JumpGameScene.leftOffset2 = 0;
				JumpGameScene.leftOffset3 = 0;
				JumpGameScene.leftOffset4 = 0;
				JumpGameScene.leftOffset5 = 0;
				JumpGameScene.leftOffset6 = 0;
				JumpGameScene.leftOffset7 = 0;
				JumpGameScene.leftOffset8 = 0;
				JumpGameScene.leftOffset9 = 0;
				JumpGameScene.stackShift1 = 0;
				JumpGameScene.stackShift2 = 0;
				JumpGameScene.stackShift3 = 0;
				JumpGameScene.stackShift4 = 0;
				JumpGameScene.stackShift5 = 0;
				JumpGameScene.stackShift6 = 0;
				JumpGameScene.stackShift7 = 0;
				JumpGameScene.stackShift8 = 0;
				JumpGameScene.stackShift9 = 0;
				// Each list is cleared before reseeding; otherwise a restart would append to the
				// previous run's entries.
				JumpGameScene.removedIndices.clear();
				JumpGameScene.zeroSpeed = 0.0f;
				JumpGameScene.score = 0;
				JumpGameScene.pendingShiftAlt = 0.0f;
				JumpGameScene.spawnIndex = 0;
				// screenHeight is the static inherited from Screen, so this starts one screen up,
				// -1920 on a 1920-high screen.
				JumpGameScene.initialDrop = -screenHeight;
				JumpGameScene.spawnTick = 0;
				// The speed factor restarts at 0.002.
				JumpGameScene.speedFactor = 0.002f;
				JumpGameScene.pendingShiftAlt = 0f;
				JumpGameScene.unusedStyle = 0;
				JumpGameScene.lastStyle = 0;
				JumpGameScene.leftStackIds.clear();
				JumpGameScene.leftStackIds.add(-29);
				JumpGameScene.rightStackIds.clear();
				JumpGameScene.rightStackIds.add(-21);
				JumpGameScene.leftStack.clear();
				// leftStack gets nine -2 entries; rightStack below gets nine 5s.
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.leftStack.add(-2);
				JumpGameScene.jumpBudget = 0;
				JumpGameScene.jumpPhase = 0;
				JumpGameScene.scrollOffset = 0;
				JumpGameScene.collidedBlock = false;
				JumpGameScene.deathOffsetX = 0;
				JumpGameScene.liftOffset = 0;
				JumpGameScene.rotateAngle = 0;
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
				JumpGameScene.stackShiftR1 = 0.0f;
				JumpGameScene.stackShiftR2 = 0.0f;
				JumpGameScene.stackShiftR3 = 0.0f;
				JumpGameScene.stackShiftR4 = 0.0f;
				JumpGameScene.stackShiftR5 = 0.0f;
				JumpGameScene.stackShiftR6 = 0.0f;
				JumpGameScene.stackShiftR7 = 0.0f;
				JumpGameScene.stackShiftR8 = 0.0f;
				JumpGameScene.stackShiftR9 = 0.0f;
				JumpGameScene.stackOffsetA = 0.0f;
				JumpGameScene.stackOffsetB = 0.0f;
				JumpGameScene.stackOffsetC = 0.0f;
				JumpGameScene.pendingFlag = false;
				// blinkLimit goes back to 25 on every restart.
				JumpGameScene.blinkLimit = 25;
				JumpGameScene.flagBM = false;
				// A fresh random pick is made on each restart. nextInt throws
				// IllegalArgumentException if characterTypes is empty.
				JumpGameScene.characterColor[0] = JumpGameScene.characterTypes[JumpGameScene.random.nextInt(JumpGameScene.characterTypes.length)];
				// GameOverScreen.restarting is static and shared, so it is cleared from here as
				// well.
				GameOverScreen.restarting = false;

				JumpGameScene.touchActive = false;
				JumpGameScene.dead = false;
				JumpGameScene.flagBH = false;
				JumpGameScene.flagBI = false;
				JumpGameScene.flagBL = false;
				JumpGameScene.flagBN = false;
				JumpGameScene.flagBO = false;
				JumpGameScene.flagBP2 = false;
				JumpGameScene.flagBQ2 = false;
				JumpGameScene.flagBR2 = false;
				JumpGameScene.flagBS2 = false;
				JumpGameScene.flagBT2 = false;
				JumpGameScene.flagBU2 = false;
				JumpGameScene.flagBV2 = false;
				JumpGameScene.flagBW2 = false;
				JumpGameScene.flagBX2 = false;
				JumpGameScene.flagBY2 = false;
				JumpGameScene.flagBZ2 = false;
				JumpGameScene.flagCA = false;
				JumpGameScene.flagCB = false;
				JumpGameScene.flagCC = false;
				JumpGameScene.flagCD = false;
				JumpGameScene.flagCE = false;
				JumpGameScene.flagBK = false;
				JumpGameScene.flagBJ = false;
				JumpGameScene.dropState = 0;
				JumpGameScene.flagCF = false;
				JumpGameScene.flagCG = false;
				JumpGameScene.flagCH = false;
				JumpGameScene.flagCI = false;
				JumpGameScene.flagCJ = false;
				JumpGameScene.flagCK = false;
				JumpGameScene.flagCL = false;
				JumpGameScene.flagCM = false;
				JumpGameScene.flagCN = false;
				JumpGameScene.flagCG2 = false;
				JumpGameScene.flagCH2 = false;
				JumpGameScene.flagCI2 = false;
				JumpGameScene.flagCJ2 = false;
				JumpGameScene.flagCK2 = false;
				JumpGameScene.flagCL2 = false;
				JumpGameScene.flagCM2 = false;
				JumpGameScene.flagCN2 = false;
				JumpGameScene.flagCO2 = false;
				JumpGameScene.deathTicks = 0;
				JumpGameScene.dieTextGrow = 0;
				JumpGameScene.titleBlink = 0f;
				JumpGameScene.gameStarted = false;
				JumpGameScene.flagCO = false;
				JumpGameScene.flagCP = false;
				JumpGameScene.flagCQ = false;
				JumpGameScene.flagCR = false;
				JumpGameScene.flagCS = false;
				JumpGameScene.flagCT = false;
				JumpGameScene.flagCU = false;
				JumpGameScene.flagCV = false;
				JumpGameScene.flagCW = false;
				JumpGameScene.flagCX = false;
				JumpGameScene.flagCY = false;
				JumpGameScene.flagCZ = false;
				JumpGameScene.flagCA2 = false;
				JumpGameScene.flagCB2 = false;
				JumpGameScene.flagCC2 = false;
				JumpGameScene.flagCD2 = false;
				JumpGameScene.flagCE2 = false;
				JumpGameScene.flagCF2 = false;
				JumpGameScene.dropOffset = 0.0f;
				JumpGameScene.dropY = 0.0f;
				JumpGameScene.dropHeight = 0.0f;
				JumpGameScene.hangingOnBlock = false;
				JumpGameScene.flagBP = false;
				JumpGameScene.flagBQ = false;
				JumpGameScene.flagBR = false;
				JumpGameScene.flagBS = false;
				JumpGameScene.flagBT = false;
				JumpGameScene.flagBU = false;
				JumpGameScene.flagBV = false;
				JumpGameScene.flagBW = false;
				JumpGameScene.flagBX = false;
				JumpGameScene.flagBY = false;
				JumpGameScene.flagBZ = false;
				JumpGameScene.flagBA = false;
				JumpGameScene.flagBB = false;
				JumpGameScene.flagBC = false;
				JumpGameScene.flagBD = false;
				JumpGameScene.flagBE = false;
				JumpGameScene.flagBF = false;
				JumpGameScene.flagBG = false;
				JumpGameScene.missCount = 0;

			}
			System.out.print(touchX);
			break;
		}
	}
}
