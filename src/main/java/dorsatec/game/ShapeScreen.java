/*
 * Runs a tap game in which rows of shapes scroll down the screen and the player must tap, on each
 * target row, the cell holding one shape type drawn in one color, both picked at construction. All
 * game state lives in static fields shared by every instance: rows holds one column number per
 * row, clearedRows lists the rows already hit, and rowScroll is the downward shift applied to
 * every row. handleTouch turns a tap into a start, a hit (score plus four new rows) or a miss that
 * sets returning. drawGame draws every row, advances the scroll while spawning, and ends the game
 * through GameCanvas flags, either when an unhit target row passes the bottom edge or 50 draws
 * after a miss. drawTutorial shows the target shape alone, in the same box that handleTouch tests.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import app.support.AdBanners;

import java.util.ArrayList;
import java.util.Random;

public class ShapeScreen extends Screen {
    /**
     * Horizontal shift of the right button; it only grows, by 10 px per draw, while the left
     * button is still sliding out.
     */
    static int rightButtonOffset;
    /**
     * started is set by a tap on either button; spawning lets drawGame advance the scroll and is
     * cleared by a miss or a game over.
     */
    static boolean spawning, started;
    /**
     * Set by a miss; while true handleTouch ignores taps and drawGame counts down to game over.
     */
    static boolean returning;
    /**
     * choices holds the column numbers 1 to 4 that rows may take; shapeType[0] is one of them and
     * picks the target drawn: 1 circle, 2 diamond, 3 triangle, 4 square.
     */
    static int choices[], shapeType[];
    /**
     * Hits since the last speed-up; drawGame resets it to 0 when it reaches 20.
     */
    static int rowCounter;
    /**
     * Downward shift in pixels added to every row's y; a row's band top is -row * 0.2 *
     * screenHeight + rowScroll.
     */
    static float rowScroll = screenWidth * 0.02f;
    static int currentColor[], leftButtonOffset;
    static float rowScrollStep = screenWidth * 0.02f;
    /**
     * Scroll per draw as a fraction of screen height: 0.01 on a 1920 px screen moves rows 19.2 px
     * each draw.
     */
    static float scrollSpeed = 0.01f;
    /**
     * Half of this, 0.1 of the screen height, drops both buttons below the top of their band.
     */
    static float restartOffset = unitHeight() * 0.20f;
    /**
     * Row numbers (list index minus 3) already hit; a -4 is inserted at the front on each hit and
     * can never match a row, which starts at -3.
     */
    static ArrayList clearedRows = new ArrayList();
    static int palette[] = {Color.rgb(195, 11, 78), Color.rgb(0, 168, 107), Color.rgb(227, 66, 52), Color.rgb(201, 160, 220), Color.rgb(248, 248, 255), Color.rgb(120, 24, 74)};
    static int spareCounter = 0;
    static int frameCount = 0;
    static float lastTapY = 0;
    /**
     * Takes landingY each time rowScrollStep wraps, and takes part in the wrap test itself.
     */
    static float lowestRow = 0;
    static float pendingOffset = 0;
    static float pendingScale = 0;
    /**
     * Each cell is one fifth of the screen, so columns 0 to 4 span its width and a row band is 0.2
     * of its height.
     */
    static float cellWidth = unitWidth() * 0.2f;
    static float cellHeight = unitHeight() * 0.2f;
    static int score = 0;
    static double elapsedTime = 0;
    /**
     * Cleared at the start of each tap and set back to true by a button or target hit; still false
     * after the row loop means the tap missed.
     */
    static boolean waiting = true;
    static float fallOffset = (int) -screenHeight;
    /**
     * Entry i belongs to row number i - 3 and holds that row's column, 1 to 4.
     */
    static ArrayList rows = new ArrayList();
    static Random random = new Random();
    Paint fillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    float baseSize = unitHeight();
    /**
     * Set equal on a miss, then used by drawGame as a frame counter rather than as clock times.
     */
    long startTime, endTime;
    Paint shapePaint = new Paint();
    float touchX, touchY, snappedX, dragBase;
    int selectedRow = -1;
    RectF leftButtonRect = new RectF();
    RectF rightButtonRect = new RectF();
    /**
     * Top of the row currently straddling the top screen edge, between -0.2 of the screen height
     * and 0.
     */
    float landingY;
    /**
     * Extra radius of the hit pulse; reset to 0.04 of the screen width on each tap and shrunk by
     * 0.002 of the width per draw.
     */
    float pulseRadius = screenWidth * 0.04f;

    /**
     * Picks the target shape and color, then appends six random rows; since rows is static and not
     * cleared here, each new instance adds six more to what is already there.
     */
    public ShapeScreen() {

        choices = new int[]{ 1, 2, 3, 4};
        shapeType = new int[]{choices[random.nextInt(choices.length)]};
        currentColor = new int[]{palette[random.nextInt(palette.length)]};
        rows.add(choices[random.nextInt(choices.length)]);
        rows.add(choices[random.nextInt(choices.length)]);
        rows.add(choices[random.nextInt(choices.length)]);
        rows.add(choices[random.nextInt(choices.length)]);
        rows.add(choices[random.nextInt(choices.length)]);
        rows.add(choices[random.nextInt(choices.length)]);
    }

    private static float unitWidth() {
        return screenWidth;
    }

    /**
     * Shows the instruction and the target shape as an outline in a cellWidth by cellHeight box at
     * (0.40 of the width, a third of the height), the same box handleTouch checks.
     */
    public static void drawTutorial(Canvas canvas) {
        canvas.drawBitmap(GameCanvas.playBgBitmap2, 0, 0, null);
        sharedPaint.setColor(Color.WHITE);
        sharedPaint.setTextSize(screenWidth / 15f);
        sharedPaint.setTextAlign(Paint.Align.CENTER);
        sharedPaint.setStyle(Paint.Style.FILL);
        canvas.drawText("Tap this Shape and Color", GameCanvas.screenWidth / 2f, screenHeight * 0.20f, sharedPaint);
        sharedPaint.setStyle(Paint.Style.STROKE);
        if (shapeType[0] == 4) {
            sharedPaint.setColor(currentColor[0]);
            canvas.drawRect(screenWidth * 0.40f, screenHeight / 3f, screenWidth * 0.40f + cellWidth, screenHeight / 3f + cellHeight, sharedPaint);
        } else if (shapeType[0] == 1) {
            sharedPaint.setColor(currentColor[0]);
            canvas.drawCircle(screenWidth * 0.40f + cellWidth / 2, screenHeight / 3f + cellHeight / 2, cellWidth / 2, sharedPaint);
        } else if (shapeType[0] == 2) {
            sharedPaint.setColor(currentColor[0]);
            // Diamond corners: top centre, left middle, right middle, bottom centre; the path runs
            // top, left, bottom, right and back to top.
            Point point1_draw = new Point((int) (screenWidth * 0.40f + cellWidth / 2), (int) (screenHeight / 3f));
            Point point2_draw = new Point((int) (screenWidth * 0.40f), (int) (screenHeight / 3f + cellHeight / 2));
            Point point3_draw = new Point((int) (screenWidth * 0.40f + cellWidth), (int) (screenHeight / 3f + cellHeight / 2));
            Point point4_draw = new Point((int) (screenWidth * 0.40f + cellWidth / 2), (int) (screenHeight / 3f + cellHeight));
            Path diamond = new Path();
            diamond.moveTo(point1_draw.x, point1_draw.y);
            diamond.lineTo(point2_draw.x, point2_draw.y);
            diamond.moveTo(point2_draw.x, point2_draw.y);
            diamond.lineTo(point4_draw.x, point4_draw.y);
            diamond.moveTo(point4_draw.x, point4_draw.y);
            diamond.lineTo(point3_draw.x, point3_draw.y);
            diamond.moveTo(point3_draw.x, point3_draw.y);
            diamond.lineTo(point1_draw.x, point1_draw.y);
            diamond.close();
            canvas.drawPath(diamond, sharedPaint);
        } else if (shapeType[0] == 3) {
            sharedPaint.setColor(currentColor[0]);
            // Triangle with its apex at top centre and its base on the box's bottom corners.
            Point point1_draw = new Point((int) (screenWidth * 0.40f + cellWidth / 2), (int) (screenHeight / 3f));
            Point point2_draw = new Point((int) (screenWidth * 0.40f), (int) (screenHeight / 3f + cellHeight));
            Point point3_draw = new Point((int) (screenWidth * 0.40f + cellWidth), (int) (screenHeight / 3f + cellHeight));
            Path diamond = new Path();
            diamond.moveTo(point1_draw.x, point1_draw.y);
            diamond.lineTo(point2_draw.x, point2_draw.y);
            diamond.moveTo(point2_draw.x, point2_draw.y);
            diamond.lineTo(point3_draw.x, point3_draw.y);
            diamond.moveTo(point3_draw.x, point3_draw.y);
            diamond.lineTo(point1_draw.x, point1_draw.y);
            diamond.close();
            canvas.drawPath(diamond, sharedPaint);
        }

        AdBanners.instance.drawBanners(canvas, 0, 1, screenWidth, screenHeight);
    }

    private static float unitHeight() {
        return screenHeight;
    }

    /**
     * row starts at -3 so that it always equals i - 3 for loop index i, matching drawGame's
     * numbering.
     */
    public void handleTouch(MotionEvent event) {
        int row = -3;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (returning == false) {

                    touchX = event.getX();
                    touchY = event.getY();
                    pulseRadius = screenWidth * 0.04f;
                    // A tap inside the tutorial shape's box sets the flag on any ACTION_DOWN that
                    // is not blocked by returning.
                    if (touchX >= screenWidth * 0.40f && touchX <= screenWidth * 0.40f + cellWidth && touchY >= screenHeight / 3f && touchY <= screenHeight / 3f + cellHeight) {
                        GameCanvas.advancedModeFlag = true;
                    }
                    AdBanners.instance.dispatchTouch(event, 0, 1, screenWidth, screenHeight);
                    waiting = false;
                    // Either button starts play and adds four rows; setting waiting keeps this tap
                    // from counting as a miss.
                    if (leftButtonRect.contains(event.getX(), event.getY())) {
                        waiting = true;
                        started = true;
                        spawning = true;
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                    } else if (rightButtonRect.contains(event.getX(), event.getY())) {
                        waiting = true;
                        started = true;
                        spawning = true;
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                        rows.add(rows.size(), choices[random.nextInt(choices.length)]);

                    }
                    for (int i = 0; i < rows.size(); i++) {  // check if user touched an active tile

                        // Hit test against the cell at column rows[i] in row i - 3; e.g. screen
                        // 1080 x 1920, rowScroll 400, row 1, column 2: x 432 to 648 and y from
                        // -384 + 400 = 16 to 400. Only positive odd rows are targets, because in
                        // Java -3 % 2 and -1 % 2 give -1.
                        if (touchX >= (int) rows.get(i) * cellWidth && touchX <= (int) rows.get(i) * cellWidth + cellWidth && touchY >= -row * screenHeight * 0.2f + rowScroll && touchY <= -row * screenHeight * 0.2f + rowScroll + cellHeight && row % 2 == 1) {

                            waiting = true;
                            // A target already cleared takes no second hit, and the tap is
                            // no miss either.
                            if (clearedRows.contains(row) == false) {
                                // The -4 goes to the front and the row to the end, so the last
                                // entry is always the latest hit, which drawGame reads to place
                                // the pulse.
                                clearedRows.add(0, -4);
                                clearedRows.add(row);
                                rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                rows.add(rows.size(), choices[random.nextInt(choices.length)]);

                                System.out.println("============" + rows.size());
                                score++;

                                rowCounter++;
                                // Past 100 entries the board starts over with ten fresh rows and
                                // the first scroll values; score and scrollSpeed carry on.
                                if (rows.size() > 100) {
                                    rows.clear();
                                    clearedRows.clear();
                                    rowScroll = screenWidth * 0.02f;
                                    rowScrollStep = screenWidth * 0.02f;
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                    rows.add(rows.size(), choices[random.nextInt(choices.length)]);
                                }
                            }
                        } else {
                            // Taken for every row that is not a hit, wrong column and even rows
                            // included: a tap anywhere across the screen within this row's band
                            // stores the band top in dragBase.
                            if (touchX > 0 && touchX < screenWidth && touchY >= -row * screenHeight * 0.2f + rowScroll && touchY <= -row * screenHeight * 0.2f + rowScroll + cellHeight) {
                                dragBase = -row * screenHeight * 0.2f + rowScroll;
                            }
                        }
                        row++;
                    }
                    // A started game with waiting still false had no button and no target hit, so
                    // the tap is a miss.
                    if (started && waiting == false && returning == false) {
                        snappedX = event.getX();

                        // snap the touch to the left edge of its column
                        snappedX = (int) (snappedX / cellWidth) * cellWidth;

                        startTime = System.currentTimeMillis();
                        endTime = startTime;
                        spawning = false;
                        // Stops scrolling and blocks further taps until drawGame ends the game 50
                        // draws later.
                        returning = true;
                    }
                }
                break;
        }
    }

    /**
     * Draws each row from list index 0 (row -3, lowest on screen) upwards, then moves the scroll,
     * runs the miss countdown, places the two buttons and draws the score; game over sets
     * GameCanvas.shapeGameOverActive and clears shapeGameActive.
     */
    public void drawGame(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(GameCanvas.playBgBitmap2, 0, 0, null);
        shapePaint.setAntiAlias(true);
        shapePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shapePaint.setStrokeWidth(6.0f);
        sharedPaint.setStyle(Paint.Style.STROKE);
        sharedPaint.setStrokeJoin(Paint.Join.ROUND);
        sharedPaint.setStrokeWidth(4.0f);
        int row = -3;
        for (int i = 0; i < rows.size(); i++) {
            // Row values come from choices, 1 to 4, so this test holds for every entry.
            if ((int) rows.get(i) != 0) {
                if (clearedRows.contains(row) == false) {
                    // an uncleared target row has scrolled off the bottom: game over
                    if (row * -unitHeight() * 0.2f + rowScroll >= unitHeight() && row % 2 == 1) {
                        returning = false;
                        spawning = false;
                        rowScroll = screenWidth * 0.02f;
                        rowScrollStep = screenWidth * 0.02f;
                        started = false;
                        GameCanvas.shapeGameOverActive = true;
                        GameCanvas.shapeGameActive = false;
                        startTime = 0;
                    }

                    // Target rows draw the target shape outline in the target color at column
                    // rows[i], inset by about 10 px.
                    if (row % 2 == 1) {
                        sharedPaint.setColor(currentColor[0]);
                        sharedPaint.setShadowLayer(10, 0, 0, currentColor[0]);
                        if (shapeType[0] == 2) {
                            Point point1_draw = new Point((int) (((int) rows.get(i)) * cellWidth + 10 + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + 10));
                            Point point2_draw = new Point((int) (((int) rows.get(i)) * cellWidth + 10), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight / 2));
                            Point point3_draw = new Point((int) (((int) rows.get(i)) * cellWidth + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                            Point point4_draw = new Point((int) (((int) rows.get(i)) * cellWidth + cellWidth), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight / 2));
                            Path diamond = new Path();
                            diamond.moveTo(point1_draw.x, point1_draw.y);
                            diamond.lineTo(point2_draw.x, point2_draw.y);
                            diamond.moveTo(point2_draw.x, point2_draw.y);
                            diamond.lineTo(point3_draw.x, point3_draw.y);
                            diamond.moveTo(point3_draw.x, point3_draw.y);
                            diamond.lineTo(point4_draw.x, point4_draw.y);
                            diamond.moveTo(point4_draw.x, point4_draw.y);
                            diamond.lineTo(point1_draw.x, point1_draw.y);
                            diamond.close();
                            canvas.drawPath(diamond, sharedPaint);
                        } else if (shapeType[0] == 1) {
                            canvas.drawCircle(((int) rows.get(i)) * cellWidth + cellWidth / 2 + 10, row * -unitHeight() * 0.2f + rowScroll + 10 + cellHeight / 2, cellWidth / 2, sharedPaint);
                        } else if (shapeType[0] == 3) {
                            Point point1_draw = new Point((int) (((int) rows.get(i)) * cellWidth + 10 + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + 10));
                            Point point2_draw = new Point((int) (((int) rows.get(i)) * cellWidth + 10), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                            Point point3_draw = new Point((int) (((int) rows.get(i)) * cellWidth + cellWidth), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                            Path diamond = new Path();
                            diamond.moveTo(point1_draw.x, point1_draw.y);
                            diamond.lineTo(point2_draw.x, point2_draw.y);
                            diamond.moveTo(point2_draw.x, point2_draw.y);
                            diamond.lineTo(point3_draw.x, point3_draw.y);
                            diamond.moveTo(point3_draw.x, point3_draw.y);
                            diamond.lineTo(point1_draw.x, point1_draw.y);
                            diamond.close();
                            canvas.drawPath(diamond, sharedPaint);
                        } else if (shapeType[0] == 4) {
                            canvas.drawRect(((int) rows.get(i)) * cellWidth + 10, row * -unitHeight() * 0.2f + rowScroll + 10, ((int) rows.get(i)) * cellWidth + cellWidth - 10, row * -unitHeight() * 0.2f + rowScroll + cellHeight - 10, sharedPaint);

                        }
                    }
                    // A blue circle one column to the left of the target acts as a decoy.
                    if (row % 2 == 1) {
                        sharedPaint.setColor(Color.BLUE);
                        sharedPaint.setShadowLayer(5, 0, 0, Color.BLUE);
                        canvas.drawCircle(((int) rows.get(i) - 1) * cellWidth + cellWidth / 2, row * -unitHeight() * 0.2f + rowScroll + 10 + cellHeight / 2, cellWidth / 2, sharedPaint);
                    }
                    // Even rows draw three decoys at columns rows[i] - 2, + 1 and + 2; a column
                    // outside 0 to 4 lies off-screen, e.g. value 1 puts the triangle at x =
                    // -cellWidth. Rows -3 and -1 match neither the odd nor the even branch and
                    // draw nothing.
                    if (row % 2 == 0) {
                        sharedPaint.setColor(Color.rgb(248, 131, 121));
                        sharedPaint.setShadowLayer(5, 0, 0, Color.rgb(248, 131, 121));
                        Point point1_draw = new Point((int) ((((int) rows.get(i) - 2) * cellWidth) + 10 + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + 10));
                        Point point2_draw = new Point((int) (((int) rows.get(i) - 2) * cellWidth + 10), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                        Point point3_draw = new Point((int) (((int) rows.get(i) - 2) * cellWidth + cellWidth), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                        Path diamond = new Path();
                        diamond.moveTo(point1_draw.x, point1_draw.y);
                        diamond.lineTo(point2_draw.x, point2_draw.y);
                        diamond.moveTo(point2_draw.x, point2_draw.y);
                        diamond.lineTo(point3_draw.x, point3_draw.y);
                        diamond.moveTo(point3_draw.x, point3_draw.y);
                        diamond.lineTo(point1_draw.x, point1_draw.y);
                        diamond.close();
                        canvas.drawPath(diamond, sharedPaint);
                    }
                    if (row % 2 == 0) {
                        sharedPaint.setColor(Color.rgb(127, 255, 212));
                        sharedPaint.setShadowLayer(5, 0, 0, Color.rgb(127, 255, 212));
                        Point point1_draw = new Point((int) ((((int) rows.get(i) + 1) * cellWidth) + 10 + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + 10));
                        Point point2_draw = new Point((int) (((int) rows.get(i) + 1) * cellWidth + 10), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight / 2));
                        Point point3_draw = new Point((int) (((int) rows.get(i) + 1) * cellWidth + cellWidth / 2), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight));
                        Point point4_draw = new Point((int) (((int) rows.get(i) + 1) * cellWidth + cellWidth), (int) (row * -unitHeight() * 0.2f + rowScroll + cellHeight / 2));
                        Path diamond = new Path();
                        diamond.moveTo(point1_draw.x, point1_draw.y);
                        diamond.lineTo(point2_draw.x, point2_draw.y);
                        diamond.moveTo(point2_draw.x, point2_draw.y);
                        diamond.lineTo(point3_draw.x, point3_draw.y);
                        diamond.moveTo(point3_draw.x, point3_draw.y);
                        diamond.lineTo(point4_draw.x, point4_draw.y);
                        diamond.moveTo(point4_draw.x, point4_draw.y);
                        diamond.lineTo(point1_draw.x, point1_draw.y);
                        diamond.close();
                        canvas.drawPath(diamond, sharedPaint);
                    }
                    if (row % 2 == 0) {
                        sharedPaint.setColor(Color.rgb(0, 149, 182));
                        sharedPaint.setShadowLayer(5, 0, 0, Color.rgb(0, 149, 182));
                        canvas.drawRect(((int) rows.get(i) + 2) * cellWidth + 10, row * -unitHeight() * 0.2f + rowScroll + 10, ((int) rows.get(i) + 2) * cellWidth + cellWidth - 10, row * -unitHeight() * 0.2f + rowScroll + cellHeight - 10, sharedPaint);

                    }
                    // Records the top of the row whose band crosses the top screen edge; drawGame
                    // uses it when rowScrollStep wraps.
                    if (row * -unitHeight() * 0.2f + rowScroll < 0 && row * -unitHeight() * 0.2f + rowScroll > -unitHeight() * 0.2f) {
                        landingY = row * -unitHeight() * 0.2f + rowScroll;
                    }
                    // After a miss the message is drawn at the tap's height; this sits inside the
                    // row loop, so the text and the shrink step repeat once per uncleared row on
                    // each draw.
                    if (returning == true && started && waiting == false) {
                        shapePaint.setStyle(Paint.Style.FILL);
                        shapePaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText("YOU TOUCHED OTHER", screenWidth / 2f, touchY, shapePaint);
                        if (GameCanvas.screenWidth * 0.03f + pulseRadius >= 0) {
                            pulseRadius -= screenWidth * 0.002f;
                        }
                    }
                } else {

                    // Cleared rows drop their target outline and are drawn only while their band
                    // top is above the bottom edge; decoys here are all rectangles.
                    if (row * -unitHeight() * 0.2f + rowScroll < unitHeight()) {


                        if (row % 2 == 1) {
                            sharedPaint.setColor(currentColor[0]);
                            // clearedRows cannot be empty here because this row was found in it.
                            int lastCleared = (int) clearedRows.get(clearedRows.size() - 1);
                            if (lastCleared == row) {
                                // Pulse radius is 0.02 of the width plus pulseRadius: 0.06 of the
                                // width right after a tap, losing 0.002 per draw, so it reaches
                                // about zero after 30 draws and then stops shrinking.
                                canvas.drawCircle(((int) rows.get(i)) * cellWidth + cellWidth / 2, row * -unitHeight() * 0.2f + rowScroll + 10 + cellHeight / 2, GameCanvas.screenWidth * 0.02f + pulseRadius, sharedPaint);
                                if (GameCanvas.screenWidth * 0.02f + pulseRadius >= 0) {
                                    pulseRadius -= screenWidth * 0.002f;
                                }
                            }
                        }
                        if (row % 2 == 1) {
                            sharedPaint.setColor(Color.BLUE);
                            canvas.drawCircle(((int) rows.get(i) - 1) * cellWidth + cellWidth / 2, row * -unitHeight() * 0.2f + rowScroll + 10 + cellHeight / 2, cellWidth / 2, sharedPaint);
                        }
                        if (row % 2 == 0) {
                            sharedPaint.setColor(Color.rgb(248, 131, 121));
                            canvas.drawRect(((int) rows.get(i) - 2) * cellWidth + 10, row * -unitHeight() * 0.2f + rowScroll + 10, ((int) rows.get(i) - 2) * cellWidth + cellWidth - 10, row * -unitHeight() * 0.2f + rowScroll + cellHeight - 10, sharedPaint);

                        }
                        if (row % 2 == 0) {
                            sharedPaint.setColor(Color.rgb(127, 255, 212));
                            canvas.drawRect(((int) rows.get(i) + 1) * cellWidth + 10, row * -unitHeight() * 0.2f + rowScroll + 10, ((int) rows.get(i) + 1) * cellWidth + cellWidth - 10, row * -unitHeight() * 0.2f + rowScroll + cellHeight - 10, sharedPaint);

                        }
                        if (row % 2 == 0) {
                            sharedPaint.setColor(Color.rgb(0, 149, 182));
                            canvas.drawRect(((int) rows.get(i) + 2) * cellWidth + 10, row * -unitHeight() * 0.2f + rowScroll + 10, ((int) rows.get(i) + 2) * cellWidth + cellWidth - 10, row * -unitHeight() * 0.2f + rowScroll + cellHeight - 10, sharedPaint);

                        }
                    }
                    if (returning == true && started) {

                    }
                }
            }
            if (i * screenHeight * 0.2f + rowScroll > unitHeight()) {
            } else {
            }
            row++;
        }
        // Scrolling runs only while spawning and not after a miss; rowScroll and rowScrollStep
        // grow by the same amount.
        if (spawning == true && returning == false) {
            rowScroll += screenHeight * scrollSpeed;
            rowScrollStep += screenHeight * scrollSpeed;
            // Every 20 hits scrollSpeed rises by 0.002, e.g. from 0.01 to 0.012, a 20% faster
            // scroll; the exact match works because a hit adds one at a time and this runs on each
            // draw.
            if (rowCounter == 20) {
                scrollSpeed = scrollSpeed + 0.002f;
                rowCounter = 0;
            }
            // When rowScrollStep carries past the bottom from lowestRow, the step restarts at 0.02
            // of the width and lowestRow moves to the row at the top edge.
            if (lowestRow + rowScrollStep > unitHeight()) {
                rowScrollStep = screenWidth * 0.02f;
                lowestRow = landingY;
                fallOffset = -screenHeight + landingY;
            }
        }
        // Miss countdown: startTime gains one per draw from endTime, so the game ends 50 draws
        // after the miss and the same reset as the scroll-off case runs.
        if (returning == true && started && waiting == false) {
            if (startTime < endTime + 50) {
                startTime++;
            }
            if (startTime >= endTime + 50) {
                returning = false;
                spawning = false;
                rowScroll = screenWidth * 0.02f;
                rowScrollStep = screenWidth * 0.02f;
                started = false;
                GameCanvas.shapeGameOverActive = true;
                GameCanvas.shapeGameActive = false;
                startTime = 0;
            }
        }
        // Both buttons are filled round rectangles in the target color.
        shapePaint.setTextSize(screenWidth / 14f);
        shapePaint.setColor(currentColor[0]);
        shapePaint.setTextAlign(Paint.Align.CENTER);
        shapePaint.setTypeface(GameCanvas.bodyTypeface);
        shapePaint.setStyle(Paint.Style.FILL);

        // Both buttons sit in the band of the first list entry (row -3) and scroll with it. Once
        // started, each frame moves this one 10 px left, until its right edge, screenWidth / 2 +
        // leftButtonOffset, reaches 0. The -cellWidth and +cellWidth cancel. leftButtonOffset and
        // rightButtonOffset are static and nothing here puts them back.
        leftButtonRect.set(-cellWidth + leftButtonOffset, 3f * unitHeight() * 0.2f + rowScroll + restartOffset / 2, -cellWidth + GameCanvas.screenWidth / 2f + cellWidth + leftButtonOffset, 3 * unitHeight() * 0.2f + rowScroll + restartOffset / 2 + cellHeight / 2);
        if (started && -cellWidth + GameCanvas.screenWidth / 2f + cellWidth + leftButtonOffset > 0) {
            leftButtonOffset -= 10;
        }
        canvas.drawRoundRect(leftButtonRect, 80f, 80f, shapePaint);

        // The right button runs from half the width to half the width plus 1.2 widths, so it
        // extends past the right edge.
        rightButtonRect.set(GameCanvas.screenWidth / 2f + 0 + rightButtonOffset, 3f * unitHeight() * 0.2f + rowScroll + restartOffset / 2, GameCanvas.screenWidth / 2f + 6 * cellWidth + rightButtonOffset, 3 * unitHeight() * 0.2f + rowScroll + restartOffset / 2 + cellHeight / 2);
        // This moves in step with the left button and uses the left button's offset just updated
        // this draw: on a 1080 px screen the left one moves 54 times and this one 53 times, ending
        // 530 px to the right.
        if (started && -cellWidth + GameCanvas.screenWidth / 2f + cellWidth + leftButtonOffset > 0) {
            rightButtonOffset += 10;
        }
        canvas.drawRoundRect(rightButtonRect, 80f, 80f, shapePaint);

        // The Start label is drawn only before play begins, at 0.77 of the height plus rowScroll,
        // so it scrolls with the buttons.
        if (started == false) {
            shapePaint.setColor(Color.BLACK);
            shapePaint.setTypeface(GameCanvas.bodyTypeface);
            canvas.drawText("Start", GameCanvas.screenWidth / 2f, 3 * unitHeight() * 0.2f + unitHeight() * 0.07f + rowScroll + restartOffset / 2, shapePaint);
        }

        AdBanners.instance.drawBanners(canvas, 0, 1, screenWidth, screenHeight);
        sharedPaint.setAntiAlias(true);
        sharedPaint.setTypeface(GameCanvas.bodyTypeface);
        sharedPaint.setTextSize(GameCanvas.screenWidth / 10f);
        sharedPaint.setStyle(Paint.Style.FILL);
        sharedPaint.setColor(currentColor[0]);
        // Score is drawn in the target color at 0.3 of the width with its baseline at 0.2 of the
        // height, after the banners so it sits on top of them.
        canvas.drawText("" + score, screenWidth * 0.3f, 1f * unitHeight() * 0.2f, sharedPaint);

    }
}
