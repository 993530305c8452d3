/*
 * Draws the mode menu and turns taps on it into a fresh game setup. drawMenu paints a background
 * bitmap and rebuilds the easy and hard hit rectangles from the current screen size. It then draws
 * two embossed labels and two ad banners and advances two scroll counters. handleTouch acts only
 * on ACTION_DOWN: it passes the tap to both banner slots, then tests each of the three rectangles
 * in turn. A hit resets the static state of JumpView, JumpGameScene or ShapeScreen to starting
 * values and changes GameCanvas screen flags. drawMenu must have run at least once before the easy
 * and hard rectangles have any area.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import app.support.AdBanners;

/**
 * inGame is static, so it is shared by every MenuScreen; the hard button sets it true and the easy
 * button sets it false.
 */
public class MenuScreen extends Screen {	static boolean inGame = false;
	/**
	 * Counters advanced once per drawMenu call and wrapped back by the checks inside its loops.
	 */
	int scrollX;
	int scrollY;
/**
 * Hit areas for handleTouch; they start empty, and easyButton and hardButton get their bounds only
 * in drawMenu.
 */
RectF easyButton = new RectF();
RectF hardButton = new RectF();
RectF aboutButton = new RectF();
public void drawMenu(Canvas canvas) {
	
	// The background bitmap is drawn at the origin at its own size, without scaling to the screen.
	canvas.drawBitmap(GameCanvas.buttonImage,0,0,null);
	
	
 	sharedPaint.setTextSize(40);
	sharedPaint.setColor(Color.rgb(131,137,150)); 
	sharedPaint.setAntiAlias(true);
	sharedPaint.setStyle(Paint.Style.STROKE);
	sharedPaint.setStrokeWidth(2.5f);
	// The rectangles are rebuilt each frame from the screen size; on a 480 by 800 screen
	// easyButton spans x 160 to 336 and y 240 to 360, and hardButton spans x 160 to 336 and y 400
	// to 480.
	easyButton.set( screenWidth/3.0f, (float)(screenHeight*0.3), (float)(screenWidth/2.+screenWidth*0.2), (float) (screenHeight*0.3+(screenHeight*0.3)/2.));
	
	hardButton.set( screenWidth/3.0f, (float)(screenHeight*0.5), (float)(screenWidth/2.+screenWidth*0.2), (float)(screenHeight*0.5+(screenHeight*0.2)/2.));
	// Fill style and the larger size replace the stroke settings above before any text is drawn,
	// and the color the labels use is the red one set after the grey.
	sharedPaint.setStyle(Paint.Style.FILL);
	sharedPaint.setStrokeWidth(5f);
 	// Label size scales with width: 0.09 of 480 gives 43.2 pixels.
 	sharedPaint.setTextSize((float)(0.09f*screenWidth));
 	sharedPaint.setAntiAlias(true);
	sharedPaint.setTypeface(GameCanvas.bodyTypeface);

 	sharedPaint.setColor(Color.rgb(131,137,150));
	sharedPaint.setTextAlign(Paint.Align.CENTER);
	sharedPaint.setColor(Color.rgb(200,50,70));
// The emboss filter uses light direction 150,150,150, ambient 0.8, specular 20 and blur radius
// 8.2; it is set on sharedPaint and stays there for any later drawing with that paint.
sharedPaint.setMaskFilter(new EmbossMaskFilter(new float[]{150f, 150f, 150f}, 0.8f, 20f, 8.2f));
// The easy label's baseline is at 40% of height, inside easyButton (320 on an 800-pixel screen);
// the hard label's baseline is at 0.5 plus 0.1 of height, the bottom edge of hardButton (480).
canvas.drawText(GameCanvas.appContext.getString(R.string.easy_Text),screenWidth/2.0f,0.4f*(float)(screenHeight), sharedPaint);
canvas.drawText(GameCanvas.appContext.getString(R.string.hard_Text),screenWidth/2.0f,(float)(0.5f*screenHeight+(screenHeight*0.2)/2.), sharedPaint);

int t=(int) (-screenWidth);
int v=(int) (0.7f*(float)screenHeight);
for(int m1=0;m1<40;m1++){
	
	sharedPaint.setColor(Color.rgb(131,137,150));
	t+=(0.05f*(float)screenHeight);
}
// t grows by 5% of height per pass only while it is at most the screen width, so it levels off
// just past the width; on a 480 by 800 screen it stops at 520. scrollX resets once scrollX + t
// exceeds twice the width, so on that screen it counts up to 441, then drops back to 1 after the
// increment below.
t=(int) (0);
v=(int) (0.7f*(float)screenHeight);
for(int m1=0;m1<40;m1++){
	
	sharedPaint.setColor(Color.rgb(131,137,150));
	if(t<=screenWidth){
		t+=(0.05f*(float)screenHeight);
	}
	if((scrollX+t)>2*screenWidth){
		scrollX=0;
	}
}
scrollX++;
 t=(int) (-screenWidth);
 v=(int) (0.3f*(float)screenHeight);
for(int m1=0;m1<40;m1++){
	
	sharedPaint.setColor(Color.rgb(131,137,150));
	t+=(0.05f*(float)screenHeight);
}
// Same wrap rule as above, applied to scrollY.
t=(int) (0);
v=(int) ( 0.3f*(float)screenHeight);
for(int m1=0;m1<40;m1++){
	
	sharedPaint.setColor(Color.rgb(131,137,150));
	if(t<=screenWidth){
		t+=(0.05f*(float)screenHeight);
	}
	if((scrollY+t)>2*screenWidth){
		scrollY=0;
	}
}
scrollY++;
// Banners are drawn last, so they sit above the menu text and background.
AdBanners.drawBanners(canvas, 0, 1, screenWidth, screenHeight);
AdBanners.drawBanners(canvas, 1, 0, screenWidth, screenHeight);}
public void handleTouch(MotionEvent touch) {
	int action = touch.getAction();
	switch (action) {
	case MotionEvent.ACTION_DOWN:
		// The down position is recorded in offsetX and offsetY before any hit test.
		offsetX = touch.getX();
		offsetY = touch.getY();
		 // Banners get the tap first, with the same slot arguments as in drawMenu. The three
		 // button checks after them are separate ifs, so a point inside overlapping rectangles
		 // would run more than one branch.
		 AdBanners.dispatchTouch(touch, 0, 1, screenWidth, screenHeight);
		 AdBanners.dispatchTouch(touch, 1, 0, screenWidth, screenHeight); 
		 // Easy mode clears the main, menu, easy game-over and settings flags and turns on the
		 // character picker. It then sets every JumpView field below back to its start value, so
		 // nothing from a previous round carries over.
		 if(easyButton.contains(touch.getX(), touch.getY())){
				GameCanvas.mainPageActive = false;
				GameCanvas.menuScreenActive = false;
				GameCanvas.easyGameOverActive = false;
				GameCanvas.settingsScreenActive = false;
				 // All eight column shifts start at 2% of screen width, 9.6 pixels on a 480-wide
				 // screen.
				 JumpView.column0Shift = screenWidth * 0.02f;
			        
			        JumpView.column1Shift = screenWidth * 0.02f;
			        JumpView.column2Shift = screenWidth * 0.02f;
			        JumpView.column3Shift = screenWidth * 0.02f;
			        JumpView.column4Shift = screenWidth * 0.02f;
			        JumpView.column5Shift = screenWidth * 0.02f;
			        JumpView.column6Shift = screenWidth * 0.02f;
			        JumpView.column7Shift = screenWidth * 0.02f;
					 JumpView.hiddenColumns.clear();
					JumpView.shiftAccum = 0.0f;
					JumpView.score = 0;
				    JumpView.lastTouchY = 0f;
				    	
						GameCanvas.characterPickerActive =true;
						JumpView.lastColumn = 0;
			    	    // startOffset begins at minus the screen height, for example -800 on an
			    	    // 800-pixel screen.
			    	    JumpView.startOffset = -screenHeight; 
			    	    JumpView.bonusLevel = 0;
			    	 
			    	    JumpView.shiftSpeed = 0.015f;
			    	    JumpView.lastTouchY = 0.0f;
			    	    JumpView.roundCount = 0;
			    	    JumpView.lastPhase = 0;
			    	  
			    	    // Each list is cleared before it is refilled, so repeated taps do not grow
			    	    // it: leftStartRows ends with one entry, -29, rightStartRows with -21, and
			    	    // leftColumns with eight entries of -3.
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
			    	   
			    	   
			    	    // rightColumns gets nine entries, one 5 followed by eight 6s, one more
			    	    // than leftColumns.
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
			    	    JumpView.rightOffset0 = 0.0f;
			    	    JumpView.rightOffset1 = 0.0f;
			    	    JumpView.rightOffset2 = 0.0f;
			    	    JumpView.rightOffset3 = 0.0f;
			    	    JumpView.rightOffset4 = 0.0f;
			    	    JumpView.rightOffset5 = 0.0f;
			    	    JumpView.rightOffset6 = 0.0f;
			    	    JumpView.rightOffset7 = 0.0f;
			    	    JumpView.rightOffset8 = 0.0f;
			    	    JumpView.rowOffsetLeft = 0.0f;
			    	    JumpView.rowOffsetRight = 0.0f;
			    	    JumpView.gameOverReady = false;
			    	   
			    	    // maxGaps restarts at 25 for each new round.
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
			    	    JumpView.textBobY = 0.0f;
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
			    	    JumpView.textScroll = 0.0f;
			    	    // A random entry of formChoices becomes the tint; nextInt throws if
			    	    // formChoices is empty.
			    	    JumpView.playerTint[0] = JumpView.formChoices[JumpView.random
			    	                                                  .nextInt(JumpView.formChoices.length)];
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
			    	    JumpView.playerY = 0.0f;
			    	    JumpView.playerBottom = 0.0f;
			    	    JumpView.airborne = false;
			    	 
			    	    JumpView.tapCount = 0;
			    	 
			    	    JumpView.facingLeft = false;
			    	    // Easy mode leaves inGame false; the hard branch sets it true.
			    	    inGame = false;
				
				GameOverScreen.restarting = false;
			}
		// Hard mode turns on the character picker and clears the menu and main page flags, then
		// resets JumpGameScene. Unlike the easy branch, it leaves easyGameOverActive and
		// settingsScreenActive unchanged.
		if(hardButton.contains(touch.getX(), touch.getY())){
 			GameCanvas.characterPickerActive = true;
			GameCanvas.menuScreenActive = false;
 			GameCanvas.mainPageActive = false;
			inGame = true;
			JumpGameScene.leftOffset1 = 0;
			JumpGameScene.leftOffset2 = 0;
			JumpGameScene.leftOffset3 = 0;
			JumpGameScene.leftOffset4 = 0;
			JumpGameScene.leftOffset5 = 0;
			JumpGameScene.leftOffset6 = 0;
			JumpGameScene.leftOffset7 = 0;
			JumpGameScene.leftOffset8 = 0;
			JumpGameScene.leftOffset9 = 0;
			JumpGameScene.altLeftOffset1 = 0.0f;
			JumpGameScene.altLeftOffset2 = 0.0f;
			JumpGameScene.altLeftOffset3 = 0.0f;
			JumpGameScene.altLeftOffset4 = 0.0f;
			JumpGameScene.altLeftOffset5 = 0.0f;
			JumpGameScene.altLeftOffset6 = 0.0f;
			JumpGameScene.altLeftOffset7 = 0.0f;
			JumpGameScene.altLeftOffset8 = 0.0f;
			JumpGameScene.altLeftOffset9 = 0.0f;
			JumpGameScene.removedIndices.clear();
			JumpGameScene.stepOffset = 0.0f;
			JumpGameScene.scoreCount = 0;
			JumpGameScene.originY = 0.0f;
			JumpGameScene.frameCounter = 0;
			// startY begins at minus the screen height and speedFactor at 0.002, against 0.015 for
			// shiftSpeed in easy mode.
			JumpGameScene.startY = -screenHeight;
			JumpGameScene.effectCount = 0;
			JumpGameScene.speedFactor = 0.002f;
			JumpGameScene.originY = 0.0f;
			JumpGameScene.columnCount = 0;
			JumpGameScene.rowCount = 0;
			// The id lists get the same seeds as easy mode (-29 and -21); after clearing,
			// leftStack gets nine entries of -2 and rightStack nine entries of 5.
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
			JumpGameScene.playerDx= 0;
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
			JumpGameScene.rightOffset1 = 0;
			JumpGameScene.rightOffset2 = 0;
			JumpGameScene.rightOffset3 = 0;
			JumpGameScene.rightOffset4 = 0;
			JumpGameScene.rightOffset5 = 0;
			JumpGameScene.rightOffset6 = 0;
			JumpGameScene.rightOffset7 = 0;
			JumpGameScene.rightOffset8 = 0;
			JumpGameScene.rightOffset9 = 0;
			JumpGameScene.altRightOffset1 = 0f;
			JumpGameScene.altRightOffset2 = 0f;
			JumpGameScene.altRightOffset3 = 0f;
			JumpGameScene.altRightOffset4 = 0f;
			JumpGameScene.altRightOffset5 = 0f;
			JumpGameScene.altRightOffset6 = 0f;
			JumpGameScene.altRightOffset7 = 0f;
			JumpGameScene.altRightOffset8 = 0f;
			JumpGameScene.altRightOffset9 = 0f;
			JumpGameScene.dropOffsetA = 0.0f;
			JumpGameScene.dropOffsetB = 0.0f;
			JumpGameScene.dropOffsetC = 0.0f;
			JumpGameScene.secondaryVisible = false;
			JumpGameScene.rowLimit = 25;
			JumpGameScene.resetDone = false;
			// Picks a random theme; nextInt throws if themeChoices is empty.
			JumpGameScene.appearance[0] = JumpGameScene.themeChoices[JumpGameScene.random.nextInt(JumpGameScene.themeChoices.length)];
			GameOverScreen.restarting = false;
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
			JumpGameScene.labelY = 0.0f;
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
		// A hit on aboutButton clears the menu and main page flags without setting another screen
		// flag here, and resets ShapeScreen to a fresh round.
		if(aboutButton.contains(touch.getX(), touch.getY())){
			GameCanvas.menuScreenActive = false;
			GameCanvas.mainPageActive = false;
			ShapeScreen.rowScroll = 0.0f;
			ShapeScreen.clearedRows.clear();
			ShapeScreen.pendingScale = 0;
			ShapeScreen.pendingOffset = 0;

			ShapeScreen.score = 0;
			ShapeScreen.rowCounter = 0;
			ShapeScreen. lowestRow = 0.0f;
		   ShapeScreen.frameCount = 0;
			ShapeScreen.elapsedTime = 0;
			ShapeScreen.started = false;
			ShapeScreen.spawning = false;
			ShapeScreen.returning = false;
			ShapeScreen.leftButtonOffset = 0;
		    ShapeScreen.rightButtonOffset = 0;
		    // scrollSpeed restarts at 0.01.
		    ShapeScreen.scrollSpeed = 0.01f;
		    ShapeScreen.shapeType[0] = ShapeScreen.choices[ShapeScreen.random
		                                          .nextInt(ShapeScreen.choices.length)];
		    // rows is rebuilt with six random entries from choices; shapeType[0] and
		    // currentColor[0] are also drawn at random, from choices and palette.
		    ShapeScreen.rows.clear();
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random
		             .nextInt(ShapeScreen.choices.length)]);
		    ShapeScreen.currentColor[0] = ShapeScreen.palette[ShapeScreen.random
		                                           .nextInt(ShapeScreen.palette.length)];
			// GameOverView.submitted is reset so the next round starts unsubmitted.
			GameOverView.submitted = false;
			
		}
	// The break ends the ACTION_DOWN case; other actions match no case and do nothing.
	break;
	
	}
	}	
}
