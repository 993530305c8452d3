/*
 * Runs one screen of a tap-to-jump platform game. drawScene is called each frame to paint the
 * background, the player sprite and two sets of nine platform rows that slide in from both sides
 * toward the screen's center, while handleTouch starts jumps and edits the row lists on
 * touch-down. Nearly all state is held in static fields that both methods share, so a touch
 * changes what the next frame draws and tests. Each frame moves the jump by 20 pixels, slides each
 * row only after the row before it has arrived near center, and marks the player dead when a row
 * reaches center while the player is too low. Landing raises the score and lowers every row one
 * step; the last row of either set resets the other set, and death drifts the sprite away, submits
 * the score to a Play Games leaderboard when signed in and sets GameCanvas flags for the game-over
 * screen.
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

/**
 * Nearly every field is static, so all instances and any class in the package see one shared game
 * state; the constructor re-seeds only the slot, theme and color arrays and leaves flags, offsets
 * and lists as they were.
 */
public class JumpGameScene extends Screen {
	/**
	 * Captured from Screen's size when the class loads; the row widths, step sizes and per-frame
	 * speeds below are all fractions of these two values.
	 */
	static float width = screenWidth, height = screenHeight;
	/**
	 * Shared Paint taken from Screen; drawScene sets its color, text size, typeface, alignment and
	 * mask filter each frame, and those settings carry over into drawStack and into the next
	 * frame.
	 */
	static Paint paint = sharedPaint;
	/**
	 * Screen y of the first-set row the player last reached, stored as that row's base y plus
	 * dropOffsetA; while hangOn is set, the standing sprite's bottom edge is placed on this y.
	 */
	static float dropOffset;
	static float drawY1;
	static float drawY2;
	/**
	 * The four theme numbers the constructor picks from; each of 1 to 4 selects a background
	 * bitmap and a player sprite set in drawScene.
	 */
	static int[] themeChoices;
	static boolean touchDown;
	static int effectCount;
	/**
	 * 0 while a jump rises and 1 while it falls; drawScene switches it at the apex and puts it
	 * back to 0 on landing.
	 */
	static int jumpPhase;
	/**
	 * Player's vertical displacement from its rest line at 0.9 of the height, changed 20 pixels
	 * per frame during a jump; negative is higher, so the player's reference y is 0.9h +
	 * scrollOffset.
	 */
	static int scrollOffset;
	static boolean jumping;
	/**
	 * Raised when a first-set row's marker enters the landing window left of center before the
	 * swap; a touch-down reads it to credit a climbed tile and then clears it, and each row
	 * arrival also clears it.
	 */
	static boolean platformCollision;
	static boolean gameOn;
	/**
	 * Turned on when the first row of the first set arrives at center; from then the standing
	 * sprite is drawn on dropOffset instead of at the screen bottom.
	 */
	static boolean hangOn;
	/**
	 * Horizontal drift of the dying sprite, grown each frame after the death delay until the
	 * sprite passes the right edge.
	 */
	static int playerDx;
	/**
	 * Single-element holder for one color chosen at random from palette by the constructor.
	 */
	static int[] pickedColor;
	static int columnCount;
	static int rowCount;
	static boolean rowsAdded;
	/**
	 * Set when a touch-down lands in either button rect; together with touchHandled and
	 * snapStarted it decides whether a later touch starts the column snap.
	 */
	static boolean inputArmed;
	/**
	 * Once true, handleTouch skips its whole hit-testing block on later touch-downs.
	 */
	static boolean snapStarted;
	/**
	 * Values a newly added left row may take; each is multiplied by flashStep for the row's x
	 * origin, so with every entry at -5 a new row starts one full screen width left of x = 0.
	 */
	static int[] platformSlots;
	/**
	 * Single-element holder for the active theme; activeColor[0] is compared with 1 to 4 in
	 * drawScene to choose bitmaps, sprite animations and paint colors.
	 */
	static int[] activeColor;
	/**
	 * Single-element holder read only for themes 2 and 4; the constructor leaves appearance[0] at
	 * 0, which matches none of the branches that test it in drawScene.
	 */
	static int[] appearance;
	/**
	 * altRowArrivedN is set when the second-set row at loop index N-1 arrives near center, and the
	 * row at loop index N waits on it before it moves; each reveal of the second set clears them.
	 */
	static boolean altRowArrived2;
	static boolean altRowArrived3;
	static boolean altRowArrived4;
	static boolean altRowArrived5;
	static boolean altRowArrived6;
	static boolean altRowArrived7;
	static boolean altRowArrived8;
	/**
	 * Lets the second set's last row reset the first set only once; set by that reset and cleared
	 * when the second set is revealed with a full reset.
	 */
	static boolean swapDone;
	/**
	 * Makes the full second-set reset after a high landing run once; the first set's last row
	 * clears it again.
	 */
	static boolean resetDone;
	/**
	 * Set when the first set's last row is landed on, or reaches center with the player high
	 * enough, so that event fires once per cycle; the second set's last-row reset clears it.
	 */
	static boolean lastRowLanded;
	/**
	 * Turned on by the second set's last-row reset; while set, any first-set row that reaches
	 * center without being landed on kills a player who is not more than nine steps up.
	 */
	static boolean swapArmed;
	/**
	 * While true, drawScene also calls drawStack each frame to draw and step the second row set.
	 */
	static boolean secondaryVisible;
	/**
	 * Switches the first set from crediting climbed tiles on touch to scoring each row directly as
	 * it is landed on; set by the second set's last-row reset.
	 */
	static boolean swapActive;
	/**
	 * altRowLandedN records that the player was high enough while the second set's row N was in
	 * the landing window; without it, that row kills the player when it reaches center.
	 */
	static boolean altRowLanded1;
	static boolean altRowLanded2;
	static boolean altRowLanded3;
	static boolean altRowLanded4;
	static boolean altRowLanded5;
	static boolean altRowLanded6;
	static boolean altRowLanded7;
	static boolean altRowLanded8;
	static boolean altRowLanded9;
	/**
	 * rowLandedN is the first-set counterpart of altRowLandedN, consulted only once swapArmed is
	 * set.
	 */
	static boolean rowLanded1;
	static boolean rowLanded2;
	static boolean rowLanded3;
	static boolean rowLanded4;
	/**
	 * Extra vertical offset for the dying sprite; it drops by 0.09 of the width per frame after
	 * the death delay, and once it is below -tickStep all rowStopped and altRowStopped flags are
	 * cleared.
	 */
	static int liftOffset;
	/**
	 * Touch-downs since the last row arrival; every arrival resets it, and landing checks need it
	 * below 3, so a third tap before the next arrival blocks landing on that row.
	 */
	static int slipCount;
	/**
	 * Death spin in degrees, raised by 3 per frame and wrapped to 0 after it passes 360.
	 */
	static int deathRotation;
	/**
	 * Set when a touch-down sees scoreCount exactly at 8.
	 */
	static boolean scoreMilestone;
	/**
	 * Vertical shifts for the first set's left rows (A), its right rows (B) and the whole second
	 * set (C); each scored landing adds tickStep to all three, lowering every row on screen by one
	 * step.
	 */
	static float dropOffsetA;
	static float dropOffsetB;
	static float dropOffsetC;
	/**
	 * Pulse counter for the start prompt; the prompt's text size is height/18 minus this value, so
	 * lowering it grows the text.
	 */
	static float labelY;
	/**
	 * Frames since death began, counted once per frame by drawScene plus once by each row test
	 * that finds the player dead; it paces the sound, the spin and the switch to game over.
	 */
	static int deathTicks;
	/**
	 * Shrinks the death text, whose size is height/8 minus this value.
	 */
	static int deathY;
	/**
	 * While true, the first set's row 0 on both sides stays still; the second set's last-row reset
	 * clears it.
	 */
	static boolean leftStackPaused;
	/**
	 * rowArrivedN is set when the first-set row at loop index N-1 reaches center; the row at index
	 * N on both sides waits on it, and rowArrived9 also starts the second set's first row.
	 */
	static boolean rowArrived1;
	static boolean rowArrived2;
	static boolean rowArrived3;
	static boolean rowArrived4;
	static boolean rowArrived5;
	static boolean rowArrived6;
	static boolean rowArrived7;
	static boolean rowArrived8;
	static boolean rowArrived9;
	/**
	 * Set when the second set's first row arrives; it gates that set's second row on both sides.
	 */
	static boolean altRowArrived1;
	/**
	 * rowScoredN, together with rowScored1 to 3 further down, lets each first-set row add to the
	 * score and the drop offsets once per cycle.
	 */
	static boolean rowScored4;
	static boolean rowScored5;
	static boolean rowScored6;
	static boolean rowScored7;
	static boolean rowScored8;
	static boolean rowScored9;
	/**
	 * altRowStoppedN freezes the second set's row N on both sides after that row kills the player
	 * while liftOffset is still above -tickStep.
	 */
	static boolean altRowStopped1;
	static boolean altRowStopped2;
	static boolean altRowStopped3;
	static boolean altRowStopped4;
	static boolean altRowStopped5;
	static boolean altRowStopped6;
	static boolean altRowStopped7;
	static boolean altRowStopped8;
	static boolean altRowStopped9;
	static boolean rowLanded5;
	static boolean rowLanded6;
	static boolean rowLanded7;
	static boolean rowLanded8;
	static boolean rowLanded9;
	/**
	 * First-set counterparts of the altRowStopped flags, freezing row N of the first set on both
	 * sides.
	 */
	static boolean rowStopped1;
	static boolean rowStopped2;
	static boolean rowStopped3;
	static boolean rowStopped4;
	static boolean rowStopped5;
	static boolean rowStopped6;
	static boolean rowStopped7;
	static boolean rowStopped8;
	static boolean rowStopped9;
	/**
	 * Once-per-reveal guards for scoring each second-set row; the full reveal reset clears them.
	 */
	static boolean altRowScored1;
	static boolean altRowScored2;
	static boolean altRowScored3;
	static boolean altRowScored4;
	static boolean altRowScored5;
	static boolean altRowScored6;
	static boolean altRowScored7;
	static boolean altRowScored8;
	static boolean altRowScored9;
	static boolean rowScored1;
	static boolean rowScored2;
	static boolean rowScored3;
	/**
	 * Horizontal travel of each first-set left row, starting at 0.02 of the width; a row's x is
	 * its slot value times flashStep plus this offset plus fixed rowGap terms.
	 */
	static float leftOffset1 = width * 0.02F;
	static float leftOffset2 = width * 0.02F;
	static float leftOffset3 = width * 0.02F;
	static float leftOffset4 = width * 0.02F;
	static float leftOffset5 = width * 0.02F;
	static float leftOffset6 = width * 0.02F;
	static float leftOffset7 = width * 0.02F;
	static float leftOffset8 = width * 0.02F;
	static float leftOffset9 = width * 0.02F;
	/**
	 * Every per-frame row step is a whole multiple of width times this factor; at width 1080 a
	 * multiple of 5 moves 54 pixels, 7 moves 75.6, 9 moves 97.2 and 11 moves 118.8.
	 */
	static float speedFactor = 0.01F;
	/**
	 * Travel of each first-set right row; these only decrease, sliding the rows leftward toward
	 * center.
	 */
	static float rightOffset1 = width * 0.02F;
	static float rightOffset2 = width * 0.02F;
	static float rightOffset3 = width * 0.02F;
	static float rightOffset4 = width * 0.02F;
	static float rightOffset5 = width * 0.02F;
	static float rightOffset6 = width * 0.02F;
	static float rightOffset7 = width * 0.02F;
	static float rightOffset8 = width * 0.02F;
	static float rightOffset9 = width * 0.02F;
	/**
	 * Second-set counterparts of the leftOffset fields, starting at 0 and zeroed again on every
	 * reveal.
	 */
	static float altLeftOffset1 = 0.0F;
	static float altLeftOffset2 = 0.0F;
	static float altLeftOffset3 = 0.0F;
	static float altLeftOffset4 = 0.0F;
	static float altLeftOffset5 = 0.0F;
	static float altLeftOffset6 = 0.0F;
	static float altLeftOffset7 = 0.0F;
	static float altLeftOffset8 = 0.0F;
	static float altLeftOffset9 = 0.0F;
	/**
	 * Second-set counterparts of the rightOffset fields, zeroed on every reveal.
	 */
	static float altRightOffset1 = 0.0F;
	static float altRightOffset2 = 0.0F;
	static float altRightOffset3 = 0.0F;
	static float altRightOffset4 = 0.0F;
	static float altRightOffset5 = 0.0F;
	static float altRightOffset6 = 0.0F;
	static float altRightOffset7 = 0.0F;
	static float altRightOffset8 = 0.0F;
	static float altRightOffset9 = 0.0F;
	/**
	 * Row indices the left-row loops skip; a touch that hits a row band adds that band's line
	 * number and -4.
	 */
	static ArrayList removedIndices = new ArrayList<>();
	/**
	 * Six colors for pickedColor; the constructor picks one at random.
	 */
	static int[] palette = {Color.rgb(195, 11, 78), Color.rgb(0, 168, 107), Color.rgb(227, 66, 52), Color.rgb(201, 160, 220),
			Color.rgb(248, 248, 255), Color.rgb(120, 24, 74)};
	static int paletteIndex = 0;
	static int frameCounter = 0;
	static float originX = 0.0F;
	static float originY = 0.0F;
	static float baseStep = 20.0F;
	static float stepOffset = 0.0F;
	/**
	 * Public running score, raised by landings and by tile credits on touch, drawn top right and
	 * submitted to the leaderboard after death.
	 */
	public static int scoreCount = 0;
	static double elapsed = 0.0;
	/**
	 * Cleared at the start of each hit-test pass and set when the touch hits a button or a row
	 * band; a touch that hits nothing may start the column snap.
	 */
	static boolean touchHandled = true;
	/**
	 * One screen height above the top, truncated to whole pixels by the int cast.
	 */
	static float startY = (int) -height;
	/**
	 * Slot values for the left rows; drawScene and drawStack take every row's x from entry 0, so
	 * only that entry and the list's size shape the drawn layout.
	 */
	static ArrayList leftStack = new ArrayList<>();
	/**
	 * Slot values for the right rows; as with leftStack, only entry 0 and the size affect drawn
	 * positions.
	 */
	static ArrayList rightStack = new ArrayList<>();
	/**
	 * The head value is the row index of row 0 in both of drawScene's loops; the second set's
	 * last-row reset pushes -19 onto the front. The list must hold at least one entry when
	 * drawScene runs, since get(0) throws IndexOutOfBoundsException on an empty list.
	 */
	static ArrayList leftStackIds = new ArrayList<>();
	/**
	 * Receives -19 on each reset like leftStackIds, while drawScene positions its right rows from
	 * leftStackIds.
	 */
	static ArrayList rightStackIds = new ArrayList<>();
	static Random random = new Random();
	/**
	 * Tiles climbed, capped at 9; each tile raises both the jump apex and the landing line by one
	 * tickStep.
	 */
	static int tileHeight = 0;
	static int rowLimit = 25;
	/**
	 * 1 once a tile or row has been credited, 0 again when the next row arrives; a touch credits a
	 * tile only while it is 0.
	 */
	static int jumpCounted = 0;
	/**
	 * Set by any row test that finds a row at center while the player is too low; it switches
	 * drawScene to the death branch and stops touch-downs from starting jumps.
	 */
	static boolean dead = false;
	static boolean firstTouchPending = true;
	/**
	 * Time of the touch that started the column snap; both stamps get the same value.
	 */
	long touchStartTime;
	long touchLastTime;
	/**
	 * True from a touch-down until the matching touch-up.
	 */
	static boolean touchActive;
	boolean pointerReleased;
	boolean pointerPressed;
	/**
	 * Angle stepped by -15 per frame and paused at -120, -240 and -360 until the next touch-down.
	 */
	int spinAngle;
	boolean spinPaused;
	/**
	 * Climbs by 5 per frame until it reaches 0.82 of the width; at width 1080 it stops at 890.
	 */
	int withTouch;
	float touchX;
	float touchY;
	/**
	 * X of the snap touch rounded down to a multiple of flashStep, the width of one slot column.
	 */
	float snappedX;
	/**
	 * Y of the band the last non-matching touch fell in: line times -0.2h plus leftOffset1.
	 */
	float touchedRowY;
	float topPad = screenHeight() * 0.2f;
	Paint platformPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	float spreadStep = screenHeight();
	/**
	 * One fifth of the width; slot values are scaled by it to get row origins, so a slot of -5
	 * lies one full width left of x = 0.
	 */
	float flashStep = screenWidth() * 0.2f;
	/**
	 * A thirtieth of the width; row widths and the gaps between rows are whole multiples of it,
	 * from 10 units for row 0 down to 2 for row 8.
	 */
	float rowGap = screenWidth() * 0.1F / 3.0F;
	/**
	 * Drawn thickness of each row, a twentieth of the height; marker bitmaps are placed this far
	 * above a row's top.
	 */
	float halfStep = height * 0.1F / 2.0F;
	/**
	 * Vertical distance between consecutive rows, a thirtieth of the height (64 pixels at height
	 * 1920); jump height, landing level and death thresholds are counted in these steps.
	 */
	float tickStep = height * 0.1F / 3.0F;
	Paint deadTextPaint = new Paint();
	/**
	 * Reset to 0.04 of the width on each hit-tested touch-down.
	 */
	float touchRadius = width * 0.04F;
	int selectedIndex = -1;
	/**
	 * Button areas tested on touch-down; both start empty, and a touch inside either appends four
	 * random slots to leftStack.
	 */
	RectF leftButtonRect = new RectF();
	RectF rightButtonRect = new RectF();

