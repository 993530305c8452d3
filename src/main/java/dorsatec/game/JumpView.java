/*
 * Runs one jump game screen. drawGame is called once per frame and both draws and advances the
 * game, while handleTouch turns taps into jumps, scoring and block bookkeeping. Most state is
 * static and shared between the two: a tap only sets flags such as jumping, tapCount, scoreState
 * and bonusArmed, and later drawGame frames act on them. Each frame draws the background for the
 * randomly chosen playerForm and the player sprite, then slides a ladder of left blocks toward the
 * centre one after another, each block gated by a flag that the previous block sets when it passes
 * its landing window. A jump that lands high enough sets gameOverReady, which adds a second ladder
 * of right blocks moving left, and a high pass over the last block of one ladder rewinds the
 * other, so play alternates between them. A block that reaches the player while the jump is too
 * low sets dead, which plays the fall scene and, after enough frames, submits the score and
 * switches GameCanvas to its game-over flags.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.Random;

public class JumpView extends Screen
{
	/**
	 * One-element array holding a colour picked at random from palette in the constructor; since
	 * it is static, each new JumpView replaces the value for every reader.
	 */
	static int [] chosenColor;
	static int roundCount;
	static int lastPhase;
	/** The y coordinate of the block the player last landed on. */
	static float landingOffset;
	/** The y coordinate the player is drawn at. */
	static float playerY;
	/** Distance between the player's bottom line and the block it landed on. */
	static float playerBottom;
	/**
	 * Set together with touchedBlock when a side button is hit in handleTouch, and cleared again
	 * once a drag begins.
	 */
	static boolean touchedRow;
	/**
	 * The left ladder moves as a chain in which each block's landing opens the next block's gate:
	 * leftBlock6Cleared releases left block 7, and leftBlock7Cleared releases right block 0. The
	 * right-side rewind clears leftBlock7Cleared and the left-side rewind clears
	 * leftBlock6Cleared.
	 */
	static boolean leftBlock6Cleared;
	static boolean leftBlock7Cleared;
	
	/**
	 * Each right block sets its Cleared flag when its left edge enters its landing window, which
	 * lets the next right block start moving left; all eight are cleared by the right-side rewind
	 * in left block 7's bonus branch.
	 */
	static boolean rightBlock0Cleared;
	static boolean rightBlock1Cleared;
	static boolean rightBlock2Cleared;
	static boolean rightBlock3Cleared;
	static boolean rightBlock4Cleared;
	static boolean rightBlock5Cleared;
	static boolean rightBlock6Cleared;
	static boolean rightBlock7Cleared;
	/**
	 * Set when that right block kills the player, and while set the block stops shifting. The
	 * death scene clears them all when fallOffset is below -stepSize.
	 */
	static boolean rightBlock0Hit;
	static boolean rightBlock1Hit;
	static boolean rightBlock2Hit;
	static boolean rightBlock3Hit;
	static boolean rightBlock4Hit;
	static boolean rightBlock5Hit;
	static boolean rightBlock6Hit;
	static boolean rightBlock7Hit;
	static boolean rightBlock8Hit;
	
	static int bonusLevel;

	/**
	 * Set only by the side buttons; a later touch that hits neither a button nor a row, while this
	 * is still set, starts a drag.
	 */
	static boolean touchedBlock;
	/**
	 * Denotes that a pointer is currently dragging.
	 */
	static boolean dragging;
	/** The rectangle types of starting blocks. */
	static int[] tileTypes;
	/**
	 * One-element array holding 1 to 4, chosen at construction. drawGame uses it to pick the
	 * background bitmap, the standing and falling sprites, the animations and the block colour; a
	 * value outside 1 to 4 draws no background and no live player.
	 */
	static int [] playerForm;
	/**
	 * Allocated holding the default 0 and compared only with 1 to 4 in drawGame, so the tint
	 * branch there picks nothing until a tint is stored.
	 */
	static int [] playerTint;
	static int [] formChoices;
	/**
	 * Hit flags for left blocks 0 to 7: each is set with dead when its block reaches the player
	 * too low, and it stops that block from shifting further.
	 */
	static boolean blockZeroHit;
	static boolean blockOneHit;
	static boolean blockTwoHit;
	static boolean blockThreeHit;
	static boolean blockFourHit;
	static boolean blockFiveHit;
	static boolean blockSixHit;
	static boolean blockSevenHit;
	/** Denotes direction of player */
	static boolean facingLeft;
	/**
	 * Block 0 shifts only while this is false; the left-side rewind sets it back to false.
	 */
	static boolean leftGapStarted;
	/**
	 * Gate chain for the left ladder: block 0's landing sets leftGapReady, which lets block 1
	 * shift, block 1 sets columnTwoReady for block 2, and so on up to columnSixReady for block 6.
	 * The left-side rewind clears all of them.
	 */
	static boolean leftGapReady;
	static boolean columnTwoReady;
	static boolean columnThreeReady;
	static boolean columnFourReady;
	static boolean columnFiveReady;
	static boolean columnSixReady;
	/**
	 * Added to the y of every left or right block. Each first bonus pass adds stepSize so the
	 * ladders sink one row, and each side's rewind sets its own offset back to 0.
	 */
	static float rowOffsetLeft;
	static float rowOffsetRight;
	/**
	 * Shrinks the death caption by one pixel per frame until the caption is at most screenHeight /
	 * 9.
	 */
	static int deathTextGrow;
	/**
	 * Incremented on every death-scene frame and by most block checks that set dead. Below 10 the
	 * crash sound and animation play; above 20, with no jump in progress, the game ends.
	 */
	static int hitCounter;
	static int retryCount;
	/**
	 * A Seen flag marks that its block was passed during its armed high-jump window, and while it
	 * is false a low player near that block is killed. The matching Done flags make the score and
	 * row shift for that pass happen once, even though the window stays true for several frames.
	 */
	static boolean rightBlock1Seen;
	static boolean rightBlock2Seen;
	static boolean rightBlock3Seen;
	static boolean rightBlock4Seen;
	static boolean rightBlock5Seen;
	static boolean rightBlock6Seen;
	static boolean rightBlock7Seen;
	static boolean rightBlock8Seen;
	static boolean rightBlock0Seen;
	
	/**
	 * Left-ladder counterparts of the right Seen flags; the left-side rewind clears them all.
	 */
	static boolean leftGap0Seen;
	static boolean leftGap1Seen;
	/**
	 * 0 while rising and 1 while falling; a landing sets it back to 0.
	 */
	static int jumpPhase;
	/**
	 * Vertical jump offset in pixels, negative while the player is above rest. It is an int, so
	 * each float step is truncated toward zero, and a landing does not reset it, so the next jump
	 * climbs from the height where the last one stopped.
	 */
	static int jumpOffset;
	static boolean jumping;
	/** Denotes that it's about time to jump. */
	static boolean collisionPending;
	/**
	 * Horizontal drift of the falling sprite from screen centre; only the form 1 fall branches
	 * change it, by 5 px per frame in the facing direction.
	 */
	static int playerDx;
	/**
	 * Extra downward drop, 20 px per frame, added once the falling sprite reaches the right edge
	 * zone.
	 */
	static int fallOffset;
	/**
	 * Taps since the last landing window: each live tap adds one and every landing window resets
	 * it to 0. Passes need it below 3, and only the first two taps after a landing raise
	 * collisionCount.
	 */
	static int tapCount;
	static int flipAngle;
	static int tiltAngleA;
	static int tiltAngleB;

	/**
	 * Set when a jump lands at least seven steps above rest; while it is true drawGame also runs
	 * the right-block loop.
	 */
	static boolean gameOverReady;
	static boolean resetPending;
	/**
	 * Switches the left blocks from the plain tap window to the bonus window, which needs a high
	 * jump; the left-side rewind and a scoring tap in handleTouch set it.
	 */
	static boolean bonusArmed;
	/**
	 * Turns on the nine-row height check for left blocks and is required by their bonus window;
	 * the left-side rewind sets it.
	 */
	static boolean landingReady;
	/**
	 * Set by the right-side rewind in left block 7's bonus branch so that branch fires once; the
	 * left-side rewind clears it again.
	 */
	static boolean hitFlag;

	/**
	 * Switches right block 0 from its plain tap window to the high-jump window and enables its
	 * second death check; the right-side rewind sets it.
	 */
	static boolean rightArmed;
	/**
	 * Direction flag for the textBobY oscillation below.
	 */
	static boolean textBobDown;
	/**
	 * Set by the first touch; while false and the player is alive, the tap-to-jump prompt is
	 * drawn.
	 */
	static boolean touchDown;
	/**
	 * Set when left block 0 lands; while set, the standing sprite rests on landingOffset instead
	 * of the screen bottom.
	 */
	static boolean airborne;
	static boolean leftGap2Seen;
	static boolean leftGap3Seen;
	static boolean leftGap4Seen;
	static boolean leftGap5Seen;
	static boolean leftGap6Seen;
	static boolean leftGap7Seen;
	static boolean rightBlock1Done;
	static boolean rightBlock2Done;
	static boolean rightBlock3Done;
	static boolean rightBlock4Done;
	static boolean rightBlock5Done;
	static boolean rightBlock6Done;
	static boolean rightBlock7Done;
	static boolean rightBlock8Done;
	static boolean rightBlock0Done;
	static boolean leftGap0Done;
	static boolean leftGap1Done;
	static boolean leftGap2Done;
	static boolean leftGap3Done;
	static boolean leftGap4Done;
	static boolean leftGap5Done;
	static boolean leftGap6Done;
	static boolean leftGap7Done;
	static boolean paused;
	/**
	 * textBobY swings between 0 and -0.2 * screenWidth in 5 px steps, and textScroll holds the
	 * negated growth of the prompt's text size.
	 */
	static float textBobY;
	static float textScroll;
	/**
	 * The current shift amount of starting blocks in column 0.
	 */
	static float column0Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 1.
	 */
	static float column1Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 2.
	 */
	static float column2Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 3.
	 */
	static float column3Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 4.
	 */
	static float column4Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 5.
	 */
	static float column5Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 6.
	 */
	static float column6Shift = screenWidth * 0.02f;
	/**
	 * The current shift amount of starting blocks in column 7.
	 */
	static float column7Shift = screenWidth * 0.02f;

	/**
	 * Fraction of the screen covered per frame: blocks move screenWidth * shiftSpeed sideways and
	 * jumps move 1.5 * screenHeight * shiftSpeed vertically, e.g. 10 px and 27 px on a 1000 x 1800
	 * screen.
	 */
	static float shiftSpeed = 0.01f;
	/**
	 * Tracks shift amount for animation of reverse row zero.
	 */
	static float rightOffset0 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row one.
	 */
	static float rightOffset1 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row two.
	 */
	static float rightOffset2 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row three.
	 */
	static float rightOffset3 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row four.
	 */
	static float rightOffset4 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row five.
	 */
	static float rightOffset5 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row six.
	 */
	static float rightOffset6 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row seven.
	 */
	static float rightOffset7 = screenWidth * 0.02f;
	/**
	 * Tracks shift amount for animation of reverse row eight.
	 */
	static float rightOffset8 = screenWidth * 0.02f;
	/** Rows whose blocks are not drawn. */
	static ArrayList hiddenColumns = new ArrayList();
	/**
	 * Candidate colours for chosenColor.
	 */
	static int [] palette = { Color.rgb(195,11,78), Color.rgb(0,168,107), Color.rgb(227,66,52), Color.rgb(201,160,220), Color.rgb(248,248,255), Color.rgb(120,24,74)};
	static int lastRow = 0;
	static int lastColumn = 0;
	
	static float lastTouchX = 0.0f;
	static float lastTouchY = 0.0f;

	static float maxShift = 20f;
	static float shiftAccum = 0.0f;
	/** Current score. */
	public static int score = 0;
	static double timeMarker = 0;
	static boolean inputIdle = true;
	/** Denotes that player has fallen. */
	static boolean dead = false;

	static float startOffset = (int) -screenHeight;
	/**
	 * The {@link ArrayList} which contains the types of the blocks on the
	 * left side.
	 */
	static ArrayList leftColumns = new ArrayList();
	
	/** The types of the blocks on the right side. */
	static ArrayList rightColumns = new ArrayList();
	/** The first row number of the left blocks. */
	static ArrayList leftStartRows = new ArrayList();
	
	/** The first row number of the right blocks. */
	static ArrayList rightStartRows = new ArrayList();
	/**
	 * Shared generator for the form, the colour and the types of new blocks.
	 */
	static Random random = new Random();
	/**
	 * Counted climbing taps, capped at 9 by handleTouch; each one raises both the jump peak and
	 * the landing line by stepSize.
	 */
	static int collisionCount = 0;
	static int maxGaps  = 25;
	/**
	 * At 0 the next tap may score or arm; a scoring tap or a bonus pass sets it to 1, and a
	 * landing window sets it back to 0, so one window yields at most one scoring tap.
	 */
	static int scoreState = 0;
	static int stateBonus = 1;
	static int stateMiss = 2;
	static int stateLanded = 3;
	static int stateSpin = 4;
	static int stateFlip = 5;
	static int stateSlide = 6;
	static int stateFade = 7;
	static int stateEnd = 8;
	static boolean debugFlag = false;
	long touchStartTime;
	long dragTime;
	boolean pressed;
	boolean pointerUp;
	boolean pointerDown;
	int ringAngle;
	boolean ringStopped;
	int startSlide;
	float touchX;
	float touchY;
	/** The X-coordinate of dragging. */
	float dragStartX;
	/** The Y-coordinate of dragging. */
	float dragRowY;

	float blockWidth = getScreenHeight() * 0.2f;

	Paint fillPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
	float boardHeight = getScreenHeight();

	/**
	 * The width of one column of the rectangles.
	 */
	float columnWidth = getScreenWidth() * 0.2f;

	/**
	 * Width unit for blocks: block i of a ladder is (10 - i) * cellWidth wide, so with cellWidth =
	 * 0.05 * screenWidth block 0 spans half the screen and block 7 spans 0.15 of it.
	 */
	float cellWidth = getScreenWidth() * 0.1f / 2;
	/**
	 * Row pitch and block thickness, screenHeight / 30. A block in row r has its top at -r *
	 * rowHeight before offsets, and the value equals stepSize, so jump heights in steps and block
	 * heights in rows share one scale.
	 */
	float rowHeight = screenHeight * 0.1f / 3;
	/**
	 * Amount of shift is made whenever player lands on a block.
	 */
	float stepSize = screenHeight * 0.1f / 3;
	/**
	 * A text paint instance for painting text.
	 */
	Paint textPaint = new Paint();
	float touchRadius = screenWidth * 0.04f;
	int activePointer = -1;
	/**
	 * Tap areas for the two side buttons; when either contains the touch point, handleTouch
	 * appends four new left blocks.
	 */
	RectF leftButton = new RectF();
	RectF rightButton = new RectF();

	/**
	 * Constructs the game screen.
	 */
	public JumpView() {
		// Every tile type is -5, so a block appended from this array starts with its left edge at
		// -5 * columnWidth + 10 = -screenWidth + 10. On a 1000 px screen, a new block 0 therefore
		// spans -990 to -490 until its shift moves it right.
		tileTypes = new int[] { -5, -5, -5, -5 };
		formChoices= new int [] {1, 2, 3, 4 };
		playerForm = new int [1];
		playerTint = new int [1];
		// Colour and form are chosen once per construction and written to static fields, so they
		// hold for the whole run of this screen.
		chosenColor=  new int [] {palette[random.nextInt(palette.length)]};
		playerForm[0] = formChoices[random.nextInt(formChoices.length)];
	}
	
	/**
	 * Obtains the screen width.
	 * 
	 * @return The screen width in pixels.
	 */
	private float getScreenWidth() {
		return Screen.screenWidth;
	}

	/**
	 * Obtains the screen height.
	 * 
	 * @return The screen height in pixels.
	 */
	private float getScreenHeight() {
		return Screen.screenHeight;
	}

	int getPointerIndex(MotionEvent ev) {
		// Pulls the pointer index out of the action's pointer bits; handleTouch uses it only to
		// look up the id of the pointer that went up or down.
		return (ev.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	}

	/**
	 * Draws the game screen.
	 * 
	 * @param canvas
	 *            the canvas to draw.
	 */
	public void drawGame(Canvas canvas) {

		// Background color
		canvas.drawColor(Color.rgb(57,57,57));
		// sharedPaint keeps colour, mask filter, text size and style from earlier calls, so the
		// first text settings are set again at the start of every frame.
		sharedPaint.setColor(Color.BLACK);
		sharedPaint.setTextAlign(Paint.Align.CENTER);
		sharedPaint.setTextSize((screenHeight / 18) - textScroll);
		// playerForm picks the full-screen background bitmap, drawn at the origin over the solid
		// fill.
		if(playerForm [0] == 2)
		{
			sharedPaint.setColor(Color.BLACK);
			canvas.drawBitmap(GameCanvas.doubleStripImage, 0.0f, 0.0f, null);
		}
		else if(playerForm [0] == 4)
		{
			sharedPaint.setColor(Color.BLACK);
			canvas.drawBitmap(GameCanvas.escapeImage, 0.0f, 0.0f, null);
		}
		else if(playerForm [0] == 1)
		{
			canvas.drawBitmap(GameCanvas.brickImage, 0.0f, 0.0f, null);
		}
		else if(playerForm [0] == 3)
		{
			canvas.drawBitmap(GameCanvas.playBgImage, 0.0f, 0.0f, null);
		}
		
		// The prompt is drawn until the first touch and never during the death scene.
		if(!touchDown) 
		{
			if(!dead)
			{
				sharedPaint.setTypeface(GameCanvas.boldTypeface);
				sharedPaint.setMaskFilter(new EmbossMaskFilter(new float[] {150, 150, 150}, 0.8f, 20, 8.2f));
				canvas.drawText(GameCanvas.appContext.getString(R.string.click_jump), screenWidth/2, screenHeight*0.3f, sharedPaint);
				// The prompt pulses: text size is screenHeight / 18 - textScroll, textScroll drops
				// 0.5 per frame, and it snaps back to 0 once the size would pass screenHeight /
				// 15; with H = 1800 the text grows from 100 to 120 px over 41 frames, then
				// restarts.
				textScroll -= 0.5f;
				if((screenHeight / 18) - textScroll > (screenHeight / 15))
				{
					textScroll = 0.0f;
				}
			}
		}
		// The two tests are not exclusive: on the frame the direction flips, the opposite 5 px
		// step runs straight after, so textBobY is unchanged on that frame.
		if(!textBobDown)
		{
			textBobY -= 5;
			if((0 + textBobY)<= -screenWidth * 0.2f)
			{
				textBobDown = true;
			}
		}
		if(textBobDown)
		{
			textBobY += 5;
			if((0 + textBobY)>= 0)
			{
				textBobDown = false;
			}
		}
		/*
		 * Begins death scene drawing.
		 */
		if (dead) {
			canvas.save();
			if(tiltAngleA<180)
			{
				tiltAngleA+=10;
			}
			canvas.restore();
			canvas.save();
			if(tiltAngleB>-180)
			{
				tiltAngleB-=10;	
			}
			canvas.restore();
			if(playerForm [0] == 2 ||playerForm [0] == 4)
				textPaint.setColor(Color.BLACK);
				else if(playerForm [0] == 1 ||playerForm [0] == 3)
					textPaint.setColor(Color.BLACK);
			// The death caption starts at screenHeight / 8 and shrinks by one pixel per frame to
			// screenHeight / 9, e.g. from 225 to 200 px over 25 frames with H = 1800.
			textPaint.setTextSize((screenHeight / 8) - deathTextGrow);
			textPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(GameCanvas.appContext.getString(R.string.die_Text), screenWidth/2, screenHeight*0.2f, textPaint);
			if((screenHeight / 8) - deathTextGrow > (screenHeight / 9))
			{
				deathTextGrow++;
			}
			canvas.save();
			if (flipAngle <= 360) {
				flipAngle += 3;
			} else {
				flipAngle = 0;
			}
			textPaint.setColor(Color.RED);
			textPaint.setAlpha(20);
			// Form 1 falls as a still image chosen by facing, drifting right or left 5 px per
			// frame; the other forms play an animation at the current playerDx, which only these
			// form 1 branches change.
			if (playerForm [0] == 1) {
				if(!facingLeft)
				{
					canvas.drawBitmap(
							GameCanvas.rightFallImage,
							(screenWidth * 0.5f) + playerDx,
							screenHeight
									- GameCanvas.rabbitStandImage.getHeight()
									+ jumpOffset + fallOffset,
							sharedPaint);
					playerDx += 5;
				}
				else if(facingLeft)
				{
					canvas.drawBitmap(
							GameCanvas.leftFallImage,
							(screenWidth * 0.5f) + (screenWidth*0.05f) + playerDx,
							screenHeight
									- GameCanvas.rabbitStandImage.getHeight()
									+ jumpOffset + fallOffset,
							sharedPaint);
					playerDx -= 5;
				}
			}
			else if (playerForm [0]  == 2) {
				GameCanvas.rabbit22Animation.draw(canvas, (screenWidth * 0.5f)+playerDx,
						getScreenHeight()
								- GameCanvas.rabbitRunImage1
										.getHeight() + jumpOffset + fallOffset);
				GameCanvas.rabbit22Animation.advance(System
						.currentTimeMillis());
			}
			else if(playerForm [0] == 3)
			{
				GameCanvas.fallAnimation
				.draw(canvas,
						(screenWidth * 0.5f)+playerDx,
						screenHeight
								- GameCanvas.rabbitRunImage3.getHeight()
								+ jumpOffset + fallOffset);
					GameCanvas.fallAnimation
					.advance(System.currentTimeMillis());
			}
			else if(playerForm [0] == 4)
			{
				GameCanvas.runAnimation
				.draw(canvas,
						(screenWidth * 0.5f)+playerDx,
						screenHeight
								- GameCanvas.rabbitRunImage3.getHeight()
								+ jumpOffset + fallOffset);
					GameCanvas.runAnimation
					.advance(System.currentTimeMillis());
			}
			canvas.restore();
			if (dead)
				hitCounter++;
			// For the first death frames the crash sound is played and the jump animation is drawn
			// over the player on every frame.
			if (hitCounter < 10) {
				Globals.soundManager.playSound(3, 1.0f);
				GameCanvas.jumpAnimation.draw(canvas, (screenWidth * 0.5f)+playerDx, screenHeight
						- GameCanvas.rabbitRunImage2.getHeight() / 2
						+ jumpOffset + fallOffset);
				GameCanvas.jumpAnimation.advance(System
						.currentTimeMillis());
			}
			// The screen switches only once the jump has ended and more than 20 counts have
			// passed. Any exception from the leaderboard call is caught, so a failed submit still
			// shows the easy game-over screen.
			if (jumping == false && hitCounter > 20) {
				try
				{
				if(MainActivity.instance.isSignedIn())
				{ 
					Games.Leaderboards.submitScore(MainActivity.apiClient, MainActivity.instance
							.getString(R.string.leader_boardEasy), score);
					
				}}
				catch(Exception e)
				{}
				
				// These two GameCanvas flags end this screen's game; the same pair is set further
				// down when the falling sprite leaves the bottom of the screen.
				GameCanvas.easyGameActive = false;
				GameCanvas.easyGameOverActive = true; 
			
				float x = screenWidth / 2 - getScreenWidth() * 0.25f;
				float y = 0 + getScreenHeight() * 0.5f;
			}
			// Both sides share screenHeight, the image height and jumpOffset, so the test reduces
			// to fallOffset < -stepSize. When it holds, every hit flag is cleared and the blocks
			// may move again.
			if ((screenHeight - GameCanvas.rabbitRunImage2.getHeight()
					+ jumpOffset + fallOffset) < screenHeight
					- GameCanvas.rabbitRunImage2.getHeight() + jumpOffset
					- stepSize) {
				blockZeroHit = false;
				blockOneHit = false;
				blockTwoHit = false;
				blockThreeHit = false;
				blockFourHit = false;
				blockFiveHit = false;
				blockSixHit = false;
				blockSevenHit = false;
				rightBlock0Hit  = false;
				rightBlock1Hit  = false;
				rightBlock2Hit  = false;
				rightBlock3Hit  = false;
				rightBlock4Hit  = false;
				rightBlock5Hit  = false;
				rightBlock6Hit  = false;
				rightBlock7Hit  = false;
				rightBlock8Hit  = false;
				
			}
			// Once the sprite's x reaches 0.9 * screenWidth, i.e. playerDx >= 0.4 * screenWidth
			// (80 frames at 5 px on a 1000 px screen), it drops 20 px per frame. The game ends
			// when fallOffset + jumpOffset exceeds the image height, without waiting for
			// hitCounter.
			if ((screenWidth * 0.5f)+playerDx >= getScreenWidth()-(screenWidth*0.1f)) {
				fallOffset += 20;
				if ((screenHeight - GameCanvas.rabbitRunImage2.getHeight()
						+ jumpOffset + fallOffset) > screenHeight) {
					GameCanvas.easyGameActive = false;
					GameCanvas.easyGameOverActive = true;
				}

			}
		}
		else {
			// Draw player depending on form
			if (playerForm [0] == 1) {
				// While jumping, form 1 plays a run animation chosen by facing, drawn at the raw
				// jump height; only the standing branch below applies landingOffset.
				if(jumping)
				{
					if(!facingLeft)
					{
					GameCanvas.rabbit44Animation.draw(canvas, screenWidth * 0.5f, screenHeight
							- GameCanvas.rabbitStandImage.getHeight()
							+ jumpOffset);
					GameCanvas.rabbit44Animation.advance(
							System.currentTimeMillis());
					}
					else if(facingLeft)
					{
						GameCanvas.rightAnimation.draw(canvas, screenWidth * 0.5f, screenHeight
								- GameCanvas.rabbitStandImage.getHeight()
								+ jumpOffset);
						GameCanvas.rightAnimation.advance(
								System.currentTimeMillis());
					}
					
				}

				else if (!jumping) {
					// When airborne, playerY starts at H - h + jumpOffset and playerBottom becomes
					// H + jumpOffset - landingOffset, so the subtraction leaves playerY =
					// landingOffset - h. The feet then rest on the top of the last landed block
					// whatever jumpOffset is; without airborne the sprite stands on the screen
					// bottom.
					if (airborne) {
						playerY = screenHeight
								- GameCanvas.rabbitStandImage.getHeight()
								+ jumpOffset;

					} else if (!airborne)
						playerY = screenHeight
								- GameCanvas.rabbitStandImage.getHeight();
					
					playerBottom =  playerY+ GameCanvas.rabbitStandImage.getHeight() - landingOffset;
					
					if (airborne) {
						playerY -= playerBottom; 
					}
					
					// Facing picks the mirrored standing image; facingLeft is set when left block
					// 7 lands and cleared by the left-side rewind.
					if (!facingLeft){
						canvas.drawBitmap(GameCanvas.rabbitStandImage, screenWidth * 0.5f, playerY, sharedPaint);
					}
					
					else if(facingLeft)
					{
						canvas.drawBitmap(GameCanvas.rightImage, screenWidth * 0.5f, playerY, sharedPaint);	
					}	
						
				}
			}

			else if (playerForm [0] == 2) {

				// Forms 2, 3 and 4 use the same standing rule with their own image and have one
				// animation for both directions.
				if (jumping) {
					GameCanvas.rabbit22Animation.draw(canvas, screenWidth * 0.5f, screenHeight
							- GameCanvas.rabbitRunImage1.getHeight()
							+ jumpOffset);
					GameCanvas.rabbit22Animation.advance(
							System.currentTimeMillis());
				}

				else if (!jumping) {

					if (airborne) {
						playerY = screenHeight
								- GameCanvas.rabbitRunImage1.getHeight()
								+ jumpOffset;
						
					} else if (!airborne)
						playerY = screenHeight
								- GameCanvas.rabbitRunImage1.getHeight();
					playerBottom =  playerY+ GameCanvas.rabbitRunImage1.getHeight() - landingOffset;
					if (airborne) {
						playerY -= playerBottom; 
					}

					canvas.drawBitmap(GameCanvas.rabbitRunImage1, screenWidth * 0.5f, playerY, sharedPaint);
					
				}
			}
		
			else if(playerForm [0] == 3)
			{
				if(jumping)
				{
					GameCanvas.fallAnimation
							.draw(canvas,(screenWidth * 0.5f), screenHeight
									- GameCanvas.rabbitRunImage2.getHeight()
									+ jumpOffset);
						GameCanvas.fallAnimation
								.advance(System.currentTimeMillis());
				}
				
				else if (!jumping) {

					if (airborne) {
							playerY = screenHeight
									- GameCanvas.rabbitRunImage2.getHeight()
									+ jumpOffset;
							
						} else if (!airborne)
							playerY = screenHeight
									- GameCanvas.rabbitRunImage2.getHeight();
						
							playerBottom =  playerY+ GameCanvas.rabbitRunImage2.getHeight() - landingOffset;
							
							if (airborne) {
								playerY -= playerBottom; 
							}
				
					canvas.drawBitmap(GameCanvas.rabbitRunImage2, screenWidth * 0.5f, playerY, sharedPaint);
				}
			}
			else if(playerForm [0] == 4)
			{
				if(jumping)
				{
					GameCanvas.runAnimation
							.draw(canvas,(screenWidth * 0.5f), screenHeight
									- GameCanvas.rabbitRunImage3.getHeight()
									+ jumpOffset);
						GameCanvas.runAnimation
								.advance(System.currentTimeMillis());
				}
				else if(!jumping)
				{
					if(airborne)
					{
						playerY = screenHeight
								- GameCanvas.rabbitRunImage3.getHeight()
								+ jumpOffset;
						
					} else if (!airborne)
						playerY = screenHeight
								- GameCanvas.rabbitRunImage3.getHeight();
					
					playerBottom = playerY+GameCanvas.rabbitRunImage3.getHeight() - landingOffset; 
					if(airborne)
						playerY -= playerBottom;
					canvas.drawBitmap(GameCanvas.rabbitRunImage3, screenWidth * 0.5f, playerY, sharedPaint);
				}
			}

		}

		// Moves the player up and then down again while jumping.
		if (jumping) {
			// Phase 0 raises the player one 1.5 * screenHeight * shiftSpeed step per frame until
			// jumpOffset is below -(0.1 * screenHeight + collisionCount * stepSize). E.g. with H =
			// 1800 (27 px step) and collisionCount 0, starting from 0 it peaks at -189 after 7
			// frames.
			if (jumpPhase == 0) {
				jumpOffset -= ((screenHeight * shiftSpeed) + (screenHeight * shiftSpeed) / 2f);
				
				if ((((screenHeight * 0.8f))
						+ ((screenHeight * 0.2f) / 2)) + jumpOffset < (screenHeight * 0.8f)
						- (collisionCount * stepSize))
					jumpPhase = 1;
			}

			else if (jumpPhase == 1) {

				// Phase 1 falls by the same step while jumpOffset <= 0 and lands once jumpOffset
				// is at or below the line -collisionCount * stepSize, so each counted tap lands
				// one step higher; in the example above it reaches exactly 0 after 7 more frames.
				if (((screenHeight * 0.8f)+ ((screenHeight * 0.2f) / 2))
						+ jumpOffset <= (screenHeight * 0.8f)
						+ ((screenHeight * 0.2f) / 2)) 
					
				{
					jumpOffset += (screenHeight * shiftSpeed) + (screenHeight * shiftSpeed) / 2f;

					if (((screenHeight * 0.8f) + ((screenHeight * 0.2f) / 2))
							+ jumpOffset >= (screenHeight * 0.8f)
							+ ((screenHeight * 0.2f) / 2)
							- (collisionCount * stepSize)){
						// Landing ends the jump, plays the landing sound and sets phase 0 for the
						// next tap.
						jumping = false;
						Globals.soundManager.playSound(2, 1.0f);
						jumpPhase = 0;
						// The right ladder is enabled when the landing height is at or above seven
						// steps. With H = 1800 and collisionCount 8, a jump starting from 0 peaks
						// at -675 after 25 frames and lands at -459 after 8 more, which is above
						// the -420 line.
						if(((screenHeight * 0.8f) + ((screenHeight * 0.2f) / 2))
								+ jumpOffset <= (screenHeight * 0.8f)
								+ ((screenHeight * 0.2f) / 2)
								- (7 * stepSize))
						{
							gameOverReady = true;
						}
						// End Jump phase.
					}
				}
			}
		}
		// The emboss filter stays on sharedPaint, so the blocks and markers drawn below are
		// embossed as well.
		sharedPaint.setMaskFilter(new EmbossMaskFilter(new float[] {150, 150, 150}, 0.8f, 20, 8.2f));
		if(playerForm [0] == 2 ||playerForm [0] == 4)
		{
			if(playerTint [0] == 1)
				sharedPaint.setColor(Color.rgb(169, 125, 93));
			else if(playerTint [0] == 2)
				sharedPaint.setColor(Color.rgb(169, 125, 93));
			else if(playerTint [0] == 3)
				sharedPaint.setColor(Color.rgb(169, 125, 93));
			else if(playerTint [0] == 4)
				sharedPaint.setColor(Color.rgb(169, 125, 93));
				
		}
		else if(playerForm [0] == 1 ||playerForm [0] == 3)
		{
			// Block colour follows the form: forms 1 and 3 draw grey blocks, while forms 2 and 4
			// keep the colour already set unless playerTint holds 1 to 4.
			sharedPaint.setColor(Color.rgb(112, 112, 112));
		}
		// startSlide grows 5 per frame until -screenWidth / 2 + startSlide reaches 0.32 *
		// screenWidth, i.e. 0.82 * screenWidth in all.
		if(-screenWidth/2 + startSlide < (screenWidth*0.3f)+(screenWidth*0.02f))
			startSlide+=5;
		/*
		 * Does drawing of tiles when not in bonus phase. Starts with the row
		 * of the first left block.
		 */
		int row = (int) leftStartRows.get(0);
		// The first left block sits in the row stored at index 0 of leftStartRows, so inserting
		// -20 there (left-side rewind) starts the ladder 20 rows below the top edge. columnOffset
		// gives block i a width of (10 - i) cells.
		int columnOffset = 10;
		
		// For each left block, in order: the marker and tap windows before it crosses centre, the
		// rectangle, the shift step if its gate is open, the landing window, then the death
		// checks. The shift is applied after drawing, so the block is drawn where the previous
		// frame left it.
		for(int i = 0; i < leftColumns.size(); i++)
		{   
			// Hidden rows skip drawing and every check for that block, but row and columnOffset
			// still advance below, so the later blocks keep their places.
			if(!hiddenColumns.contains(row))
			{
			if(i == 0)
			{
				// The marker and tap windows only run while the block's right edge has not passed
				// screen centre.
				if ((((int) leftColumns.get(i) * columnWidth)
						+ 10 + (columnOffset * cellWidth)) + column0Shift <= screenWidth*0.5f) {

					// The marker is drawn at the block's right edge, one row above the block's
					// top.
					canvas.drawBitmap(GameCanvas.aboutImage,
							(((int) leftColumns.get(i) * columnWidth)
									+ 10 + ((columnOffset) * cellWidth)) + column0Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									- rowHeight + rowOffsetLeft, sharedPaint);

					// Plain window: while the right edge is within 1.5 marker widths left of
					// centre (two widths for blocks 1 to 7), collisionPending lets the next tap
					// score in handleTouch. The upper bound of centre plus one marker width always
					// holds inside this branch.
					if (((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column0Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*3/2)
							&& (((int) leftColumns.get(i) * columnWidth)
									+ 10 + ((columnOffset) * cellWidth))
									+ column0Shift < ((screenWidth*0.5f)+GameCanvas.aboutImage.getWidth())) && !bonusArmed)
						// The block is near the player, so a jump is expected.
						collisionPending = true;

					else if (((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column0Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*3/2)
							&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth))
									+ column0Shift) < ((screenWidth*0.5f)+GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
									< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady &&tapCount < 3) {
						// If hit.
						leftGap0Seen = true;
						// Bonus window: instead of a tap, the player must be more than nine rows
						// above rest, with landingReady set and fewer than three taps. The pass
						// marks the gap Seen so the later death check spares the player, and the
						// first pass scores and lowers both ladders one step.
						collisionPending = true;
						scoreState = 1;
						if(leftGap0Done != true)
						{
							rowOffsetLeft+=stepSize;
							rowOffsetRight+=stepSize;
							score++;
						}
						leftGap0Done = true;
					}
				}
				// The rectangle spans from the block's left edge to its right edge at its row,
				// rowHeight thick, drawn with the form-dependent block colour.
				canvas.drawRect(
						((int) leftColumns.get(i) * columnWidth) + 10
								+ column0Shift,
						((row * -getScreenHeight() * 0.1f / 3))
								+ rowOffsetLeft,
						((int) leftColumns.get(i) * columnWidth) + 10
								+ ((columnOffset) * cellWidth)
								+ column0Shift,
						(row * -getScreenHeight() * 0.1f / 3) + rowHeight
								+ rowOffsetLeft, sharedPaint);
				// The block moves right while its centre is at or left of screen centre. With type
				// -5 on a 1000 px screen the centre is column0Shift - 740, so from the start value
				// 20 it moves for 123 frames and stops at a shift of about 1250, right edge 760.
				if ((((int) leftColumns.get(i) * columnWidth) + 10 + column0Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
						&& !blockZeroHit && !leftGapStarted){
					column0Shift += (screenWidth * shiftSpeed);
				}
				// Landing window: the right edge lies in [centre + marker width, that + 0.02 *
				// screenWidth). Blocks move 0.01 * screenWidth per frame, so a block passing
				// through this band is inside it on at least one frame; the window resets scoring
				// and taps and opens the next gate.
				if ((((int) leftColumns.get(i) * columnWidth) + 10
						+ ((columnOffset) * cellWidth)) + column0Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
						&& (((int) leftColumns.get(i) * columnWidth) + 10
								+ ((columnOffset) * cellWidth))
								+ column0Shift < ((screenWidth*0.5f)+ (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
					scoreState = 0;
					collisionPending = false;
					// Successful landing.
					tapCount = 0;
					leftGapReady = true;
					airborne = true;
					
					// The landing height is this block's top y, which the standing sprite then
					// rests on.
					landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
				}
				// Outside bonus mode, block 0 kills a player who is not above rest (jumpOffset >=
				// 0) once its right edge reaches centre.
				if ((((int) leftColumns.get(i) * columnWidth) + 10
						+ ((columnOffset) * cellWidth)) + column0Shift >= (screenWidth*0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
						+ jumpOffset >= (screenHeight*0.8f)+(screenHeight*0.2f)/2 && !bonusArmed) 
				{
						dead = true;
						blockZeroHit = true;
						hitCounter++;				
				}

				// With landingReady, a player who is not more than nine rows up when the block
				// reaches centre dies unless this block's gap was passed in the bonus window.
				if ((((int) leftColumns.get(i) * columnWidth) + 10
						+ ((columnOffset) * cellWidth)) + column0Shift >= (screenWidth*0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
						+ jumpOffset >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap0Seen) 
				{
						dead = true;
						blockZeroHit = true;
						hitCounter++;				
				}
				else if ((((int) leftColumns.get(i) * columnWidth) + 10
						+ ((columnOffset) * cellWidth)) + column0Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
						+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
				{
				}		
			} 
			else if(i == 1)
				{
					// Block 1 repeats block 0's steps with a two-marker tap window: it moves only
					// after leftGapReady, opens columnTwoReady on landing, and its first death
					// check fires unless the player is more than one row up.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column1Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column1Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column1Shift  > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column1Shift < ((screenWidth*0.5f)+GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column1Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth))
										+ column1Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady &&tapCount < 3) {
							// If hit.
							leftGap1Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap1Done != true)
							{	
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap1Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column1Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column1Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column1Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockOneHit && leftGapReady){
						column1Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column1Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column1Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						columnTwoReady = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if (((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column1Shift) >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(1*rowHeight)) 
					{
							dead = true;
							blockOneHit = true;
					}	
					if (((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column1Shift) >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap1Seen) 
					{
							dead = true;
							blockOneHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column1Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 2)
				{
					// Block 2 is gated by columnTwoReady and opens columnThreeReady. Each later
					// block raises the first death threshold by one row, while each counted tap
					// raises the landing line by one equal-sized step.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column2Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column2Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth))+ column2Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column2Shift < ((screenWidth*0.5f) + GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column2Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth))
										+ column2Shift) < ((screenWidth*0.5f)+GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady &&tapCount < 3) {
							// If hit.
							leftGap2Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap2Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap2Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column2Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column2Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column2Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockTwoHit && columnTwoReady){
						column2Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column2Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column2Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						columnThreeReady = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					// Killed unless more than two rows up once the right edge reaches centre.
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column2Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-rowHeight*2) 
					{
							dead = true;
							blockTwoHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column2Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap2Seen) 
					{
							dead = true;
							blockTwoHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column2Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 3)
				{
					// Block 3 is gated by columnThreeReady, opens columnFourReady on landing, and
					// needs the player more than three rows up.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column3Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column3Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column3Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))  
										+ column3Shift < ((screenWidth*0.5f)+GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column3Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth)) + column3Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady && tapCount < 3) {
							// If hit.
							leftGap3Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap3Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap3Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column3Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column3Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column3Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockThreeHit && columnThreeReady){
						column3Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column3Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column3Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						columnFourReady = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column3Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(3*rowHeight)) 
					{
							dead = true;
							blockThreeHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column3Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap3Seen) 
					{
							dead = true;
							blockThreeHit = true;
							hitCounter++;
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column3Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 4)
				{
					// Block 4 is gated by columnFourReady, opens columnFiveReady, and needs more
					// than four rows.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column4Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column4Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth))+ column4Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column4Shift < ((screenWidth*0.5f) + GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column4Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth)) + column4Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady &&tapCount < 3) {
							// If hit.
							leftGap4Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap4Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap4Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column4Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column4Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column4Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockFourHit && columnFourReady){
						column4Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column4Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10 
									+ ((columnOffset) * cellWidth))
									+ column4Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						columnFiveReady = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column4Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(4*rowHeight)) 
					{
							dead = true;
							blockFourHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column4Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap4Seen) 
					{
							dead = true;
							blockFourHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column4Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 5)
				{
					// Block 5 is gated by columnFiveReady, opens columnSixReady, and needs more
					// than five rows.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column5Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column5Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column5Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column5Shift < ((screenWidth*0.5f) + GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column5Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth)) + column5Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady && tapCount < 3) {
							// If hit.
							leftGap5Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap5Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap5Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column5Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column5Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column5Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockFiveHit && columnFiveReady){
						column5Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column5Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column5Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						columnSixReady = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column5Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(5*rowHeight)) 
					{
							dead = true;
							blockFiveHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column5Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap5Seen) 
					{
							dead = true;
							blockFiveHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column5Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 6)
				{
					// Block 6 is gated by columnSixReady, opens leftBlock6Cleared, and needs more
					// than six rows.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column6Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column6Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column6Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column6Shift < ((screenWidth*0.5f) + GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column6Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth)) + column6Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady && tapCount < 3) {
							// If hit.
							leftGap6Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(leftGap6Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							leftGap6Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column6Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column6Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column6Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockSixHit && columnSixReady){
						column6Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column6Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column6Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						leftBlock6Cleared = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column6Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(6*rowHeight)) 
					{
							dead = true;
							blockSixHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column6Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap6Seen) 
					{
							dead = true;
							blockSixHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column6Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
			}
			else if(i == 7)
				{
					// Block 7 is gated by leftBlock6Cleared. Its bonus branch also needs hitFlag
					// clear and rewinds the right ladder, and its landing sets leftBlock7Cleared
					// and facingLeft, which release right block 0 and turn the player.
					if ((((int) leftColumns.get(i) * columnWidth)
							+ 10 + ((columnOffset) * cellWidth)) + column7Shift <= (screenWidth*0.5f)) {

						canvas.drawBitmap(GameCanvas.aboutImage,
								(((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth)) + column7Shift,
								((row * -getScreenHeight() * 0.1f / 3))
										- rowHeight + rowOffsetLeft, sharedPaint);

						if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column7Shift > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& (((int) leftColumns.get(i) * columnWidth)
										+ 10 + ((columnOffset) * cellWidth))
										+ column7Shift < ((screenWidth*0.5f) + GameCanvas.aboutImage.getWidth())) && !bonusArmed)
							collisionPending = true;

						else if (((((int) leftColumns.get(i) * columnWidth)
								+ 10 + ((columnOffset) * cellWidth)) + column7Shift) > (screenWidth*0.5f)-(GameCanvas.aboutImage.getWidth()*2)
								&& ((((int) leftColumns.get(i) * columnWidth) + 10 + ((columnOffset) * cellWidth)) + column7Shift) < ((screenWidth*0.5f) +GameCanvas.aboutImage.getWidth()) && bonusArmed && (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset
										< (screenHeight*0.8f+(screenHeight*0.2f)/2) - (9 * rowHeight) && landingReady && !hitFlag && tapCount < 3) {
							// If hit, the right side blocks start over.
							leftGap7Seen = true;
							// Right-side rewind: the offsets go back to 0 so the right blocks
							// start again at their base x. Inserting -20 at index 0 of
							// rightStartRows starts the ladder 20 rows, i.e. two thirds of the
							// screen height, down, and rowOffsetRight restarts from 0.
							rightOffset0 = 0.0f;
							rightOffset1 = 0.0f;
							rightOffset2 = 0.0f;
							rightOffset3 = 0.0f;
							rightOffset4 = 0.0f;
							rightOffset5 = 0.0f;
							rightOffset6 = 0.0f;
							rightOffset7 = 0.0f;
							rightOffset8 = 0.0f;
							rightStartRows.add(0, -20);
							rowOffsetRight = 0;
							rightBlock1Seen = false;
							rightBlock2Seen = false;
							rightBlock3Seen = false;
							rightBlock4Seen = false;
							rightBlock5Seen = false;
							rightBlock6Seen = false;
							rightBlock7Seen = false;
							rightBlock8Seen = false;
							rightBlock0Seen = false;
							rightBlock1Done = false;
							rightBlock2Done = false;
							rightBlock3Done = false;
							rightBlock4Done = false;
							rightBlock5Done = false;
							rightBlock6Done = false;
							rightBlock7Done = false;
							rightBlock8Done = false;
							rightBlock0Done = false;
							leftBlock7Cleared = false;
							rightBlock0Cleared = false;
							rightBlock1Cleared = false;
							rightBlock2Cleared = false;
							rightBlock3Cleared = false;
							rightBlock4Cleared = false;
							rightBlock5Cleared = false;
							rightBlock6Cleared = false;
							rightBlock7Cleared = false;
							// rightArmed switches right block 0 to its high-jump window, and
							// hitFlag keeps this branch from repeating until the left-side rewind
							// clears it.
							rightArmed  = true;
							hitFlag  = true;
							resetPending = false;
							collisionPending = true;
							scoreState = 1;
							// Only the left offset moves a step here, since rowOffsetRight was
							// just reset.
							if(leftGap7Done != true)
							{
								rowOffsetLeft+=stepSize;
								score++;
							}
							leftGap7Done = true;
						}
					}
					canvas.drawRect(
							((int) leftColumns.get(i) * columnWidth) + 10
									+ column7Shift,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetLeft,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ column7Shift,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetLeft, sharedPaint);
					if ((((int) leftColumns.get(i) * columnWidth) + 10 + column7Shift + (columnOffset * cellWidth / 2)) <=  screenWidth/2
							&& !blockSevenHit && leftBlock6Cleared){
						column7Shift += (screenWidth * shiftSpeed);
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth)) + column7Shift >= (screenWidth*0.5f)+ GameCanvas.aboutImage.getWidth()
							&& (((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth))
									+ column7Shift < ((screenWidth*0.5f) + (GameCanvas.aboutImage.getWidth()) + (screenWidth * 0.02f))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						
						leftBlock7Cleared = true;
						// Landing on the top left block turns the player, which swaps the
						// standing, jumping and falling images for form 1.
						facingLeft = true;
						landingOffset = ((row * -getScreenHeight() * 0.1f / 3)) + rowOffsetLeft;
					}
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column7Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= (screenHeight*0.8f)+(screenHeight*0.2f)/2-(7*rowHeight)) 
					{
							dead = true;
							blockSevenHit = true;
							hitCounter++;
					}	
					if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column7Shift >= (screenWidth * 0.5f) && (screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset) >= ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady && !leftGap7Seen) 
					{
							dead = true;
							blockSevenHit = true;
							hitCounter++;				
					}
					else if ((((int) leftColumns.get(i) * columnWidth) + 10
							+ ((columnOffset) * cellWidth))+column7Shift >= (screenWidth * 0.5f) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < ((screenHeight*0.8f)+(screenHeight*0.2f)/2)-(9*rowHeight) && landingReady) 
					{
					}
			}
			else
			{
					// Blocks past the eighth are drawn at their base position, with no shift, row
					// offset or checks.
					canvas.drawRect(((int) leftColumns.get(i) * columnWidth)
							+ 10,
							row * -getScreenHeight() * 0.1f / 3,
							((int) leftColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth),
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight,
							sharedPaint);	
			}
			}
			/*
			 * Next block is one row further and a bit shorter.
			 */
			columnOffset--;
			// Raising row moves the next block's top up by rowHeight, because y is -row *
			// rowHeight.
			row++;
	
		}
		
		// Right ladder: its blocks start on the right, move left, and are tested against the
		// player's right edge, taken as centre plus the rabbitRunImage1 width whatever the form.
		if(gameOverReady)
		{
			// Starts with the row of the first right block.
			row = (int) rightStartRows.get(0);
			// Width again starts at ten cells and loses one per block; the first row comes from
			// index 0 of rightStartRows.
			columnOffset = 10;
			
			for(int i = 0; i < rightColumns.size(); i++)
			{   
				if(i == 0)
				{
					// The small marker is drawn one marker width left of the block's left edge,
					// while that edge is at or right of the player's right edge.
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset0) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset0)) -GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							// Without rightArmed, a tap window opens while the marker x lies
							// between player right minus one marker width and player right plus
							// half a marker width.
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset0)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset0) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))  && !rightArmed)
							{
								collisionPending = true;
							}
						
						else if (((((int) rightColumns.get(i) * columnWidth)
								+ 10 + (rightOffset0)) - GameCanvas.aboutImage.getWidth()) < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2)
								&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset0)) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth() && rightArmed
								&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) 
								&& tapCount < 3) 
						
						{ rightBlock0Seen = true;
							// With rightArmed, the pass needs the player more than nine rows up
							// and fewer than three taps; the first pass scores and lowers both
							// ladders one step.
							collisionPending = true;
							scoreState = 1;
							if(rightBlock0Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock0Done = true;
						}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset0,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset0,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					// The block moves left by screenWidth * shiftSpeed per frame while its centre
					// is at or right of screen centre and it has not hit; block 0 waits for
					// leftBlock7Cleared.
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset0
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock0Hit && leftBlock7Cleared) {
						rightOffset0 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					// Landing window: the left edge lies in (player right - marker width - 0.02 *
					// screenWidth, player right - marker width]; block 0 also records its top as
					// the landing height.
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset0)
							<=  (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset0) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						rightBlock0Cleared = true;
						tapCount = 0;
						landingOffset = (row * -getScreenHeight() * 0.1f / 3) + rowOffsetRight;

					}
					// Block 0 kills once its left edge reaches the player's right edge if the
					// player is not more than eight rows up; in rightArmed mode it also kills a
					// player not more than nine rows up unless the block was passed.
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset0)
							<= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()) &&  screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(8*rowHeight)) 
					{
						dead = true;
						hitCounter++;
						rightBlock0Hit = true;
					}
					else if(((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset0)
							<= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()) && screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && rightArmed && !rightBlock0Seen)
					{
						dead = true;
						hitCounter++;
						rightBlock0Hit = true;
					}
				}
				else if(i == 1)
				{
					// Blocks 1 to 8 have only the high-jump window, with no rightArmed test, and
					// each waits for the previous block's Cleared flag before moving.
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset1) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset1)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset1)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset1)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset1) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock1Seen = true;
							collisionPending = true;
							scoreState = 1;
							if(rightBlock1Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock1Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset1,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset1,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock1Hit && rightBlock0Cleared) {
						rightOffset1 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock1Cleared = true;
					}
					// Killed if the block reaches the player's right edge while the player is not
					// more than nine rows up and this block was not passed.
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock1Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock1Hit = true;
					}
					else if(((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1) - GameCanvas.aboutImage.getWidth()) < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f))
							&& (((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset1) - GameCanvas.aboutImage.getWidth() >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - (screenWidth*0.02f)- (screenWidth*0.01f)
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight)) 
					{
					}
				}
				else if(i == 2)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset2) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset2)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset2)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset2)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset2) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock2Seen = true;
							collisionPending = true;
						
							if(rightBlock2Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock2Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset2,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset2,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset2
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock2Hit && rightBlock1Cleared) {
						rightOffset2 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset2)
							<= screenWidth * 0.5f + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset2) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock2Cleared = true;
					}
					// Same nine-row rule as block 1; each right block has its own Seen flag, so
					// one pass never spares another block.
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset2) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock2Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock2Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset2) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()))) 
					{
					}
				}
				else if(i == 3)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset3) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset3)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset3)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset3) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - (screenWidth*0.02f)-(screenWidth*0.01f))))
								{
								System.out.println("3");
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset3)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset3) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock3Seen = true;
							collisionPending = true;
							
							if(rightBlock3Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock3Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset3,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset3,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset3
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock3Hit && rightBlock2Cleared) {
						rightOffset3 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset3)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset3) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock3Cleared = true;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset3) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock3Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock3Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset3) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
					{
					}
				}
				else if(i == 4)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset4) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset4)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset4)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset4) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - (screenWidth*0.02f)-(screenWidth*0.01f))))
								{
								System.out.println("4");
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset4)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset4) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock4Seen = true;
							collisionPending = true;
							if(rightBlock4Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock4Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset4,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset4,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset4
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock4Hit && rightBlock3Cleared) {
						rightOffset4 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset4)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset4) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock4Cleared = true;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset4) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock4Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock4Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset4) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
					{
					}
				}
				else if(i == 5)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset5) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset5)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset5)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset5)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset5) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock5Seen = true;
							collisionPending = true;
						
							if(rightBlock5Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock5Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset5,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset5,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset5
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock5Hit && rightBlock4Cleared) {
						rightOffset5 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset5)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset5) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock5Cleared = true;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset5) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock5Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock5Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset5) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
					{
					}
				}
				else if(i == 6)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset6) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset6)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset6)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset6)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset6) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock6Seen = true;
							collisionPending = true;
						
							if(rightBlock6Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock6Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset6,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset6,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset6
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock6Hit && rightBlock5Cleared) {
						rightOffset6 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset6)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset6) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock6Cleared = true;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset6) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock6Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock6Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset6) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
					{
					}
				}
				else if(i == 7)
				{
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset7) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset7)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset7)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset7) - GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset7) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
							rightBlock7Seen = true;
							collisionPending = true;
							
							if(rightBlock7Done != true)
							{
								rowOffsetLeft+=stepSize;
								rowOffsetRight+=stepSize;
								score++;
							}
							rightBlock7Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset7,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset7,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset7
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock7Hit && rightBlock6Cleared) {
						rightOffset7 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset7)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset7) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
						rightBlock7Cleared = true;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset7) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock7Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock7Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset7) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
					{
					}
				}
				else
				{
					// Last right block: its high pass rewinds the left ladder, so the player goes
					// back to climbing rightward.
					if ((((int) rightColumns.get(i) * columnWidth)
							+ 10 + rightOffset8) - GameCanvas.aboutImage.getWidth() >= screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth()-GameCanvas.aboutImage.getWidth()) {

						canvas.drawBitmap(GameCanvas.aboutSmallImage,
								(((int) rightColumns.get(i) * columnWidth)
										+ 10 + (rightOffset8)) - GameCanvas.aboutImage.getWidth(),
								((row * -getScreenHeight() * 0.1f / 3))
										+ rowOffsetRight-rowHeight, sharedPaint);
						
							if ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset8)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) - (screenWidth*0.02f)))) {
							}
							if (((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset8)- GameCanvas.aboutImage.getWidth() < ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()) + GameCanvas.aboutImage.getWidth()/2))
									&& ((((int) rightColumns.get(i) * columnWidth) + 10 + (rightOffset8) - GameCanvas.aboutImage.getWidth()) >  screenWidth*0.5f + GameCanvas.rabbitRunImage1.getWidth() - GameCanvas.aboutImage.getWidth()))
									&& (screenHeight*0.8f+(screenHeight*0.2f)/2 )+jumpOffset  < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && tapCount < 3)
							{ 
									// The left side blocks start over.
									rightBlock8Seen = true;
									// Left-side rewind: block 0 restarts at shift 0 and blocks 1
									// to 7 at their start value, all gap and gate flags clear,
									// facingLeft is cleared, -20 becomes the first left row, and
									// rowOffsetLeft restarts.
									column0Shift = 0.0f;
									column1Shift = getScreenWidth() * 0.02f;
									column2Shift = getScreenWidth() * 0.02f;
									column3Shift = getScreenWidth() * 0.02f;
									column4Shift = getScreenWidth() * 0.02f;
									column5Shift = getScreenWidth() * 0.02f;
									column6Shift = getScreenWidth() * 0.02f;
									column7Shift = getScreenWidth() * 0.02f;
									leftGap0Seen = false;
									leftGap1Seen = false;
									leftGap2Seen = false;
									leftGap3Seen = false;
									leftGap4Seen = false;
									leftGap5Seen = false;
									leftGap6Seen = false;
									leftGap7Seen = false;
									leftGap0Done = false;
									leftGap1Done = false;
									leftGap2Done = false;
									leftGap3Done = false;
									leftGap4Done = false;
									leftGap5Done = false;
									leftGap6Done = false;
									leftGap7Done = false;
									leftGapStarted = false;
									leftGapReady = false;
									columnTwoReady = false;
									columnThreeReady = false;
									columnFourReady = false;
									columnFiveReady = false;
									columnSixReady = false;
									leftBlock6Cleared = false;
									facingLeft = false;
									leftStartRows.add(0, -20);
									rowOffsetLeft = 0;
									resetPending = true;
									// landingReady and bonusArmed put the left ladder into bonus
									// mode, and clearing hitFlag allows block 7's right-side
									// rewind again.
									landingReady = true;
									bonusArmed = true;
									hitFlag = false;
									collisionPending = true;
									
									// Because rowOffsetLeft was just zeroed, the first pass leaves
									// it at exactly one stepSize.
									if(rightBlock8Done != true)
									{
										rowOffsetLeft+=stepSize;
										rowOffsetRight+=stepSize;
										score++;
									}
									rightBlock8Done = true;
							}
					}
					canvas.drawRect(
							((int) rightColumns.get(i) * columnWidth) + 10
									+ rightOffset8,
							((row * -getScreenHeight() * 0.1f / 3))
									+ rowOffsetRight,
							((int) rightColumns.get(i) * columnWidth) + 10
									+ ((columnOffset) * cellWidth)
									+ rightOffset8,
							(row * -getScreenHeight() * 0.1f / 3) + rowHeight
									+ rowOffsetRight, sharedPaint);
					// Released by rightBlock7Cleared, at the same speed as the other right blocks.
					if ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset8
							+ (columnOffset * cellWidth / 2)) >= (screenWidth / 2) && !rightBlock8Hit && rightBlock7Cleared) {
						rightOffset8 -= ((screenWidth * shiftSpeed)/2) *2;
					}
			
					// The last block's landing window only resets scoring and taps.
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset8)
							<= (screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())- GameCanvas.aboutImage.getWidth())
							&& ((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset8) > ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())-GameCanvas.aboutImage.getWidth()-(screenWidth*0.02f)))) {
						scoreState = 0;
						collisionPending = false;
						// Successful landing.
						tapCount = 0;
					}
					if (((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset8) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth())))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset >= (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight) && !rightBlock8Seen) 
					{
						dead = true;
						hitCounter++;
						rightBlock8Hit = true;
					}
					else if((((int) rightColumns.get(i) * columnWidth) + 10 + rightOffset8) <= ((screenWidth*0.5f) + (GameCanvas.rabbitRunImage1.getWidth()))
							&& screenHeight*0.8f+(screenHeight*0.2f)/2
							+ jumpOffset < (screenHeight*0.8f+(screenHeight*0.2f)/2)-(9*rowHeight))
					{
					}
				}
				/*
				 * Next block is one row further and a bit shorter.
				 */
				columnOffset--;
				row++;
		
			}
		}

		canvas.save();
		// ringAngle steps by -15 per frame and halts at -120, -240 and -360; each touch clears
		// ringStopped, and once past -360 it wraps to 0.
		if(!ringStopped)
		{
			if(ringAngle < -360)
				ringAngle = 0;
			else
				ringAngle-=15;
		}
		if(ringAngle  == -120 || ringAngle == -240 || ringAngle == -360)
			ringStopped  = true;
		canvas.rotate(ringAngle, (screenWidth*2*0.2f)-(screenWidth*0.12f)+(GameCanvas.aboutImage.getWidth()/2),screenHeight*0.7f+(GameCanvas.aboutImage.getHeight()/2));
		canvas.restore();
		
		sharedPaint.setAntiAlias(true);
		sharedPaint.setTypeface(GameCanvas.boldTypeface);
		sharedPaint.setTextSize(GameCanvas.screenWidth / 14.0f);
		sharedPaint.setStyle(Paint.Style.FILL);
		if(playerForm [0] == 2 ||playerForm [0] == 4)
			sharedPaint.setColor(Color.BLACK);
			else if(playerForm [0] == 1 ||playerForm [0] == 3)
		 	sharedPaint.setColor(Color.BLACK);
		// The score is drawn at x = 5 * 0.2 * screenWidth - 0.13 * screenWidth = 0.87 *
		// screenWidth and y = 0.2 * screenHeight, centred by the paint's alignment.
		canvas.drawText("" + score, 5 * screenWidth * 0.2f - (screenWidth*0.13f), 1*(getScreenHeight() * 0.2f), sharedPaint);
		// Banners are drawn last, so they sit above the game.
		Globals.adBanners.drawBanners(canvas, 1, 0, Screen.screenWidth, Screen.screenHeight);
	}

	/**
	 * Handles player touches and button presses.
	 * 
	 * @param event
	 *            the touch event to be handled.
	 */
	public void handleTouch(MotionEvent event) {
		// Only the masked action picks the case, so pointer index bits do not change which branch
		// runs.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// pressed stays true until ACTION_UP.
			pressed = true;
			
			touchDown = true;
			
			// A live tap starts a jump; a tap during a jump only sets jumping again, and jumpPhase
			// and jumpOffset carry on.
			if(dead!= true)
			{
				jumping = true;
				tapCount++;
			}
				
			// Each of the three tap branches needs collisionPending, scoreState 0 and a live
			// player, and each raises scoreState, so one tap acts in at most one branch, and the
			// first one reached wins. From score 9 upward, a tap in the window is taken by this
			// branch without points.
			if(collisionPending && score >= 9 && scoreState == 0 && dead != true)
			{
				scoreState++;
				System.out.println("banduu");
			}
			// Below nine counted taps, a tap in the window scores one point and, for the first two
			// taps since a landing, raises collisionCount; e.g. score 4, collisionCount 4 and
			// tapCount now 1 become collisionCount 5 and score 5.
			if(collisionPending && collisionCount < 9 && scoreState == 0 && dead != true)
			{
				scoreState++;
				 
				if(collisionCount < 9 && tapCount<3)
				{
					collisionCount++;
				}
				score++;
				System.out.println("collision"+collisionCount);
				}
			if(score >= 10 && collisionPending && scoreState == 0 && dead !=  true)
			{
				scoreState++;
				bonusArmed = true;
			}
			// Clearing collisionPending ends the window after one tap even when nothing scored; a
			// left block still inside its plain window sets it again on the next frame.
			collisionPending = false;
		
			System.out.println("pp"+jumping);
			// Each touch restarts the ring stepping in drawGame.
			ringStopped = false;
			// All hit testing is skipped while a drag is active.
			if (dragging != true) {
				touchX = event.getX();
				touchY = event.getY();
				touchRadius = screenWidth * 0.04f;
				Globals.adBanners.dispatchTouch(event, 1, 0, Screen.screenWidth, Screen.screenHeight);
				
				inputIdle = false;
				System.out.println("myyyyyyy" + pressed);
				
					// Either button appends four random block types to leftColumns, and setting
					// inputIdle keeps this touch from starting a drag.
					if (leftButton.contains(event.getX(), event.getY())) {
						// Creates new columns.
							inputIdle = true;
							touchedBlock = true;
							touchedRow = true;
							leftColumns.add(leftColumns.size(), tileTypes[random
									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);

					} else if (rightButton.contains(event.getX(), event.getY())) {
						// Creates new columns.
							inputIdle = true;
							touchedBlock = true;
							touchedRow = true;
							leftColumns.add(leftColumns.size(), tileTypes[random
									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);
							leftColumns.add(leftColumns.size(), tileTypes[random
   									.nextInt(tileTypes.length)]);

					}

				// This loop is to check which row is clicked.
				int i = -3;
				int k = 0;
				// Row scan: entry k is tested against a band of height rowHeight at y = -i * 0.2 *
				// screenHeight + column0Shift, with i starting at -3, so entry 0's band is 0.6 *
				// screenHeight down and entry 3's band is at column0Shift.
				while (k < leftColumns.size()) {

					// Java's % keeps the dividend's sign, so i % 2 is -1 for i = -3 and -1, and
					// only positive odd i (1, 3, 5, ...) can match.
					if (touchX >= (((int) leftColumns.get(k) * columnWidth))
							&& touchX <= ((((int) leftColumns.get(k) * columnWidth) + columnWidth))
							&& touchY >= ((-i) * screenHeight * 0.2f)
									+ column0Shift
							&& touchY <= ((-i) * screenHeight * 0.2f)
									+ column0Shift + rowHeight
							&& i%2 == 1) {
					 inputIdle = true;
					// Hides the touched row and adds new blocks.
					hiddenColumns.add(0, -4);
					hiddenColumns.add(i);
						
							leftColumns.add(leftColumns.size(), tileTypes[random
				   					.nextInt(tileTypes.length)]);
		   					leftColumns.add(leftColumns.size(), tileTypes[random
				   					.nextInt(tileTypes.length)]);
		   					leftColumns.add(leftColumns.size(), tileTypes[random
				   					.nextInt(tileTypes.length)]);
		   					leftColumns.add(leftColumns.size(), tileTypes[random
				   					.nextInt(tileTypes.length)]);
								System.out.println("============"+leftColumns.size());
								// Once leftColumns holds more than 100 entries, it is rebuilt with
								// ten fresh blocks, hiddenColumns is emptied, and columns 0 and 1
								// get their start shift back.
								if(leftColumns.size() > 100)
								{
									leftColumns.clear();
									hiddenColumns.clear();
									column0Shift = getScreenWidth() * 0.02f;
									column1Shift = getScreenWidth() * 0.02f;
									leftColumns.add(leftColumns.size(), tileTypes[random
						   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
			   						leftColumns.add(leftColumns.size(), tileTypes[random
					   					.nextInt(tileTypes.length)]);
								}
					} else if (touchX > 0
							&& touchX < screenWidth
							&& touchY >= ((-i) * screenHeight * 0.2f)
									+ column0Shift
							&& touchY <= ((-i) * screenHeight * 0.2f)
									+ column0Shift + rowHeight) {
						// Any other band inside the screen width only records its top as dragRowY.
						dragRowY = (i * -screenHeight * 0.2f) + column0Shift;

					}
					k++;
					i++;
				}           

				// A drag starts only when touchedBlock was set earlier and this touch hit neither
				// a button nor a row, since both of those set inputIdle back to true.
				if (touchedBlock && inputIdle != true && dragging != true) {
					dragStartX = (float) event.getX();
					// The drag start is snapped to the left edge of its column, e.g. with a
					// columnWidth of 200 a touch at x = 450 gives 400.
					dragStartX = (int) (dragStartX / columnWidth)
							* columnWidth;
					touchStartTime = System.currentTimeMillis();
					dragTime = touchStartTime;
					touchedRow = false;
					dragging = true;
				}

			}

			break;
		case MotionEvent.ACTION_POINTER_UP: {
			
			// Secondary pointers only raise flags; their ids are looked up but not stored.
			int pointerIndex = getPointerIndex(event);
			int pointerId = event.getPointerId(pointerIndex);
			pointerUp = true;
			break;
		}

		case MotionEvent.ACTION_POINTER_DOWN: {
			int pointerIndex = getPointerIndex(event);
			int pointerId = event.getPointerId(pointerIndex);
			pointerDown = true;
			break;
		}
		case MotionEvent.ACTION_UP:
			// ACTION_UP clears pressed only; touchDown and dragging keep their values.
			pressed = false;
			
			break;
		}
	}

}
