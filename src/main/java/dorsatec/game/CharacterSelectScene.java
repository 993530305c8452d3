/*
 * Draws the character picker and turns a finger-down touch into a character choice and a scene
 * switch. The draw path reads MainActivity.maxLevel to decide which slots show a lock, and the
 * touch path checks the same thresholds (100, 150, 200), so a slot drawn as locked cannot be
 * picked. Either branch of the touch handler ends by clearing GameCanvas.characterPickerActive. A
 * separate top-left box sets exitRequested.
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
 * Character picker with two outcomes: from the menu it sets JumpView.playerForm and opens
 * the easy game; with MenuScreen.inGame it sets JumpGameScene.activeColor and opens the hard
 * game.
 */
public class CharacterSelectScene extends Screen {

    float animTimer;
    RectF bounds = new RectF(0, 0, screenWidth, screenHeight);
    boolean touchHeld;
    boolean exitRequested;

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0xFFffffff);
        canvas.drawBitmap(GameCanvas.playBgBitmap2, 0, 0, sharedPaint);

        sharedPaint.setColor(Color.rgb(50, 25, 6));
        sharedPaint.setTextAlign(Paint.Align.CENTER);
        sharedPaint.setTextSize(screenHeight / 8.0f);
        sharedPaint.setTypeface(GameCanvas.bodyTypeface);
        // A new emboss filter is built every frame and left on sharedPaint, since nothing here
        // clears it, so the lock bitmaps below are drawn with it still set.
        sharedPaint.setMaskFilter(new EmbossMaskFilter(new float[]{150f, 150f, 150f}, .8f, 20, 8.2f));
        // The baseline sits at 0.27 of the height, e.g. y = 270 for a 1000-pixel-high screen.
        canvas.drawText(GameCanvas.appContext.getString(R.string.select_character), screenWidth / 2f, (screenHeight * 0.3f) - screenHeight * 0.03f, sharedPaint);


        // Slot one never gets a lock, and slots two to four unlock at maxLevel 100, 150 and 200.
        // With a 1000×1000 screen the locks sit at x 280, 500 and 730, with their tops at y 320.
        if(MainActivity.maxLevel<100)
            canvas.drawBitmap(GameCanvas.lockImage, screenWidth*0.3f - screenWidth*0.02f, screenHeight*0.3f + screenHeight*0.02f, sharedPaint);
        if(MainActivity.maxLevel<150)
            canvas.drawBitmap(GameCanvas.lockImage, screenWidth*0.5f, screenHeight*0.3f + screenHeight*0.02f, sharedPaint);
        if(MainActivity.maxLevel<200)
            canvas.drawBitmap(GameCanvas.lockImage, screenWidth*0.7f + screenWidth*0.03f, screenHeight*0.3f + screenHeight*0.02f, sharedPaint);

        // animTimer is not advanced in this class, so the reset fires only once it is below h/13 −
        // h/10, a negative bound (about −23 for h = 1000).
        if (screenHeight / 13.0f - animTimer > (screenHeight / 10.0f))
            animTimer = 0;
        sharedPaint.setColor(Color.RED);

        // Banners are drawn last so they sit on top of the picker; the two calls pass the 0,1 and
        // 1,0 argument pairs in mirrored order.
        AdBanners.drawBanners(canvas, 0, 1, screenWidth, screenHeight);
        AdBanners.drawBanners(canvas, 1, 0, screenWidth, screenHeight);
    }


    @Override
    public void onTouch(MotionEvent e) {
        // Only ACTION_DOWN is handled, so a choice happens on finger-down, and moves or lifts do
        // nothing.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = e.getX();
                offsetY = e.getY();
                // The banners see the touch first, but their result is not checked, so the same
                // touch still runs the slot and corner tests below.
                AdBanners.dispatchTouch(e, 0, 1, screenWidth, screenHeight);
                AdBanners.dispatchTouch(e, 1, 0, screenWidth, screenHeight);

                // The y test accepts any touch below 40% of the height, because its upper bound is
                // 1.4 heights. The x bands are (0, 0.3w), [0.3w, 0.5w), [0.5w, 0.7w) and [0.7w,
                // w]. With w = 1000, a touch at x = 600 lands in slot 3 and needs maxLevel ≥ 150,
                // while a touch at x = 0 falls in no band.
                if(!MenuScreen.inGame) {
                    if (offsetX > 0 && offsetX < screenWidth * 0.3f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight)) {
                            // Slot 1 has no level check, so it can always be chosen.
                            JumpView.playerForm[0] = 1;
                            GameCanvas.easyGameActive = true;
                            GameCanvas.characterPickerActive = false;
                        }
                    if (offsetX >= screenWidth * 0.3f && offsetX < screenWidth * 0.5f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=100) {
                                JumpView.playerForm[0] = 2;
                                GameCanvas.easyGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                    if (offsetX >= screenWidth * 0.5f && offsetX < screenWidth * 0.7f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=150) {
                                JumpView.playerForm[0] = 3;
                                GameCanvas.easyGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                    if (offsetX >= screenWidth * 0.7f && offsetX <= screenWidth)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=200) {
                                JumpView.playerForm[0] = 4;
                                GameCanvas.easyGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                } else if(MenuScreen.inGame) {
                    if (offsetX > 0 && offsetX < screenWidth * 0.3f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight)) {
                            JumpGameScene.activeColor[0] = 1;
                            GameCanvas.hardGameActive = true;
                            GameCanvas.characterPickerActive = false;
                        }
                    if (offsetX >= screenWidth * 0.3f && offsetX < screenWidth * 0.5f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=100) {
                                JumpGameScene.activeColor[0] = 2;
                                GameCanvas.hardGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                    if (offsetX >= screenWidth * 0.5f && offsetX < screenWidth * 0.7f)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=150) {
                                JumpGameScene.activeColor[0] = 3;
                                GameCanvas.hardGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                    if (offsetX >= screenWidth * 0.7f && offsetX <= screenWidth)
                        if (offsetY > screenHeight * 0.4f && offsetY <= screenHeight * 0.4f + (screenHeight))
                            if(MainActivity.maxLevel>=200) {
                                JumpGameScene.activeColor[0] = 4;
                                GameCanvas.hardGameActive = true;
                                GameCanvas.characterPickerActive = false;
                            }
                }

                // Top-left corner region
                if (offsetX >= 0 && offsetX <= 160 && offsetY >= 0 && offsetY <= 200) {
                    // This block is reached for touches inside a fixed 160×200 pixel box that is
                    // not scaled to the screen. It runs after the slot tests, so when h < 500 the
                    // same touch can also have picked a slot.
                    System.out.println("1");
                    // Nothing in this class clears exitRequested; a touch outside the box clears
                    // touchHeld instead.
                    exitRequested = true;
                } else touchHeld = false;
                break;
            default:
                break;
        }
    }
}