	/**
	 * Fills the slot, theme and single-element arrays and picks a random palette color and theme;
	 * because the arrays are static, building a new scene re-rolls the theme for all code that
	 * reads them.
	 */
	public JumpGameScene() {
		platformSlots = new int[]{-5, -5, -5, -5};
		themeChoices = new int[]{1, 2, 3, 4};
		activeColor = new int[1];
		appearance = new int[1];
		// nextInt(palette.length) gives an index from 0 to 5, so any of the six colors can be
		// picked.
		pickedColor = new int[]{palette[random.nextInt(palette.length)]};
		// nextInt(4) gives index 0 to 3, which maps to theme 1 to 4.
		activeColor[0] = themeChoices[random.nextInt(themeChoices.length)];
	}

	/**
	 * Returns the static width captured at class load; the instance field initializers and the row
	 * y formulas go through these two helpers.
	 */
	private float screenWidth() {
		return width;
	}

	private float screenHeight() {
		return height;
	}

	/**
	 * Extracts which pointer a secondary down or up refers to: the action word keeps the pointer
	 * index in its second byte, so action 0x0105 masks to 0x0100 and shifts to index 1.
	 */
	int getPointerIndex(MotionEvent event) {
		return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}

	// Second set of platform rows, drawn once the first set has been cleared.
	public void drawStack(Canvas canvasRef) {
		// span is row 0's width in rowGap units and drops by one per row; rowIndex -20 puts row 0
		// twenty steps down, so at height 1920 its top is 1280 plus dropOffsetC and each later row
		// sits 64 pixels higher.
		int span = 10;
		int rowIndex = -20;
		// Only loop indices 0 to 8 have branches; any further leftStack entries draw nothing but
		// still move span and rowIndex on.
		for (int row = 0; row < leftStack.size(); row++) {
			// rowIndex is boxed for the lookup, so a row is skipped when its index equals any
			// Integer in removedIndices.
			if (!removedIndices.contains(rowIndex)) {
				if (row == 0) {
					// Row 0's leading (right) edge is slot×flashStep + 10 rowGaps + 2.5 rowGaps +
					// altLeftOffset1; with slot -5 at width 1080 that is -1080 + 360 + 90 = -630
					// plus the offset. The marker is drawn at that edge only while it fits wholly
					// left of center.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth()
							<= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						// Landing window: the marker's right side lies between one marker width
						// left of center and center. A landing also needs the player more than
						// nine steps up (scrollOffset below -576 at height 1920) and fewer than
						// three taps since the last arrival.
						if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(row))
								.intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded1 = true;
							// Scores once per row per reveal; adding tickStep to all three drop
							// offsets moves every row of both sets down 64 pixels at height 1920.
							if (!altRowScored1) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored1 = true;
						}
					}
					// The rect is 10 rowGaps wide (360 pixels at width 1080) and ends at the
					// leading edge tested above, so the marker sits just past its right end.
					float leftBase = ((Integer) leftStack.get(row)).intValue() * flashStep + altLeftOffset1;
					float left = span * rowGap / 4.0F + leftBase;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float rightBase = ((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1;
					float right = span * rowGap / 4.0F + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					// Moves right by 0.05 of the width per frame while its leading edge is at or
					// left of center, so it can stop up to one step past center; it waits for
					// rowArrived9 from the first set and halts once altRowStopped1 is set.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F <= width / 2.0F && !altRowStopped1 && rowArrived9) {
						altLeftOffset1 += 5.0F * (width * speedFactor);
					}
					// Arrival band: leading edge within half a marker width left of center.
					// Arrival clears the tap counter and credits so a new landing can count,
					// releases the next row, and, unlike first-set arrivals, leaves dropOffset
					// alone.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived1 = true;
					}
					// Death test: the leading edge is within half a sprite width of center while
					// the player is not more than nine steps up and this row was never landed on.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded1) {
						dead = true;
						// Both sides share every term except liftOffset and tickStep, so this
						// reduces to liftOffset > -tickStep: the row freezes only while the death
						// drift has not yet lifted the sprite a full step.
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped1 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + altLeftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 1) {
					// Row 1 (span 9), like every later row, takes its x from leftStack entry 0;
					// its leading edge is slot×flashStep + 2.25 rowGaps + altLeftOffset2, which is
					// -999 plus the offset at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage, ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						// This row's landing window is twice as wide as row 0's: the marker's
						// right side may lie anywhere from two marker widths left of center up to
						// center.
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() * 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2
								+ span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded2 = true;
							if (!altRowScored2) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored2 = true;
						}
					}
					// The rect is 9 rowGaps (324 pixels at width 1080) wide and ends at the
					// leading edge.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float rightBase = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2;
					float right = span * rowGap / 4.0F + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					// Starts only after altRowArrived1 and moves by the same 0.05-width step as
					// row 0.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F <= width / 2.0F && !altRowStopped2 && altRowArrived1) {
						altLeftOffset2 += 5.0F * (width * speedFactor);
					}
					// Arrival here sets altRowArrived2, which starts row 2 on both sides.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived2 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded2) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped2 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 2) {
					// Row 2 (span 8): subtracting and re-adding one span×rowGap leaves the leading
					// edge at slot×flashStep + 2 rowGaps - 8 rowGaps + offset, -1296 plus the
					// offset at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded3 = true;
							if (!altRowScored3) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored3 = true;
						}
					}
					// Eight rowGaps wide, 288 pixels at width 1080, again ending at the leading
					// edge.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float rightBase = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap;
					float right = span * rowGap + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					// Faster step of 0.07 of the width (75.6 pixels at width 1080), gated on
					// altRowArrived2.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							<= width / 2.0F && !altRowStopped3 && altRowArrived2) {
						altLeftOffset3 += 7.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3
							+ span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived3 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded3) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped3 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 3) {
					// Row 3 (span 7): leading edge is slot×flashStep + 2.5 rowGaps - 9 rowGaps - 8
					// rowGaps + offset; the (span+k) terms equal the widths of rows 1 and 2, so
					// the row starts left of them, at -1602 plus the offset for width 1080 and
					// slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded4 = true;
							if (!altRowScored4) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored4 = true;
						}
					}
					// Seven rowGaps wide, 252 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					// Steps by 0.09 of the width (97.2 pixels at width 1080) once altRowArrived3
					// is set.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							<= width / 2.0F && !altRowStopped4 && altRowArrived3) {
						altLeftOffset4 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4
							+ (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived4 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded4) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped4 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 4) {
					// Row 4 (span 6): the edge drops the widths of rows 1 to 3 (9 + 8 + 7
					// rowGaps), giving -1854 plus the offset at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
								- (span + 2) * rowGap - (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
								- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5
								+ (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded5 = true;
							if (!altRowScored5) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored5 = true;
						}
					}
					// Six rowGaps wide, 216 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap <= width / 2.0F && !altRowStopped5 && altRowArrived4) {
						// Same 0.09-width step as row 3, now gated on altRowArrived4.
						altLeftOffset5 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0))
							.intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							< width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived5 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded5) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped5 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 5) {
					// Row 5 (span 5): the edge drops the widths of rows 1 to 4 (30 rowGaps), -2070
					// plus the offset at width 1080 with slot -5, so it needs more frames than row
					// 4 to reach center.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6
								+ (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded6 = true;
							if (!altRowScored6) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored6 = true;
						}
					}
					// Five rowGaps wide, 180 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !altRowStopped6 && altRowArrived5) {
						// Keeps the 0.09-width step; every second-set row from 3 up uses it.
						altLeftOffset6 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived6 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded6) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped6 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 6) {
					// Row 6 (span 4): the edge drops 35 rowGaps for rows 1 to 5, -2250 plus the
					// offset at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded7 = true;
							if (!altRowScored7) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored7 = true;
						}
					}
					// Four rowGaps wide, 144 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !altRowStopped7 && altRowArrived6) {
						// Waits for altRowArrived6, then steps 0.09 of the width per frame.
						altLeftOffset7 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived7 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded7) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped7 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 7) {
					// Row 7 (span 3): the edge drops 39 rowGaps for rows 1 to 6, -2394 plus the
					// offset at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
							<= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
								- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
								- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && slipCount < 3) {
							platformCollision = true;
							altRowLanded8 = true;
							if (!altRowScored8) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored8 = true;
						}
					}
					// Three rowGaps wide, 108 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !altRowStopped8 && altRowArrived7) {
						// Waits for altRowArrived7 before stepping.
						altLeftOffset8 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8
							+ (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						altRowArrived8 = true;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded8) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped8 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2) {
						float heightCopy1 = height;
						float heightCopy2 = height;
						float heightCopy3 = height;
						float heightCopy4 = height;
					}
				} else if (row == 8) {
					// Row 8 (span 2): the edge drops 42 rowGaps for rows 1 to 7, -2502 plus the
					// offset at width 1080 with slot -5; it is the narrowest row at 72 pixels.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetC, paint);
						// Besides the usual window, height and tap limit, this landing needs
						// swapDone clear, so the reset inside runs once until a later full reveal
						// clears swapDone.
						if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !swapDone
								&& slipCount < 3) {
							// Last row of this set reached: reset the first set and hand control back to it.
							platformCollision = true;
							altRowLanded9 = true;
							// Zeroing each first-set offset puts those rows back at their slot
							// origins, 0.02 of the width further left than where they began at
							// class load.
							leftOffset1 = 0.0F;
							leftOffset2 = 0.0F;
							leftOffset3 = 0.0F;
							leftOffset4 = 0.0F;
							leftOffset5 = 0.0F;
							leftOffset6 = 0.0F;
							leftOffset7 = 0.0F;
							leftOffset8 = 0.0F;
							leftOffset9 = 0.0F;
							// -19 becomes the head of leftStackIds, so drawScene's first row is
							// drawn 19 steps down (1216 at height 1920) plus dropOffsetA.
							leftStackIds.add(0, Integer.valueOf(-19));
							dropOffsetA = 0.0F;
							rightOffset1 = 0.0F;
							rightOffset2 = 0.0F;
							rightOffset3 = 0.0F;
							rightOffset4 = 0.0F;
							rightOffset5 = 0.0F;
							rightOffset6 = 0.0F;
							rightOffset7 = 0.0F;
							rightOffset8 = 0.0F;
							rightOffset9 = 0.0F;
							rightStackIds.add(0, Integer.valueOf(-19));
							dropOffsetB = 0.0F;
							// swapArmed turns on the first set's unlanded-row death test, swapDone
							// blocks a second reset, and swapActive further down makes first-set
							// rows score on landing.
							swapArmed = true;
							swapDone = true;
							// Clears every first-set landed, scored and arrival flag so the whole
							// first set can run and score again.
							rowLanded1 = false;
							rowLanded2 = false;
							rowLanded3 = false;
							rowLanded4 = false;
							rowLanded5 = false;
							rowLanded6 = false;
							rowLanded7 = false;
							rowLanded8 = false;
							rowLanded9 = false;
							lastRowLanded = false;
							rowScored1 = false;
							rowScored2 = false;
							rowScored3 = false;
							rowScored4 = false;
							rowScored5 = false;
							rowScored6 = false;
							rowScored7 = false;
							rowScored8 = false;
							rowScored9 = false;
							leftStackPaused = false;
							// rowArrived9 is not in this list, so the second set's first row keeps
							// its go signal.
							rowArrived1 = false;
							rowArrived2 = false;
							rowArrived3 = false;
							rowArrived4 = false;
							rowArrived5 = false;
							rowArrived6 = false;
							rowArrived7 = false;
							rowArrived8 = false;
							swapActive = true;
							// This scoring runs after dropOffsetA and dropOffsetB were zeroed
							// above, so on the first landing both end this frame at one tickStep
							// rather than at zero.
							if (!altRowScored9) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							altRowScored9 = true;
						}
					}
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetC + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F
							&& !altRowStopped9 && altRowArrived8) {
						// Waits for altRowArrived8, then steps 0.09 of the width per frame.
						altLeftOffset9 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9
							+ (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						// Row 8's arrival clears the tap counter and credits but sets no arrival
						// flag, since no later row in this loop waits on one.
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && !altRowLanded9) {
						// Reaching center unlanded with the player nine steps up or lower kills
						// the player even after the reset above, as long as altRowLanded9 was not
						// set.
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							altRowStopped9 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + altLeftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				}
			}
			span--;
			rowIndex++;
		}
		// Right rows mirror the left ones: rightSpan gives each width in rowGaps, 10 down to 2,
		// and rightRowIndex the same heights as the left rows, all lowered by dropOffsetC. Unlike
		// the left loop, right rows are not filtered by removedIndices.
		int rightSpan = 10;
		int rightRowIndex = -20;
		for (int rightRow = 0; rightRow < rightStack.size(); rightRow++) {
			if (rightRow == 0) {
				// Row 0's leading (left) edge is slot×flashStep + altRightOffset1 - 20; the small
				// marker is drawn one aboutImage width left of that edge while that point stays at
				// or right of center.
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth() >= width / 2.0F) {
					canvasRef.drawBitmap(GameCanvas.aboutSmallImage,
							((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth(),
							rightRowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetC - halfStep, paint);
					if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth()
							< width / 2.0F + width * 0.01F) {
						float slot = ((Integer) rightStack.get(rightRow)).intValue();
						GameCanvas.aboutImage.getWidth();
						float widthCopy = width;
					}
				}
				// The rect runs 10 rowGaps rightward from the leading edge.
				float left = ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset1 - 20.0F;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float right = ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightSpan * rowGap + altRightOffset1 - 20.0F;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				// Slides left by 0.05 of the width per frame while its leading edge is at or right
				// of center, on the same rowArrived9 and altRowStopped1 gates as left row 0, so
				// both halves close in together.
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep - 20.0F + altRightOffset1 >= width / 2.0F && !altRowStopped1 && rowArrived9) {
					altRightOffset1 -= 5.0F * (width * speedFactor);
				}
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset1 - 20.0F <= width / 2.0F + GameCanvas.rabbitRunImage1.getWidth() / 2) {
					float heightCopy1 = height;
					float heightCopy2 = height;
					float heightCopy3 = height;
					float heightCopy4 = height;
				}
			} else if (rightRow == 1) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset2 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset2 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 1 starts 10 rowGaps (360 pixels at width 1080) right of row 0's origin and
				// is 9 rowGaps wide, leaving no gap after row 0.
				float left = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + altRightOffset2 - 20.0F;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + altRightOffset2 - 20.0F;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				// Gated on altRowArrived1, the same flag left row 1 waits on.
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + altRightOffset2 - 20.0F >= width / 2.0F && !altRowStopped2 && altRowArrived1) {
					altRightOffset2 -= 5.0F * (width * speedFactor);
				}
			} else if (rightRow == 2) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset3 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset3 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 2 begins 10 + 9 = 19 rowGaps (684 pixels at width 1080) right of the origin
				// and spans 8; the (rightSpan+k) terms add up the widths of the rows before it.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + altRightOffset3 - 20.0F;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + altRightOffset3 - 20.0F + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + altRightOffset3 - 20.0F + (rightSpan + 1) * rowGap >= width / 2.0F && !altRowStopped3
						&& altRowArrived2) {
					// Steps 0.07 of the width, matching left row 2.
					altRightOffset3 -= 7.0F * (width * speedFactor);
				}
			} else if (rightRow == 3) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset4 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset4 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 3 begins 27 rowGaps (972 pixels) right of the origin and spans 7.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + altRightOffset4 - 20.0F + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + altRightOffset4 - 20.0F + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + altRightOffset4 - 20.0F + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap
						>= width / 2.0F && !altRowStopped4 && altRowArrived3) {
					// Steps 0.09 of the width, matching left row 3; the second set's right rows
					// keep this step from here on.
					altRightOffset4 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 4) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset5 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset5 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 4 begins 34 rowGaps (1224 pixels) right of the origin and spans 6.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + altRightOffset5 - 20.0F + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + altRightOffset5 - 20.0F + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + altRightOffset5 - 20.0F + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap >= width / 2.0F && !altRowStopped5 && altRowArrived4) {
					// Gated on altRowArrived4, the flag left row 4 uses.
					altRightOffset5 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 5) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset6 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset6 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 5 begins 40 rowGaps (1440 pixels) right of the origin and spans 5.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + altRightOffset6 - 20.0F + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + altRightOffset6 - 20.0F + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + altRightOffset6 - 20.0F + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !altRowStopped6 && altRowArrived5) {
					// Gated on altRowArrived5 and altRowStopped6.
					altRightOffset6 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 6) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset7 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset7 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 6 begins 45 rowGaps (1620 pixels) right of the origin and spans 4.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + altRightOffset7 - 20.0F + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + altRightOffset7 - 20.0F + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + altRightOffset7 - 20.0F + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !altRowStopped7 && altRowArrived6) {
					// Gated on altRowArrived6.
					altRightOffset7 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 7) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset8 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset8 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 7 begins 49 rowGaps (1764 pixels) right of the origin and spans 3.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + altRightOffset8 - 20.0F + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + altRightOffset8 - 20.0F + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + altRightOffset8 - 20.0F + (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !altRowStopped8 && altRowArrived7) {
					// Gated on altRowArrived7.
					altRightOffset8 -= 9.0F * (width * speedFactor);
				}
			} else {
				// This branch takes row 8 and every index above it, all sharing altRightOffset9.
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset9 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + altRightOffset9 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 8 begins 52 rowGaps (1872 pixels at width 1080) right of the origin and
				// spans 2.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + altRightOffset9 - 20.0F + (rightSpan + 7) * rowGap
						+ (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetC + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + altRightOffset9 - 20.0F + (rightSpan + 7) * rowGap
						+ (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetC + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + altRightOffset9 - 20.0F + (rightSpan + 7) * rowGap + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F
						&& !altRowStopped9 && altRowArrived8) {
					// Gated on altRowArrived8, so it moves with left row 8.
					altRightOffset9 -= 9.0F * (width * speedFactor);
				}
			}
			// Narrow the next row by one rowGap and raise it one step.
			rightSpan--;
			rightRowIndex++;
		}
	}

	/**
	 * Called once per frame: background and start prompt, then the death sequence or the standing
	 * or jumping sprite, one step of the jump, the first row set on both sides, the second set
	 * when shown, and finally score and banners. Row motion and collision tests run inside the
	 * draw loops, so game speed follows the frame rate.
	 */
	public void drawScene(Canvas canvasRef) {
		// Themes 2 and 4 share one background; themes 1 and 3 each have their own.
		if (activeColor[0] == 2 || activeColor[0] == 4) {
			paint.setColor(Color.WHITE);
			canvasRef.drawBitmap(GameCanvas.escapeImage, 0, 0, null);
		} else if (activeColor[0] == 1) {
			canvasRef.drawBitmap(GameCanvas.brickImage, 0, 0, null);
		} else if (activeColor[0] == 3) {
			canvasRef.drawBitmap(GameCanvas.playBgImage, 0, 0, null);
		}
		// Every theme leaves the paint black here, which the prompt text and, for themes 2 and 4,
		// the rows use.
		if (activeColor[0] == 2 || activeColor[0] == 4) {
			paint.setColor(Color.BLACK);
		} else if (activeColor[0] == 1 || activeColor[0] == 3) {
			paint.setColor(Color.BLACK);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		// The size is set even when the prompt is not drawn; labelY below makes it pulse.
		paint.setTextSize((height / 18) - labelY);
		paint.setTypeface(GameCanvas.boldTypeface);
		// The prompt shows until the first touch-down sets gameOn, and not while dead.
		if (gameOn == false && dead == false) {
			paint.setMaskFilter(new EmbossMaskFilter(new float[] { 150, 150, 150 }, 0.8f, 20, 8.2f));
			canvasRef.drawText(GameCanvas.appContext.getString(R.string.click_jump), width / 2, height * 0.3f, paint);
			// The text grows half a pixel per frame and snaps back once it passes height/15; at
			// height 1920 it goes from about 106.7 past 128, a 43-frame cycle.
			labelY = labelY - 0.5f;
			if ((height / 18) - labelY > height / 15) {
				labelY = 0;
			}
		}
		// Death branch: shrinking message, spinning sprite, then drift and the switch to game
		// over.
		if (dead == true) {
			if (activeColor[0] == 2 || activeColor[0] == 4) {
				deadTextPaint.setColor(Color.BLACK);
			} else if (activeColor[0] == 1 || activeColor[0] == 3) {
				deadTextPaint.setColor(Color.BLACK);
			}
			// The death text starts at height/8 and shrinks one pixel per frame until it is no
			// longer above height/9; at height 1920 that is 240 down to 213.
			deadTextPaint.setTextSize((height / 8) - deathY);
			deadTextPaint.setTextAlign(Paint.Align.CENTER);
			canvasRef.drawText(GameCanvas.appContext.getString(R.string.die_Text), width / 2, height * 0.2f, deadTextPaint);
			if ((height / 8) - deathY > (height / 9)) {
				deathY = deathY + 1;
			}
			// save and restore keep the spin from rotating anything drawn after the sprite.
			canvasRef.save();
			// The spin begins only after 15 death ticks and pivots near the sprite's feet,
			// following the drift offsets.
			if (deathTicks > 15) {
				canvasRef.rotate(deathRotation, width * 0.5F + playerDx, height * 0.8F + height * 0.1F / 3.0F + scrollOffset + liftOffset);
			}
			// Goes past 360 to 363 and then restarts at 0 on the next frame.
			if (deathRotation <= 360) {
				deathRotation = deathRotation + 3;
			} else {
				deathRotation = 0;
			}
			// Each theme draws its own falling bitmap or animation at the drifted position;
			// animations advance by the wall clock.
			if (activeColor[0] == 1) {
				canvasRef.drawBitmap(GameCanvas.rightFallImage, (width / 2) - (GameCanvas.rabbitStandImage.getWidth() / 2) + playerDx, height - GameCanvas.rabbitStandImage.getHeight() + scrollOffset + liftOffset, paint);
			} else if (activeColor[0] == 2) {
				GameCanvas.rabbit22Animation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage1.getWidth() / 2) + playerDx, height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset);
				GameCanvas.rabbit22Animation.advance(System.currentTimeMillis());
			} else if (activeColor[0] == 3) {
				GameCanvas.fallAnimation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage2.getWidth() / 2) + playerDx, height - GameCanvas.rabbitRunImage2.getHeight() + scrollOffset + liftOffset);
				GameCanvas.fallAnimation.advance(System.currentTimeMillis());
			} else if (activeColor[0] == 4) {
				GameCanvas.runAnimation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage3.getWidth() / 2) + playerDx, height - GameCanvas.rabbitRunImage3.getHeight() + scrollOffset + liftOffset);
				GameCanvas.runAnimation.advance(System.currentTimeMillis());
			}
			canvasRef.restore();
			// This tick comes on top of any counted by row tests in the same frame, so the count
			// can rise by more than one per frame.
			if (dead == true) {deathTicks++;}
			// For the first frames the sound is started each frame and a jump animation is drawn
			// over the sprite.
			if (deathTicks < 10) {
				Globals.soundManager.playSound(3, 1.0F);
				GameCanvas.jumpAnimation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage1.getWidth() / 2) + playerDx, height - GameCanvas.rabbitRunImage1.getHeight() / 2 + scrollOffset + liftOffset);
				GameCanvas.jumpAnimation.advance(System.currentTimeMillis());
			}
			// From 11 ticks on, this runs every frame: it submits the score, pushes the sprite
			// right and up by 0.09 of the width, and sets the GameCanvas flags that end the hard
			// game.
			if (deathTicks > 10) {
				try {
					if (MainActivity.instance.isSignedIn()) {
						// Submission happens only while MainActivity reports a signed-in user; any
						// exception is caught and dropped so the death sequence keeps running.
						Games.Leaderboards.submitScore(MainActivity.apiClient, MainActivity.instance.getString(R.string.leader_boardhard), scoreCount);
					}
				} catch (Exception e) {}
				// The int casts truncate: at width 1080 the step is 97.2, so playerDx goes 0, 97,
				// 194 and liftOffset 0, -97, -194.
				playerDx = (int)(playerDx + 9 * (width * speedFactor));
				liftOffset = (int)(liftOffset - 9 * (width * speedFactor));
				rowStopped1 = false;
				GameCanvas.hardGameActive = false;
				GameCanvas.hardGameOverActive = true;
			}
			// This reduces to liftOffset < -tickStep; once the sprite has risen more than one
			// step, every stopped flag clears so frozen rows can move again.
			if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset < height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
				rowStopped1 = false;
				rowStopped2 = false;
				rowStopped3 = false;
				rowStopped4 = false;
				rowStopped5 = false;
				rowStopped6 = false;
				rowStopped7 = false;
				rowStopped8 = false;
				rowStopped9 = false;
				altRowStopped1 = false;
				altRowStopped2 = false;
				altRowStopped3 = false;
				altRowStopped4 = false;
				altRowStopped5 = false;
				altRowStopped6 = false;
				altRowStopped7 = false;
				altRowStopped8 = false;
				altRowStopped9 = false;
			}
			// At width 1080 this holds once playerDx reaches 540, after six drift frames.
			if (width * 0.5f + playerDx >= screenWidth()) {
				GameCanvas.hardGameActive = false;
				GameCanvas.hardGameOverActive = true;
			}
		} else if (activeColor[0] == 1) {
			// While standing, the sprite is drawn at the screen bottom or, once hangOn is set, on
			// the arrived row; while jumping, the theme's animation is drawn at the bottom line
			// moved by scrollOffset.
			if (jumping == false) {
				if (hangOn == true) {drawY1 = height - GameCanvas.rabbitStandImage.getHeight() + scrollOffset;}
				else if (hangOn == false) {drawY1 = height - GameCanvas.rabbitStandImage.getHeight();}
				drawY2 = drawY1 + GameCanvas.rabbitStandImage.getHeight() - dropOffset;
				// With hangOn, drawY1 - drawY2 = (h - H + s) - (h - H + s + H - dropOffset) =
				// dropOffset - H, so the sprite's bottom lands on the row top stored in
				// dropOffset; with dropOffset 1216 it is drawn from 1216 - H.
				if (hangOn == true) {drawY1 = drawY1 - drawY2;}
				canvasRef.drawBitmap(GameCanvas.rabbitStandImage, (width / 2) - (GameCanvas.rabbitStandImage.getWidth() / 2), drawY1, paint);
			} else if (jumping == true) {
				GameCanvas.rabbit44Animation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitStandImage.getWidth() / 2), height - GameCanvas.rabbitStandImage.getHeight() + scrollOffset);
				GameCanvas.rabbit44Animation.advance(System.currentTimeMillis());
			}
		} else if (activeColor[0] == 2) {
			// Theme 2 repeats the placement with the first run bitmap and shows rabbit22Animation
			// during a jump.
			if (jumping == false) {
				if (hangOn == true) {drawY1 = height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset;}
				else if (hangOn == false) {drawY1 = height - GameCanvas.rabbitRunImage1.getHeight();}
				drawY2 = drawY1 + GameCanvas.rabbitRunImage1.getHeight() - dropOffset;
				if (hangOn == true) {drawY1 = drawY1 - drawY2;}
				canvasRef.drawBitmap(GameCanvas.rabbitRunImage1, (width / 2) - (GameCanvas.rabbitRunImage1.getWidth() / 2), drawY1, paint);
			} else if (jumping == true) {
				GameCanvas.rabbit22Animation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage1.getWidth() / 2), height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset);
				GameCanvas.rabbit22Animation.advance(System.currentTimeMillis());
			}
		} else if (activeColor[0] == 3) {
			// Theme 3 uses the second run bitmap and fallAnimation for jumps.
			if (jumping == false) {
				if (hangOn == true) {drawY1 = height - GameCanvas.rabbitRunImage2.getHeight() + scrollOffset;}
				else if (hangOn == false) {drawY1 = height - GameCanvas.rabbitRunImage2.getHeight();}
				drawY2 = drawY1 + GameCanvas.rabbitRunImage2.getHeight() - dropOffset;
				if (hangOn == true) {drawY1 = drawY1 - drawY2;}
				canvasRef.drawBitmap(GameCanvas.rabbitRunImage2, (width / 2) - (GameCanvas.rabbitRunImage2.getWidth() / 2), drawY1, paint);
			} else if (jumping == true) {
				GameCanvas.fallAnimation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage2.getWidth() / 2), height - GameCanvas.rabbitRunImage2.getHeight() + scrollOffset);
				GameCanvas.fallAnimation.advance(System.currentTimeMillis());
			}
		} else if (activeColor[0] == 4) {
			// Theme 4 uses the third run bitmap and runAnimation for jumps.
			if (jumping == false) {
				if (hangOn == true) {drawY1 = height - GameCanvas.rabbitRunImage3.getHeight() + scrollOffset;}
				else if (hangOn == false) {drawY1 = height - GameCanvas.rabbitRunImage3.getHeight();}
				drawY2 = drawY1 + GameCanvas.rabbitRunImage3.getHeight() - dropOffset;
				if (hangOn == true) {drawY1 = drawY1 - drawY2;}
				canvasRef.drawBitmap(GameCanvas.rabbitRunImage3, (width / 2) - (GameCanvas.rabbitRunImage3.getWidth() / 2), drawY1, paint);
			} else if (jumping == true) {
				GameCanvas.runAnimation.draw(canvasRef, (width / 2) - (GameCanvas.rabbitRunImage3.getWidth() / 2), height - GameCanvas.rabbitRunImage3.getHeight() + scrollOffset);
				GameCanvas.runAnimation.advance(System.currentTimeMillis());
			}
		}
		// Jump: rise until the apex, then fall back and decide which row set is active.
		if (jumping == true) {
			// Rising phase: 20 pixels up per frame.
			if (jumpPhase == 0) {
				scrollOffset -= 20;
				// The apex is reached when the reference y is above h - sprite height -
				// tickStep×(tileHeight + 1), taking the theme-4 bitmap's height for every theme,
				// so each climbed tile lifts the apex one step.
				if (((height * 0.8f + (height * 0.2f) / 2) + scrollOffset) < (height - GameCanvas.rabbitRunImage3.getHeight() - tickStep - (tileHeight * tickStep))) {
					jumpPhase = 1;
				}
			} else if (jumpPhase == 1 && ((height * 0.8f + (height * 0.2f) / 2) + scrollOffset) <= (height * 0.8f + (height * 0.2f) / 2)) {
				// Falling phase: 20 pixels down per frame while the player is at or above the rest
				// line.
				scrollOffset += 20;
				// Lands when the reference y drops back to tileHeight steps above rest. Steps of
				// 20 seldom hit that line: at height 1920 with tileHeight 1 the line is
				// scrollOffset -64, and the fall goes -80 then -60, landing 4 pixels low.
				if (((height * 0.8f + (height * 0.2f) / 2) + scrollOffset) >= (height * 0.8f + (height * 0.2f) / 2 - (tileHeight * tickStep))) {
					jumping = false;
					Globals.soundManager.playSound(2, 1.0F);
					jumpPhase = 0;
					// A landing at least eight steps up reveals the second set. With tileHeight 9
					// at height 1920 the fall stops at scrollOffset -560, reference 1168, which
					// passes the 1216 bound; the full reset runs only while resetDone is clear.
					if (((height * 0.8f + (height * 0.2f) / 2) + scrollOffset) <= (height * 0.8f + (height * 0.2f) / 2) - (8.0F * tickStep) && resetDone == false) {
						secondaryVisible = true;
						altLeftOffset1 = 0;
						altLeftOffset2 = 0;
						altLeftOffset3 = 0;
						altLeftOffset4 = 0;
						altLeftOffset5 = 0;
						altLeftOffset6 = 0;
						altLeftOffset7 = 0;
						altLeftOffset8 = 0;
						altLeftOffset9 = 0;
						dropOffsetC = 0;
						altRightOffset1 = 0;
						altRightOffset2 = 0;
						altRightOffset3 = 0;
						altRightOffset4 = 0;
						altRightOffset5 = 0;
						altRightOffset6 = 0;
						altRightOffset7 = 0;
						altRightOffset8 = 0;
						altRightOffset9 = 0;
						altRowLanded1 = false;
						altRowLanded2 = false;
						altRowLanded3 = false;
						altRowLanded4 = false;
						altRowLanded5 = false;
						altRowLanded6 = false;
						altRowLanded7 = false;
						altRowLanded8 = false;
						altRowLanded9 = false;
						altRowScored1 = false;
						altRowScored2 = false;
						altRowScored3 = false;
						altRowScored4 = false;
						altRowScored5 = false;
						altRowScored6 = false;
						altRowScored7 = false;
						altRowScored8 = false;
						altRowScored9 = false;
						// rowArrived9 starts the second set's first row on both sides.
						rowArrived9 = true;
						altRowArrived1 = false;
						altRowArrived2 = false;
						altRowArrived3 = false;
						altRowArrived4 = false;
						altRowArrived5 = false;
						altRowArrived6 = false;
						altRowArrived7 = false;
						altRowArrived8 = false;
						// Clearing swapDone lets the second set's last row reset the first set
						// again this cycle.
						swapDone = false;
						resetDone = true;
						if (secondaryVisible) {}
					} else if (((height * 0.8f + (height * 0.2f) / 2) + scrollOffset) <= (height * 0.8f + (height * 0.2f) / 2) - (9.0F * tickStep)) {
						// Reached only when resetDone is already set: it shows the second set
						// again and rewinds its positions but keeps its landed, scored and arrival
						// flags.
						secondaryVisible = true;
						altLeftOffset1 = 0;
						altLeftOffset2 = 0;
						altLeftOffset3 = 0;
						altLeftOffset4 = 0;
						altLeftOffset5 = 0;
						altLeftOffset6 = 0;
						altLeftOffset7 = 0;
						altLeftOffset8 = 0;
						altLeftOffset9 = 0;
						dropOffsetC = 0;
						altRightOffset1 = 0;
						altRightOffset2 = 0;
						altRightOffset3 = 0;
						altRightOffset4 = 0;
						altRightOffset5 = 0;
						altRightOffset6 = 0;
						altRightOffset7 = 0;
						altRightOffset8 = 0;
						altRightOffset9 = 0;
					}
				}
			}
		}
		// Platform paint: gray for themes 1 and 3; themes 2 and 4 get a brown only when
		// appearance[0] is 1 to 4, and otherwise keep the black set above.
		paint.setMaskFilter(new EmbossMaskFilter(new float[] { 150, 150, 150 }, 0.8f, 20, 8.2f));
		if (activeColor[0] == 2 || activeColor[0] == 4) {
			if (appearance[0] == 1) {
				paint.setColor(Color.rgb(169, 125, 93));
			} else if (appearance[0] == 2) {
				paint.setColor(Color.rgb(169, 125, 93));
			} else if (appearance[0] == 3) {
				paint.setColor(Color.rgb(169, 125, 93));
			} else if (appearance[0] == 4) {
				paint.setColor(Color.rgb(169, 125, 93));
			}
		} else if (activeColor[0] == 1 || activeColor[0] == 3) {
			paint.setColor(Color.rgb(112, 112, 112));
		}
		// withTouch climbs 5 per frame while -w/2 + withTouch stays below 0.32w, so it stops once
		// it reaches 0.82 of the width.
		if (-width / 2 + withTouch < (width * 0.3f + width * 0.02f)) {
			withTouch = withTouch + 5;
		}
		// The head of leftStackIds fixes row 0's height for both loops below.
		int firstRow = (Integer) leftStackIds.get(0);
		int span = 10;
		int rowIndex = firstRow;
		// Same shape as drawStack's left loop but with leftOffsetN, dropOffsetA and the rowN
		// flags. Before swapActive a row in the window only raises platformCollision for
		// handleTouch to credit; after it, a row scores directly when landed, like the second set.
		for (int row = 0; row < leftStack.size(); row++) {
			if (!removedIndices.contains(rowIndex)) {
				if (row == 0) {
					// Row 0's leading edge is slot×flashStep + 12.5 rowGaps + leftOffset1, which
					// with slot -5 at width 1080 starts at -630 + 21.6 = -608.4.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth()
							<= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						// Before the swap this only raises platformCollision; after it, the
						// else-if scores the row when the player is more than nine steps up with
						// fewer than three taps.
						if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(row))
								.intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(row))
								.intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& swapActive && height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							// jumpCounted 1 stops handleTouch from crediting the same row again as
							// a tile.
							rowLanded1 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored1) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored1 = true;
						}
					}
					// Ten rowGaps wide, ending at the leading edge.
					float leftBase = ((Integer) leftStack.get(row)).intValue() * flashStep + leftOffset1;
					float left = span * rowGap / 4.0F + leftBase;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float rightBase = ((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1;
					float right = span * rowGap / 4.0F + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					// Row 0 has no arrival gate; it moves unless stopped or paused. At width 1080
					// from -608.4 it needs 22 steps of 54 pixels to pass center, ending at 579.6.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F <= width / 2.0F && !rowStopped1 && !leftStackPaused) {
						leftOffset1 += 5.0F * (width * speedFactor);
					}
					// Arrival also turns on hangOn and stores this row's top in dropOffset for the
					// standing sprite.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						hangOn = true;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived1 = true;
						slipCount = 0;
					}
					// Before the swap, row 0 kills the player once its edge passes center while
					// the player is at rest or lower.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F >= width / 2.0F
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped1 = true;
						}
						deathTicks++;
					}
					// After the swap, a row that reaches center unlanded kills the player unless
					// they are more than nine steps up.
					if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded1) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped1 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(row)).intValue() * flashStep + span * rowGap + leftOffset1 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 1) {
					// Row 1 (span 9): leading edge -999 + leftOffset2 at width 1080 with slot -5;
					// its landing window is one marker width wide, half that of the second set's
					// row 1.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth()
							<= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage, ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						// Pre-swap, a marker in the window arms platformCollision; the following
						// else-if scores it once swapActive is set.
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2
								+ span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F + GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded2 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored2) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored2 = true;
						}
					}
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float rightBase = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2;
					float right = span * rowGap / 4.0F + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					// Waits for rowArrived1, then steps 0.05 of the width per frame.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F <= width / 2.0F && !rowStopped2 && rowArrived1) {
						leftOffset2 += 5.0F * (width * speedFactor);
					}
					// Each first-set arrival records its row top in dropOffset, so the standing
					// sprite moves up with each arrived row.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived2 = true;
					}
					// Pre-swap death threshold is one step: the player survives row 1 only with
					// the reference y above 0.9h - tickStep, 1664 at height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 1.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped2 = true;
						}
						deathTicks++;
					}
					// After the swap the threshold for every row is nine steps, regardless of the
					// row's index.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded2) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped2 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset2 + span * rowGap / 4.0F
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 2) {
					// Row 2 (span 8): leading edge -1296 + leftOffset3 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap
								+ span * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap
								+ span * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap
								+ span * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded3 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored3) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored3 = true;
						}
					}
					// Eight rowGaps wide, 288 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float rightBase = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap;
					float right = span * rowGap + rightBase;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					// Steps 0.07 of the width once rowArrived2 is set.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							<= width / 2.0F && !rowStopped3 && rowArrived2) {
						leftOffset3 += 7.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3
							+ span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived3 = true;
					}
					// Pre-swap threshold of two steps: the reference y must be above 1600 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - tickStep * 2.0F && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped3 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap + span * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded3) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped3 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset3 + span * rowGap / 4.0F - span * rowGap - span * rowGap
							+ span * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 3) {
					// Row 3 (span 7): leading edge -1602 + leftOffset4 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded4 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored4) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored4 = true;
						}
					}
					// Seven rowGaps wide, 252 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					// Steps 0.09 of the width once rowArrived3 is set.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							<= width / 2.0F && !rowStopped4 && rowArrived3) {
						leftOffset4 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4
							+ (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived4 = true;
					}
					// Pre-swap threshold of three steps: the reference y must be above 1536 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 3.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped4 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded4) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped4 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset4 + (span + 3) * rowGap / 4.0F - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 4) {
					// Row 4 (span 6): leading edge -1854 + leftOffset5 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
								- (span + 2) * rowGap - (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
								- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5
								+ (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
								- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5
								+ (span + 4) * rowGap / 4.0F - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded5 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored5) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored5 = true;
						}
					}
					// Six rowGaps wide, 216 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !rowStopped5 && rowArrived4) {
						// Steps 0.09 of the width once rowArrived4 is set.
						leftOffset5 += 9.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived5 = true;
					}
					// Pre-swap threshold of four steps: the reference y must be above 1472 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - tickStep * 4.0F && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped5 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded5) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped5 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset5 + (span + 4) * rowGap / 4.0F - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 5) {
					// Row 5 (span 5): leading edge -2070 + leftOffset6 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6
								+ (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
								> width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6
								+ (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded6 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored6) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored6 = true;
						}
					}
					// Five rowGaps wide, 180 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !rowStopped6 && rowArrived5) {
						// From row 5 up the first set steps 0.11 of the width (118.8 pixels at
						// width 1080), faster than the second set's 0.09.
						leftOffset6 += 11.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived6 = true;
					}
					// Pre-swap threshold of five steps: the reference y must be above 1408 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 5.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped6 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded6) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped6 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset6 + (span + 5) * rowGap / 4.0F - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 6) {
					// Row 6 (span 4): leading edge -2250 + leftOffset7 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
								- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F
								&& swapActive && height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded7 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored7) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored7 = true;
						}
					}
					// Four rowGaps wide, 144 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !rowStopped7 && rowArrived6) {
						// Steps 0.11 of the width once rowArrived6 is set.
						leftOffset7 += 11.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2
							&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived7 = true;
					}
					// Pre-swap threshold of six steps: the reference y must be above 1344 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 6.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped7 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded7) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped7 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset7 + (span + 6) * rowGap / 4.0F - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 7) {
					// Row 7 (span 3): leading edge -2394 + leftOffset8 at width 1080 with slot -5.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap + GameCanvas.aboutImage.getWidth()
							<= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
								- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap,
								rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
								- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
								- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth() && ((Integer) leftStack.get(0))
								.intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
								- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
								+ GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed
								&& slipCount < 3) {
							rowLanded8 = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored8) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored8 = true;
						}
					}
					// Three rowGaps wide, 108 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F && !rowStopped8 && rowArrived7) {
						// Steps 0.11 of the width once rowArrived7 is set.
						leftOffset8 += 11.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8
							+ (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap
							- (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						rowArrived8 = true;
					}
					// Pre-swap threshold of seven steps: the reference y must be above 1280 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 7.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped8 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap - (span + 5) * rowGap
							- (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded8) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped8 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset8 + (span + 7) * rowGap / 4.0F - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep) {}
				} else if (row == 8) {
					// Row 8 (span 2): leading edge -2502 + leftOffset9 at width 1080 with slot -5;
					// its post-swap landing also needs lastRowLanded clear.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							+ GameCanvas.aboutImage.getWidth() <= width / 2.0F) {
						canvasRef.drawBitmap(GameCanvas.aboutImage,
								((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap, rowIndex * -screenHeight() * 0.1F / 3.0F - halfStep + dropOffsetA, paint);
						if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F && !swapActive) {
							platformCollision = true;
						} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() > width / 2.0F - GameCanvas.aboutImage.getWidth()
								&& ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
								- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
								- (span + 1) * rowGap + GameCanvas.aboutImage.getWidth() < width / 2.0F && swapActive
								&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !lastRowLanded
								&& slipCount < 3) {
							// Landing on the last row clears resetDone so the next high landing
							// can fully reset the second set, and lastRowLanded keeps this from
							// firing twice.
							rowLanded9 = true;
							resetDone = false;
							lastRowLanded = true;
							platformCollision = true;
							jumpCounted = 1;
							if (!rowScored9) {
								scoreCount++;
								dropOffsetA += tickStep;
								dropOffsetB += tickStep;
								dropOffsetC += tickStep;
							}
							rowScored9 = true;
						}
					}
					// Two rowGaps wide, 72 pixels at width 1080.
					float left = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap - span * rowGap;
					float rowY = rowIndex * -screenHeight() * 0.1F / 3.0F;
					float top = dropOffsetA + rowY;
					float right = ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap;
					float bottomY = rowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
					canvasRef.drawRect(left, top, right, dropOffsetA + bottomY, paint);
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap <= width / 2.0F
							&& !rowStopped9 && rowArrived8) {
						// Steps 0.11 of the width once rowArrived8 is set.
						leftOffset9 += 11.0F * (width * speedFactor);
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.aboutImage.getWidth() / 2 && ((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9
							+ (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap
							- (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap < width / 2.0F) {
						jumpCounted = 0;
						platformCollision = false;
						slipCount = 0;
						dropOffset = rowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetA;
						// rowArrived9 also starts the second set's first row, which drawStack
						// gates on it.
						rowArrived9 = true;
					}
					// Pre-swap threshold of eight steps: the reference y must be above 1216 at
					// height 1920.
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 8.0F * tickStep && !swapActive) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped9 = true;
						}
						deathTicks++;
					}
					if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap - (span + 6) * rowGap
							- (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap - (span + 1) * rowGap
							>= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset >= height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !rowLanded9) {
						dead = true;
						if (height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset + liftOffset > height - GameCanvas.rabbitRunImage1.getHeight() + scrollOffset - tickStep) {
							rowStopped9 = true;
						}
						deathTicks++;
					} else if (((Integer) leftStack.get(0)).intValue() * flashStep + leftOffset9 + (span + 8) * rowGap / 4.0F - (span + 7) * rowGap
							- (span + 6) * rowGap - (span + 5) * rowGap - (span + 4) * rowGap - (span + 3) * rowGap - (span + 2) * rowGap
							- (span + 1) * rowGap >= width / 2.0F - GameCanvas.rabbitRunImage1.getWidth() / 2
							&& height * 0.8F + height * 0.2F / 2.0F + scrollOffset < height * 0.8F + height * 0.2F / 2.0F - 9.0F * tickStep && swapArmed && !lastRowLanded) {
						// With the player more than nine steps up as the last row reaches center,
						// the same once-only flags are set even without a landing.
						resetDone = false;
						lastRowLanded = true;
					}
				}
			}
			// Next row is one rowGap narrower and one step higher.
			span--;
			rowIndex++;
		}
		// Right rows also start from the head of leftStackIds, so both sides of a level are drawn
		// at the same height.
		int firstRightRow = (Integer) leftStackIds.get(0);
		int rightSpan = 10;
		int rightRowIndex = firstRightRow;
		// Right rows mirror the left with rightOffsetN and dropOffsetB; their motion is gated on
		// the left rows' rowArrived flags, so row N on each side starts moving together.
		for (int rightRow = 0; rightRow < rightStack.size(); rightRow++) {
			if (rightRow == 0) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth() >= width / 2.0F) {
					canvasRef.drawBitmap(GameCanvas.aboutSmallImage,
							((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth(),
							rightRowIndex * -screenHeight() * 0.1F / 3.0F + dropOffsetB - halfStep, paint);
					if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset1 - 20.0F - GameCanvas.aboutImage.getWidth()
							< width / 2.0F + width * 0.01F) {
						float slot = ((Integer) rightStack.get(rightRow)).intValue();
						GameCanvas.aboutImage.getWidth();
						float widthCopy = width;
					}
				}
				// The rect spans 10 rowGaps rightward from the leading edge.
				float left = ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset1 - 20.0F;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float right = ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightSpan * rowGap + rightOffset1 - 20.0F;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				// Same stop and pause gates as left row 0, so both halves of the first row start
				// and freeze together.
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep - 20.0F + rightOffset1 >= width / 2.0F && !rowStopped1 && !leftStackPaused) {
					rightOffset1 -= 5.0F * (width * speedFactor);
				}
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset1 - 20.0F <= width / 2.0F + GameCanvas.rabbitRunImage1.getWidth() / 2) {
					float heightCopy1 = height;
					float heightCopy2 = height;
					float heightCopy3 = height;
					float heightCopy4 = height;
				}
			} else if (rightRow == 1) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset2 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset2 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 1 starts 10 rowGaps right of row 0's origin and spans 9.
				float left = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + rightOffset2 - 20.0F;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + rightOffset2 - 20.0F;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				// Gated on rowArrived1, like left row 1.
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 1) * rowGap + rightOffset2 - 20.0F >= width / 2.0F && !rowStopped2 && rowArrived1) {
					rightOffset2 -= 5.0F * (width * speedFactor);
				}
			} else if (rightRow == 2) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset3 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset3 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 2 starts 19 rowGaps right of the origin and spans 8.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + rightOffset3 - 20.0F;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + rightOffset3 - 20.0F + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 2) * rowGap + rightOffset3 - 20.0F + (rightSpan + 1) * rowGap >= width / 2.0F && !rowStopped3
						&& rowArrived2) {
					// Steps 0.07 of the width, matching left row 2.
					rightOffset3 -= 7.0F * (width * speedFactor);
				}
			} else if (rightRow == 3) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset4 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset4 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 3 starts 27 rowGaps right of the origin and spans 7.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + rightOffset4 - 20.0F + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + rightOffset4 - 20.0F + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 3) * rowGap + rightOffset4 - 20.0F + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap
						>= width / 2.0F && !rowStopped4 && rowArrived3) {
					// Steps 0.09 of the width, matching left row 3.
					rightOffset4 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 4) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset5 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset5 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 4 starts 34 rowGaps right of the origin and spans 6.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + rightOffset5 - 20.0F + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + rightOffset5 - 20.0F + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 4) * rowGap + rightOffset5 - 20.0F + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap >= width / 2.0F && !rowStopped5 && rowArrived4) {
					// Steps 0.09 of the width once rowArrived4 is set.
					rightOffset5 -= 9.0F * (width * speedFactor);
				}
			} else if (rightRow == 5) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset6 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset6 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 5 starts 40 rowGaps right of the origin and spans 5.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + rightOffset6 - 20.0F + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + rightOffset6 - 20.0F + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 5) * rowGap + rightOffset6 - 20.0F + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap
						+ (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !rowStopped6 && rowArrived5) {
					// Steps 0.11 of the width, like its left partner.
					rightOffset6 -= 11.0F * (width * speedFactor);
				}
			} else if (rightRow == 6) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset7 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset7 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 6 starts 45 rowGaps right of the origin and spans 4.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + rightOffset7 - 20.0F + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + rightOffset7 - 20.0F + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 6) * rowGap + rightOffset7 - 20.0F + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap
						+ (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !rowStopped7 && rowArrived6) {
					// Steps 0.11 of the width once rowArrived6 is set.
					rightOffset7 -= 11.0F * (width * speedFactor);
				}
			} else if (rightRow == 7) {
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset8 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset8 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 7 starts 49 rowGaps right of the origin and spans 3.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + rightOffset8 - 20.0F + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + rightOffset8 - 20.0F + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 7) * rowGap + rightOffset8 - 20.0F + (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap
						+ (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F && !rowStopped8 && rowArrived7) {
					// Steps 0.11 of the width once rowArrived7 is set.
					rightOffset8 -= 11.0F * (width * speedFactor);
				}
			} else {
				// This branch takes row 8 and every index above it, all sharing rightOffset9.
				if (((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset9 - GameCanvas.aboutImage.getWidth() >= width / 2.0F
						&& ((Integer) rightStack.get(rightRow)).intValue() * flashStep + rightOffset9 - GameCanvas.aboutImage.getWidth() < width / 2.0F + width * 0.02F) {
					float slot = ((Integer) rightStack.get(rightRow)).intValue();
					GameCanvas.aboutImage.getWidth();
					float widthCopy = width;
				}
				// Row 8 starts 52 rowGaps right of the origin and spans 2.
				float leftBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + rightOffset9 - 20.0F + (rightSpan + 7) * rowGap
						+ (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap;
				float left = (rightSpan + 1) * rowGap + leftBase;
				float rowY = rightRowIndex * -screenHeight() * 0.1F / 3.0F;
				float top = dropOffsetB + rowY;
				float rightBase = ((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + rightOffset9 - 20.0F + (rightSpan + 7) * rowGap
						+ (rightSpan + 6) * rowGap + (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap
						+ (rightSpan + 1) * rowGap;
				float right = rightSpan * rowGap + rightBase;
				float bottomY = rightRowIndex * -screenHeight() * 0.1F / 3.0F + halfStep;
				canvasRef.drawRect(left, top, right, dropOffsetB + bottomY, paint);
				if (((Integer) rightStack.get(0)).intValue() * flashStep + (rightSpan + 8) * rowGap + rightOffset9 - 20.0F + (rightSpan + 7) * rowGap + (rightSpan + 6) * rowGap
						+ (rightSpan + 5) * rowGap + (rightSpan + 4) * rowGap + (rightSpan + 3) * rowGap + (rightSpan + 2) * rowGap + (rightSpan + 1) * rowGap >= width / 2.0F
						&& !rowStopped9 && rowArrived8) {
					// Steps 0.11 of the width once rowArrived8 is set.
					rightOffset9 -= 11.0F * (width * speedFactor);
				}
			}
			// Next right row is one rowGap narrower and one step higher.
			rightSpan--;
			rightRowIndex++;
		}
		// The second set is drawn after the first, so its rows and markers cover the first set's
		// where they overlap.
		if (secondaryVisible) {
			drawStack(canvasRef);
		}
		// The spin counter advances here, paused at each third of a turn.
		canvasRef.save();
		if (!spinPaused) {
			// From -360, the next two unpaused frames give -375 and then 0.
			if (spinAngle < -360) {
				spinAngle = 0;
			} else {
				spinAngle -= 15;
			}
		}
		// Pauses at each third of a turn until a touch-down clears spinPaused.
		if (spinAngle == -120 || spinAngle == -240 || spinAngle == -360) {
			spinPaused = true;
		}
		canvasRef.rotate(spinAngle, width * 2.0F * 0.2F - width * 0.12F + GameCanvas.aboutImage.getWidth() / 2,
				height * 0.7F + GameCanvas.aboutImage.getHeight() / 2);
		canvasRef.restore();
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.boldTypeface);
		// Score text size is one sixteenth of GameCanvas.screenWidth.
		paint.setTextSize(GameCanvas.screenWidth / 16.0F);
		paint.setStyle(Paint.Style.FILL);
		if (activeColor[0] == 2 || activeColor[0] == 4) {
			paint.setColor(Color.BLACK);
		} else if (activeColor[0] == 1 || activeColor[0] == 3) {
			paint.setColor(Color.BLACK);
		}
		// Drawn at 0.87 of the width and 0.2 of the height, centered by the alignment set earlier
		// in the frame.
		canvasRef.drawText("" + scoreCount, 5.0F * width * 0.2F - width * 0.13F, 1.0F * screenHeight() * 0.2F, paint);
		// Banners are drawn last so they sit above the game.
		Globals.adBanners.drawBanners(canvasRef, 1, 0, Screen.screenWidth, Screen.screenHeight);
	}

	/**
	 * Handles each touch event; a touch-down both starts a jump and, while no snap is in progress,
	 * hit-tests buttons and left-row bands.
	 */
	public void handleTouch(MotionEvent event) {
		// Action codes after masking the low byte: 0 is a first finger down, 1 is up, 5 and 6 are
		// a secondary pointer going down and up.
		switch (event.getAction() & 0xff) {
			case 0:
				touchActive = true;
				gameOn = true;
				touchDown = true;
				// Dead players cannot jump; while alive every touch-down counts toward slipCount,
				// and tapping mid-jump sets jumping without restarting the jump phase.
				if (!dead) {
					jumping = true;
					slipCount++;
				}
				firstTouchPending = false;
				if (platformCollision) {}
				// Credits one climbed tile per row: it needs a raised collision, fewer than 9
				// tiles, no swap, a live player and no credit yet for this row. The score rises
				// even when slipCount has reached 3, but the tile count does not.
				if (platformCollision && tileHeight < 9 && !swapActive && !dead && jumpCounted == 0) {
					jumpCounted++;
					if (tileHeight < 9 && slipCount < 3) {
						tileHeight++;
					}
					scoreCount++;
				}
				if (scoreCount >= 10 && platformCollision) {}
				// Each touch-down uses up the collision, so a row in the window is credited by one
				// touch at most.
				platformCollision = false;
				// Only an exact score of 8 at touch time sets the flag; passing 8 between touches
				// leaves it unset.
				if (scoreCount == 8) {
					scoreMilestone = true;
				}
				spinPaused = false;
				// All hit testing is skipped once a snap has started.
				if (!snapStarted) {
					touchX = event.getX();
					touchY = event.getY();
					touchRadius = width * 0.04F;
					// Banners get the event first; touchHandled is then cleared so later checks
					// can claim the touch.
					Globals.adBanners.dispatchTouch(event, 1, 0, Screen.screenWidth, Screen.screenHeight);
					touchHandled = false;
					// Both buttons do the same: append four random slots, arm input and mark rows
					// as added.
					if (leftButtonRect.contains(event.getX(), event.getY())) {
						touchHandled = true;
						inputArmed = true;
						rowsAdded = true;
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
					} else if (rightButtonRect.contains(event.getX(), event.getY())) {
						touchHandled = true;
						inputArmed = true;
						rowsAdded = true;
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
						leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
					}
					// line runs from -3 upward with slotIndex. A band is hit when x lies in the
					// slot's column and y within halfStep below -line×0.2h + leftOffset1; Java's %
					// keeps the sign, so -3 % 2 is -1 and only positive odd lines (1 at slotIndex
					// 4, 3 at slotIndex 6) can match.
					int line = -3;
					int slotIndex = 0;
					while (slotIndex < leftStack.size()) {
						if (touchX >= ((Integer) leftStack.get(slotIndex)).intValue() * flashStep
								&& touchX <= ((Integer) leftStack.get(slotIndex)).intValue() * flashStep + flashStep && touchY >= -line * height * 0.2F + leftOffset1
								&& touchY <= -line * height * 0.2F + leftOffset1 + halfStep && line % 2 == 1) {
							touchHandled = true;
							// A hit hides line and -4 from the left-row loops, which skip any
							// rowIndex in removedIndices, then appends four slots; the loop reads
							// the size each pass, so the new entries are tested too.
							removedIndices.add(0, Integer.valueOf(-4));
							removedIndices.add(Integer.valueOf(line));
							leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
							leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
							leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
							leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
							System.out.println("============" + leftStack.size());
							// Past 100 entries the list is rebuilt with ten fresh slots, the
							// hidden indices are dropped, and the first two left offsets go back
							// to their starting 0.02 of the width.
							if (leftStack.size() > 100) {
								leftStack.clear();
								removedIndices.clear();
								leftOffset1 = width * 0.02F;
								leftOffset2 = width * 0.02F;
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
								leftStack.add(leftStack.size(), Integer.valueOf(platformSlots[random.nextInt(platformSlots.length)]));
							}
						} else if (touchX > 0.0F && touchX < width && touchY >= -line * height * 0.2F + leftOffset1 && touchY <= -line * height * 0.2F + leftOffset1 + halfStep) {
							// A touch inside the screen width that falls in a band without
							// matching records that band's y.
							touchedRowY = line * -height * 0.2F + leftOffset1;
						}
						slotIndex++;
						line++;
					}
					// A touch after a button press that hit nothing starts the snap, which then
					// blocks further hit testing.
					if (inputArmed && !touchHandled && !snapStarted) {
						snappedX = event.getX();
						// Rounds down to a column boundary: at width 1080 a touch at x 500 becomes
						// 2 × 216 = 432.
						snappedX = (int) (snappedX / flashStep) * flashStep;
						touchStartTime = System.currentTimeMillis();
						touchLastTime = touchStartTime;
						rowsAdded = false;
						snapStarted = true;
					}
				}
				break;
			// Lifting the finger clears both touch flags; it does not end a jump.
			case 1:
				touchActive = false;
				touchDown = false;
				break;
			// For a secondary pointer going down only a flag is recorded.
			case 5:
				{
					event.getPointerId(getPointerIndex(event));
					pointerPressed = true;
					break;
				}
			// For a secondary pointer going up only a flag is recorded.
			case 6:
				{
					event.getPointerId(getPointerIndex(event));
					pointerReleased = true;
					break;
				}
			default:
				break;
		}
	}
}
