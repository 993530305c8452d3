/*
 * Draws the game-over screen and turns a tap on the retry area into a fresh shape-game run. All
 * state comes through static fields: drawScreen reads ShapeScreen's score and elapsed time and
 * raises MainActivity.maxLevel. handleTouch resets ShapeScreen's run state and switches GameCanvas
 * back to the shape game. retryBox is sized only inside drawScreen, so a touch before the first
 * draw tests an all-zero rectangle, which contains no point. The submit prompt shows only while
 * the best score is above 25 and the static submitted flag is false.
 */
package dorsatec.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import app.support.AdBanners;

public class GameOverView extends Screen {
    float touchX;
    float touchY;
    boolean pressed;

    public GameOverView() {
        super();
        textPaint = new Paint();
        titleYOffset = screenWidth * 0.02f + 30.0f;
        subtitleRowY = screenWidth * 0.02f + 30.0f;
        actualWidth = getScreenWidth() / 2.0f;
        actualHeight = getScreenHeight() / 3.0f;
        buttonHalfEffectiveHeight = getScreenHeight() * 0.20f;
        retryBox = new RectF();
        levelBox = new RectF();
        gridBorder = new RectF();
        backButton = new RectF();
        playButton = new RectF();
        createButton = new RectF();
        timeOutPaint = new Paint();
        // The Time Out text starts at 4% of screen width and pulses up to about 8% in drawScreen.
        timeOutScale = screenWidth * 0.04f;

    }

    public void drawScreen(Canvas canvas) {
        canvas.drawColor(Color.rgb(50, 24, 74));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        timeOutPaint.setColor(Color.YELLOW);
        timeOutPaint.setTypeface(GameCanvas.bodyTypeface);
        textPaint.setTextSize(50);
        // Score is drawn at 20% of screen width, centred horizontally at a fifth of the screen
        // height.
        textPaint.setTextSize(screenWidth * 0.2f);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(GameCanvas.bodyTypeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("" + ShapeScreen.score, (float) screenWidth / 2, getScreenHeight() * 0.2f * 1, textPaint);
        // The best score is raised while drawing, so it takes effect on the first frame this
        // screen shows and never goes down here.
        if (MainActivity.maxLevel < ShapeScreen.score) {
            MainActivity.maxLevel = ShapeScreen.score;
        }
        textPaint.setTextSize(screenWidth * 0.1f);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(GameCanvas.bodyTypeface);
        if (MainActivity.maxLevel > 25 && !submitted) {
            textPaint.setColor(Color.BLACK);
            // The image sits at 23% of width and 2% below mid-height, while the prompt text is
            // centred at 60% of height.
            canvas.drawBitmap(GameCanvas.submitImage, (screenWidth*0.2f+ (screenWidth*0.03f)), ((screenHeight / (float) 2) + (screenHeight * 0.02f)), null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Submit ", (float) screenWidth / 2, screenHeight * .6f, textPaint);
        }
        textPaint.setColor(Color.WHITE);
        canvas.drawText("BEST " + " " + MainActivity.maxLevel, ((float) screenWidth / 2), getScreenHeight() * 0.3f * 1, textPaint);
        canvas.drawText("Again ", ((float) screenWidth / 2), getScreenHeight() * 4.0f * 0.2f, textPaint);
        textPaint.setStyle(Paint.Style.STROKE);
        // The retry area spans 40%–70% of width and is centred on 80% of height with a height of
        // 20%. On a 1000×2000 screen that is (400, 1400, 700, 1800), which contains the "Again"
        // label.
        retryBox.set(screenWidth*0.4f, (getScreenHeight() * 4.0f * 0.2f - getScreenHeight() * 0.2f / 2), (float) (screenWidth*0.4f + getScreenWidth() * 0.3), (getScreenHeight() * 4.0f * 0.2f - (getScreenHeight() * 0.2f / (float) 2) + getScreenHeight() * 0.2f));
        // Pulse: each frame adds 0.2% of width until the size passes 8%, then it drops back to 4%.
        // At width 1000 it goes 40, 42, … 80, 82, then back to 40, so it grows for about 21
        // frames.
        if(ShapeScreen.elapsedTime>=1000.0){
            if ( timeOutScale <= screenWidth * 0.08f) {
                timeOutScale += screenWidth * 0.002f;
            } else {
                timeOutScale = screenWidth * 0.04f;
            }
            timeOutPaint.setTextSize(timeOutScale);
            // The x position is centred by hand with measureText, since timeOutPaint keeps its
            // default left alignment.
            canvas.drawText("Time Out", ((float) screenWidth / 2) - timeOutPaint.measureText("Time Out") / 2, screenHeight * .65f, timeOutPaint);
        }
        // Banners are drawn last so they sit above everything else on the screen.
        AdBanners.instance.drawBanners( canvas, 0, 1,screenWidth, screenHeight);
    }

    @Override
    public void handleTouch(MotionEvent e) {

        switch (e.getAction()) {

            case (MotionEvent.ACTION_DOWN):
                touchX = e.getX();
                touchY = e.getY();
                if (MainActivity.maxLevel > 25 && !submitted) {
                    if (touchX >= (screenWidth*0.2f) && touchX <= (screenWidth * 0.2f) + (GameCanvas.submitImage.getWidth())
                            && touchY >= ((float) (screenHeight / (float) 2))
                            && touchY <= ((float) (screenHeight / (float) 2)) + (GameCanvas.submitImage.getHeight())) {
                        // a touch on the submit image does nothing here
                    }
                }
                // Every press goes to the banners first, and the retry test still runs afterwards,
                // so one press can reach both.
                AdBanners.instance.dispatchTouch(e, 0, 1,screenWidth,screenHeight);
                // Retry resets all run state and shows the shape game. submitted is cleared so
                // the submit prompt can appear again.
                if(retryBox.contains(e.getX(), e.getY())) {
                    pressed = true;
                    // pressed is set just before this test, so any press inside retryBox runs the
                    // reset, and the flag is not cleared here.
                    if (pressed) {
                        submitted=false;
                        GameCanvas.shapeGameOverActive=false;
                        // This restores the constructor's value for titleYOffset.
                        titleYOffset = screenWidth * 0.02f + 30.0f;
                        ShapeScreen.clearedRows.clear();
                        ShapeScreen.pendingScale = 0f;
                        ShapeScreen.pendingOffset = 0f;
                        ShapeScreen.score = 0;
                        ShapeScreen.rowCounter = 0;
                        ShapeScreen.lowestRow = 0f;
                        GameCanvas.shapeGameActive=true;
                        ShapeScreen.frameCount = 0;
                        ShapeScreen.elapsedTime = 0.0;
                        ShapeScreen.leftButtonOffset = 0;
                        ShapeScreen.rightButtonOffset = 0;
                        ShapeScreen.scrollSpeed = 0.01f;
                        // The row list is emptied, then refilled with six random picks from
                        // choices; picks may repeat.
                        ShapeScreen.rows.clear();
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                        // The first colour and shape for the new run are chosen at random from
                        // palette and choices.
                        ShapeScreen.currentColor[0]=ShapeScreen.palette[ShapeScreen.random.nextInt(ShapeScreen.palette.length)];
                        ShapeScreen.shapeType[0]=ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)];
                        GameCanvas.advancedModeFlag = false;
                    }
                }
                // touchX is printed with no newline, so repeated presses run together on one
                // output line.
                System.out.print(touchX);
                break;
            case (MotionEvent.ACTION_MOVE):

                break;

            case (MotionEvent.ACTION_UP):

                break;
        }

    }

    float titleYOffset;
    float subtitleRowY;
    Paint textPaint;

    float actualWidth;
    float actualHeight;
    /**
     * Being static, the flag is shared by every instance; this class only ever clears it, on
     * retry.
     */
    static boolean submitted;

    private float getScreenHeight() {
        return screenHeight;
    }

    private float getScreenWidth() {
        return screenWidth;
    }

    float buttonHalfEffectiveHeight;
    int state = 0;
    RectF retryBox;
    RectF levelBox;
    RectF backButton;
    RectF playButton;
    RectF createButton;

    RectF gridBorder;
    Paint timeOutPaint;

    float timeOutScale;
}
