/*
 * Hosts the whole game on one SurfaceView: the constructor loads fonts, sounds and bitmaps into
 * static fields that other screens read, and builds one object per screen. A set of static boolean
 * flags picks the active screen. onDraw and onTouchEvent each walk those flags in a fixed order,
 * hand the canvas or touch to the first screen whose flag is set, and fall back to the main page.
 * The main page draws itself here, animates two swinging angles, and on ACTION_DOWN tests
 * screen-fraction regions that switch flags, open the leaderboard or a store page, or reset a
 * game's static state. The surface callbacks start a GameRenderThread when the surface appears,
 * then stop and join it when the surface goes away.
 */
package dorsatec.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import app.support.AdBanners;
import app.support.SoundManager;
import app.support.StoreLinks;
import com.google.android.gms.games.Games;

/**
 * Is both the drawing surface and its own SurfaceHolder callback, registered in the constructor,
 * so the surface lifetime drives the render thread.
 */
public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Created anew in every surfaceCreated call, since a Java Thread can only be started once, and
     * joined in surfaceDestroyed.
     */
    GameRenderThread gameThread;

    /**
     * Recomputed on each main page frame from canvasHeight and canvasWidth; the 25 values only
     * hold until the first such frame.
     */
    int textOffsetY = 25, textOffsetX = 25;

    /**
     * Static bitmaps are shared with the other screens; the constructor decodes each and, for
     * most, replaces it with a copy scaled to the display size.
     */
    public static Bitmap tile3Image;
    public static Bitmap tile4Image;
    public static Bitmap buttonImage;
    public static Bitmap patcherSmallImage;
    public static Bitmap patcherImage;
    public static Bitmap characterImage;
    public static Bitmap brickImage;
    public static Bitmap playImage;
    public static Bitmap reloadImage;
    public static Bitmap rabbitImage;
    public static Bitmap rabbit22Image;
    public static Bitmap rabbit33Image;
    public static Bitmap rabbit44Image;



    /**
     * Coordinates of the most recent ACTION_DOWN that reached the main page branch of
     * onTouchEvent.
     */
    float touchX, touchY;
    //global context
    public static Context appContext;
    /**
     * Sprite animations are static so other screens can draw them; each is built in the
     * constructor from a decoded, unscaled sheet.
     */
    static SpriteAnimator jumpAnimation;
    static SpriteLooper runAnimation;
    static SpriteCycler fallAnimation;
    static SpriteSequencer rabbit22Animation;
    static SpriteStepper rabbit44Animation;
    static SpriteFlipper rightAnimation;
    /**
     * One instance per screen, static so other classes can reach them; HelpScreen and AboutScreen
     * are drawn and touched through static methods instead.
     */
    static CharacterSelectScene characterPicker;
    static ShapeScreen shapeGame ;
    static JumpView easyGame;
    static JumpGameScene hardGame;
    static GameOverView shapeGameOver;
    static HelpScreen helpScreen;
    static AboutScreen aboutScreen;
    static Bitmap playBgBitmap2;
    static BitmapShader brickShader;
    public static Bitmap aboutImage, escapeImage, doubleStripImage, scoreImage;
    public static Bitmap aboutSmallImage, lockImage, rightFallImage, leftFallImage;
    public static Bitmap topAddImage;
    public static Bitmap testImage ;
      public static Bitmap submitImage;
    public static Bitmap previousImage;
    public static Bitmap playBgImage, rabbitStandImage, rabbitRunImage1, rabbitRunImage2, rabbitRunImage3;
    public static Bitmap rabbit222Image, rightImage, right1Image;
    public static Bitmap tile1Image, tile2Image;
    LoadingScene splashScene;
    MenuScreen menuScreen;
    GameOverScreen easyGameOver;
    TitleScreen hardGameOver;
    float speedStep = 0.01f;
    float slowSpeedStep = 0.0099f;
    /**
     * Screen-selection flags, static and shared with the other screens, which flip them to move
     * between screens. When several are true, the first one tested in onDraw or onTouchEvent wins.
     * The two methods test them in different orders, for example easyGameActive before
     * shapeGameActive when drawing but after it when touching.
     */
    static boolean mainPageActive = false;
    public static boolean easyGameOverActive = false;
    static boolean easyGameActive = false;
   static  boolean shapeGameActive = false;
    static boolean pausedFlag = false;
    static boolean soundMutedFlag = false;
    static boolean hardGameActive = false;
    static boolean menuAreaActive = false;
    static boolean exitFlag = false;
    public static boolean hardGameOverActive = false;
    static boolean characterPickerActive=false;
    static boolean settingsScreenActive = false;
    static boolean loadingActive = false;
    static boolean shapeGameOverActive =false;
    static boolean musicOnFlag = false;
    /**
     * Starts true, so the first frames draw the LoadingScene; onTouchEvent has no splash branch,
     * so touches in that time go to whichever later flag is set, or to the main page tests.
     */
    static boolean splashActive = true;
    static boolean helpScreenActive = false;
    static boolean aboutScreenActive = false;
    static boolean advancedModeFlag = false;
    static boolean menuScreenActive = false;
    /**
     * Display size in pixels, written by the constructor; canvasWidth and canvasHeight get the
     * same values, and the main page layout mixes both pairs.
     */
    public  static float  screenWidth, screenHeight;
    public static Typeface bodyTypeface;
    public static float canvasWidth;
    public static float canvasHeight;
    public static Typeface scriptTypeface;
    public static Typeface boldTypeface;

    /**
     * Rectangles tested with contains on ACTION_DOWN in the main page branch of onTouchEvent.
     */
    RectF playTouchArea = new RectF();
    RectF resetTouchArea = new RectF();
    RectF levelTouchArea = new RectF();
    /**
     * Assigned on every main page frame in onDraw, so it matches no point until that branch has
     * drawn once, because a default RectF is empty and contains returns false for it.
     */
    RectF patchTouchArea = new RectF();
    RectF menuTouchArea = new RectF();
    RectF homeTouchArea = new RectF();
    RectF bannerArea = new RectF();
    /**
     * Angles in degrees and direction states for the two swinging labels; they persist between
     * frames, so each main page frame moves each angle by one degree.
     */
    int infoTextAngle, helpTextAngle, infoSwingState, helpSwingState;
    /**
     * Filled by getTextBounds each main page frame, then shifted so the top edge sits at 0 and the
     * bottom equals the height.
     */
    Rect infoTextBounds = new Rect();
    Rect helpTextBounds = new Rect();
    int infoTextWidth, helpTextWidth, moreTextWidth, scoreTextWidth;
    Rect moreTextBounds = new Rect();
    Rect scoreTextBounds = new Rect();
    int textBaseY;
    /**
     * Field initializers run before the constructor body, so this reads screenWidth as it stood
     * before this constructor assigns the new display width.
     */
    float baseOffset = ((screenWidth * 0.02f) + 30.0f);
    Paint paint;
    /**
     * Layout sizes are fixed here from the display metrics, and every image is decoded and scaled
     * before the render thread is started in surfaceCreated.
     */
    public GameCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for surfaceCreated and surfaceDestroyed, which own the render
        // thread.
        getHolder().addCallback(this);
        setFocusable(true);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        appContext = context;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // The canvas size is taken from the display metrics, not from the surface size passed to
        // surfaceChanged.
        canvasWidth = screenWidth;
        canvasHeight = screenHeight;
        // Built first because splashActive starts true and the splash is the first thing drawn.
        splashScene = new LoadingScene(context, screenWidth, screenHeight);
        // SoundManager is set up in this order: instance, init with the context, then loading the
        // sounds.
        SoundManager.getInstance();
        SoundManager.init(appContext);
        SoundManager.loadSounds();
        //initialize game screens
        characterPicker = new CharacterSelectScene();
        menuScreen = new MenuScreen();
        shapeGame = new ShapeScreen();
        easyGame = new JumpView();
        easyGameOver = new GameOverScreen();
        hardGame = new JumpGameScene();
        hardGameOver = new TitleScreen();
        shapeGameOver= new GameOverView();
        helpScreen = new HelpScreen();
        aboutScreen = new AboutScreen();
        paint = new Paint();
        //initalize custom fonts
        scriptTypeface = Typeface.createFromAsset(context.getAssets(), "CURLZ___.ttf");
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "GOTHICB.ttf");
        bodyTypeface = Typeface.createFromAsset(context.getAssets(), "GILLUBCD.ttf");

        paint.setColor(Color.GREEN);
        aboutImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.about);
        aboutSmallImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.about1);
        lockImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.lock);
        // Lock scaled to a fifth of the width plus 2% and a third of the height plus 2%; for a
        // 1080 by 1920 display that gives 237 by 678 pixels after int truncation.
        lockImage =Bitmap.createScaledBitmap(lockImage, (int) (((screenWidth/5) + (screenWidth*0.02f))), (int) ((screenHeight/3) + (screenHeight*0.02f)), true);
        // The cast binds to screenWidth before the division, so this is integer division: 1080 /
        // 16 = 67, minus 7 gives a 60 by 60 pixel icon.
        aboutImage = Bitmap.createScaledBitmap(aboutImage, ((int) screenWidth / 16 - 7), ((int) screenWidth / 16 - 7), true);
        aboutSmallImage = Bitmap.createScaledBitmap(aboutSmallImage, ((int) screenWidth / 16 - 7), ((int) screenWidth / 16 - 7), true);
        scoreImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.score);
        // Tiles 1 to 3 share a width of one tenth and a height of one eighth of the screen width,
        // 108 by 135 on a 1080-wide display; tile 4 instead uses an eighth of the width and a
        // quarter of the height.
        tile1Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.t1);
        tile1Image = Bitmap.createScaledBitmap(tile1Image, (int) screenWidth / 10, (int) screenWidth / 8, true);
        tile2Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.t2);
        tile2Image = Bitmap.createScaledBitmap(tile2Image, (int) screenWidth / 10, (int) screenWidth / 8, true);
        tile3Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.t3);
        tile3Image = Bitmap.createScaledBitmap(tile3Image, (int) screenWidth / 10, (int) screenWidth / 8, true);
        tile4Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.t4);
        tile4Image = Bitmap.createScaledBitmap(tile4Image, (int) screenWidth / 8, (int) screenHeight / 4, true);
        // These standing and running frames keep their decoded size with no scaling.
        rabbitStandImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit);
         rightImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.right);
        rabbitRunImage1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit1);
        rabbitRunImage2= BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit2);
        rabbitRunImage3= BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit3);
        //load image resources
        buttonImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        buttonImage =Bitmap.createScaledBitmap(buttonImage, (int) screenWidth, (int) screenHeight, true);
        playBgImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.playbg);
        // Background scaled to 1.2 times the screen width, 1296 pixels on a 1080-wide display, a
        // fifth wider than the screen.
        playBgImage =Bitmap.createScaledBitmap(playBgImage, (int) (screenWidth+(canvasWidth/5)), (int) screenHeight, true);
        patcherSmallImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.patcher);
        patcherSmallImage =Bitmap.createScaledBitmap(patcherSmallImage, (int) ((screenWidth/4)-(screenWidth*0.02f)), (int) ((screenHeight/7)-(screenHeight*0.01f)), true);
        patcherImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.patcher);
        patcherImage =Bitmap.createScaledBitmap(patcherImage, (int) screenWidth, (int) screenHeight/2, true);
        brickImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.brick);
        brickImage =Bitmap.createScaledBitmap(brickImage, (int) (screenWidth+(canvasWidth/5)), (int) screenHeight, true);
        // The shader tiles the already scaled brick image in both directions, so brickImage must
        // be scaled before this line for the shader to use the scaled copy.
        brickShader = new BitmapShader(brickImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        playImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.play);
        // Width is taken from the height and height from the width: on a 1080 by 1920 display this
        // is 240 by 77, and the reload image below becomes 320 by 90.
        playImage =Bitmap.createScaledBitmap(playImage, (int) screenHeight/8, (int) (screenWidth/14), true);
        reloadImage= BitmapFactory.decodeResource(context.getResources(), R.drawable.reload);
        reloadImage =Bitmap.createScaledBitmap(reloadImage, (int) screenHeight/6, (int) (screenWidth/12), true);
        playBgBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.playbg2);
        playBgBitmap2 =Bitmap.createScaledBitmap(playBgBitmap2, (int) screenWidth, (int) screenHeight, true);
        doubleStripImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.doublestrip);
        doubleStripImage =Bitmap.createScaledBitmap(doubleStripImage, (int) screenWidth, (int) screenHeight, true);
        // Full-screen main page background, drawn at 0,0 in onDraw's fallback branch.
        mainPageImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.mainpage);
        mainPageImage =Bitmap.createScaledBitmap(mainPageImage, (int) screenWidth, (int) screenHeight, true);
        escapeImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.escape);
        escapeImage =Bitmap.createScaledBitmap(escapeImage, (int) (screenWidth+(canvasWidth/5)), (int) screenHeight, true);
        testImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.test);
        submitImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.submit);
        submitImage =Bitmap.createScaledBitmap(submitImage, (int) (screenWidth/2), (int) screenHeight/8, true);
        previousImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.previous);
        previousImage =Bitmap.createScaledBitmap(previousImage, (int) (screenWidth/8), (int) screenHeight/12, true);
        characterImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.character);
        rabbitImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit11);
        rabbit22Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit22);
        rabbit222Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit222);
        rabbit33Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit33);
        rabbit44Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.rabbit44);
        right1Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.right1);
        rightFallImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.right_fall);
        leftFallImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.left_fall);
        // Each animation receives the full width and height of its decoded sheet, so it must be
        // built after the bitmap it uses has been decoded.
        jumpAnimation = new SpriteAnimator(rabbitImage, rabbitImage.getWidth(), rabbitImage.getHeight(), 30, 6);
        runAnimation = new SpriteLooper(rabbit222Image, rabbit222Image.getWidth(), rabbit222Image.getHeight(), 6, 6);
        fallAnimation = new SpriteCycler(rabbit33Image, rabbit33Image.getWidth(), rabbit33Image.getHeight(), 6, 6);
        rabbit22Animation = new SpriteSequencer(rabbit22Image, rabbit22Image.getWidth(), rabbit22Image.getHeight(), 20, 6);
        rabbit44Animation = new SpriteStepper(rabbit44Image, rabbit44Image.getWidth(), rabbit44Image.getHeight(), 20, 6);
        rightAnimation = new SpriteFlipper(right1Image, right1Image.getWidth(), right1Image.getHeight(), 20, 6);
        topAddImage= BitmapFactory.decodeResource(context.getResources(), R.drawable.topadd);

    }
    /**
     * Static, so it exists before the constructor assigns it even though it is declared after it.
     */
    public  static Bitmap mainPageImage;

    /**
     * Draws exactly one screen per call, chosen by the first true flag in this chain; any
     * exception thrown while drawing is caught below and the frame ends at that point.
     */
    @Override
    public void onDraw(Canvas canvas) {
        try {


            if (splashActive) {
                splashScene.draw(canvas, screenWidth, screenHeight);
            }          else if (easyGameOverActive) {
                easyGameOver.draw(canvas);
            } else if (easyGameActive) {
                easyGame.drawGame(canvas);
            } else if (shapeGameActive) {
// The shape game shows its tutorial unless advanced mode is set.
if (!advancedModeFlag) {
    ShapeScreen.drawTutorial(canvas);
}            else if (advancedModeFlag) {
    shapeGame.drawGame(canvas);
}

            } else if (hardGameActive) {
                hardGame.drawScene(canvas);
            } else if (hardGameOverActive) {
                hardGameOver.draw(canvas);
            } else  if (characterPickerActive) {
                characterPicker.draw(canvas);
            }            else if(menuAreaActive || settingsScreenActive || loadingActive) {

            } else if (shapeGameOverActive) {
                shapeGameOver.drawScreen(canvas);
            } else if (menuScreenActive) {
                menuScreen.drawMenu(canvas);
            } else if (helpScreenActive) {
                HelpScreen.drawHelp(canvas);
            }  else if (aboutScreenActive) {

        AboutScreen.drawAbout(canvas);
            } else if (!aboutScreenActive) {
                canvas.drawBitmap(mainPageImage, 0, 0, paint);
                // Mostly placed from the screen width: for 1080 by 1920 the left edge is 330, top
                // 0.68 of the width or 734.4, right 762 and bottom 926.4. onTouchEvent reads this
                // rectangle, so the tap area follows the last drawn main page frame.
                patchTouchArea.set(screenWidth / 3 - 30, screenWidth/2-(screenWidth*0.12f)+(screenWidth*0.3f), screenWidth/3-30+(screenWidth*0.4f), screenWidth/2-(screenWidth*0.12f)+(screenWidth*0.3f) +(screenHeight*0.1f));
                paint.setColor(Color.BLACK);
                paint.setTypeface(boldTypeface);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(screenWidth / 10);
                // Both offsets restart from 2% of the canvas size every frame.
                textOffsetY = (int) (canvasHeight*0.02f);
                 textOffsetX = (int) (canvasWidth*0.02f);
                for (int r = 0; r < 20; r++) {
                    paint.setColor(Color.rgb(131, 137, 150));
                    textOffsetY += canvasHeight*0.1f;
                }
                paint.setTextSize(screenWidth / 20);
                paint.setTextSize(screenWidth / 20);
                paint.setTextAlign(Paint.Align.CENTER);
                // Label strings come from resources each frame; their measured bounds feed the
                // rotation pivots below.
                String infoText = appContext.getString(R.string.info_Text);
                String helpText = appContext.getString(R.string.help_text);
                String moreText = appContext.getString(R.string.more_text);
                String scoreText = appContext.getString(R.string.score_Text);
                Paint paintText = new Paint();
                paintText.setTextSize(canvasHeight / 12);
                paintText.setTypeface(bodyTypeface);
                paintText.setAntiAlias(true);
                paintText.setColor(Color.rgb(131, 137, 150));
                // getTextBounds gives a box relative to the baseline, with a negative top for
                // glyphs above it.
                paintText.getTextBounds(infoText, 0, infoText.length(),infoTextBounds );
                paintText.getTextBounds(helpText, 0, helpText.length(),helpTextBounds );
                paintText.getTextBounds(moreText, 0, moreText.length(),moreTextBounds );
                paintText.getTextBounds(scoreText, 0, scoreText.length(),scoreTextBounds );
                paintText.measureText(infoText);
                infoTextWidth = infoTextBounds.width();
                helpTextWidth = helpTextBounds.width();
                moreTextWidth = moreTextBounds.width();
                scoreTextWidth = scoreTextBounds.width();
                infoTextBounds.offset(0, -infoTextBounds.top);
                helpTextBounds.offset(0, -helpTextBounds.top);
                moreTextBounds.offset(0, -moreTextBounds.top);
                scoreTextBounds.offset(0, -scoreTextBounds.top);
                paintText.setStyle(Paint.Style.FILL);
                // save and restore around each rotate keep the rotation from carrying into later
                // drawing on this canvas.
                canvas.save();
                // Pivot is 20% across plus half the info label width, and 40% down plus half of
                // the label height plus textBaseY.
                canvas.rotate(infoTextAngle, (canvasWidth*0.2f) + (infoTextWidth/2), (canvasHeight*0.4f) + (infoTextBounds.height() + (textBaseY)) / 2);

                // swing the info text back and forth between -25 and 25 degrees
                if (infoSwingState == 0){
                    // State 0 steps the angle down by one per frame until it reaches -25 and
                    // switches to state 1, which steps it up to 25 and switches back; starting
                    // from 0, the first turn comes after 25 frames and each full swing then takes
                    // 100 frames.
                    if (infoTextAngle >= -25) {
                        infoTextAngle = infoTextAngle -1;
                        if (infoTextAngle <= -25) {
                            infoSwingState = 1;

                        }
                    }   } else if (infoSwingState == 1) {
                    if (infoTextAngle <= 25) {
                        infoTextAngle = infoTextAngle + 1;
                        if (infoTextAngle >= 25) {
                            infoSwingState = 0;}

                    }
                }

                canvas.restore();
                canvas.save();
                // The help swing pivot uses the more label's width and height, placed 64% across
                // the canvas.
                canvas.rotate(helpTextAngle, (canvasWidth*0.6f) + (canvasWidth*0.04f) + (moreTextWidth/2), (canvasHeight*0.4f) + (moreTextBounds.height()/2) + (textBaseY));

                // Mirror of the info swing with the states reversed: state 0 here counts up, and
                // because both state fields start at 0 the two angles start moving in opposite
                // directions.
                if (helpSwingState == 1){
                    if (helpTextAngle >= -25) {
                        helpTextAngle = helpTextAngle -1;
                        if (helpTextAngle <= -25) {
                            helpSwingState = 0;
                            System.out.println("-25");

                        }
                    }   } else if (helpSwingState == 0) {
                    if (helpTextAngle <= 25) {
                        helpTextAngle = helpTextAngle + 1;
                        if (helpTextAngle >= 25) {
                            helpSwingState = 1;}

                    }
                }
                canvas.restore();
                paintText.setStrokeWidth(2f);

                // Banners are drawn after the main page content so they appear on top of it.
                AdBanners.drawBanners(canvas, 0, 1, Screen.screenWidth, Screen.screenHeight);

            }

        } catch (Exception e) {

        }

    }
    /**
     * Routes each event to the first screen whose flag is set, in an order that differs from
     * onDraw, and runs the main page tests only when none is set. Being synchronized, it holds
     * this view's monitor while handling a touch, and it always returns true so the view keeps
     * receiving the rest of each gesture.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
    // loadingActive, menuAreaActive and settingsScreenActive take the touch with no handler,
    // matching their empty branch in onDraw.
    if (easyGameOverActive) {
        easyGameOver.onTouch(event);
    } else if(loadingActive) {
        } else if (shapeGameActive) {
    shapeGame.handleTouch(event);
} else if (easyGameActive) {
    easyGame.handleTouch(event);

} else if (hardGameActive) {
    hardGame.handleTouch(event);
} else if (hardGameOverActive) {
    hardGameOver.onTouch(event);
} else if (characterPickerActive) {
    characterPicker.onTouch(event);
} else  if (menuAreaActive || settingsScreenActive){
} else if (shapeGameOverActive) {
    shapeGameOver.handleTouch(event);
} else if (menuScreenActive) {
    menuScreen.handleTouch(event);
} else if (helpScreenActive) {
    HelpScreen.onHelpTouch(event);
}   else if (aboutScreenActive) {
    AboutScreen.handleAboutTouch(event);
} else {

    // Only ACTION_DOWN is handled on the main page; moves and releases fall to default.
    switch (event.getAction()) {
        case (MotionEvent.ACTION_DOWN):
            touchX = event.getX();
            touchY = event.getY();
            // The banner gets the event first, and the tests below still run whatever it does with
            // it.
            AdBanners.dispatchTouch(event, 0, 1, Screen.screenWidth, Screen.screenHeight);

            // Each region below is tested with its own if, so one tap can trigger several. For a
            // 1080 by 1920 canvas this one spans x 108 to 324 and y 768 to 1536 and opens the menu
            // screen.
            if (touchX >= canvasWidth * 0.1f && touchX <= canvasWidth * 0.1f + (canvasWidth * .2f) && touchY >= canvasHeight * 0.4f && touchY <= canvasHeight * 0.4f + (canvasHeight * .4f)) {
                mainPageActive = false;
                    menuScreenActive = true;
            }
            // The right-side regions all start at 88% of the width and extend a full width past
            // that, so they reach the right edge. This one covers y from 10% to 30% of the height,
            // 192 to 576 for a 1920 canvas, and opens the about screen.
            if (touchX >= canvasWidth * 0.9f - (canvasWidth * 0.02f) && touchX <= canvasWidth * 0.9f - (canvasWidth * 0.02f) + canvasWidth && touchY >= canvasHeight * 0.1f && touchY <= canvasHeight * 0.1f + (canvasHeight * .2f)) {
                aboutScreenActive = true;
                menuScreenActive = false;
                mainPageActive =false;

            }
            // Help region: y from half the height plus 2 pixels up to 65% of the height, 962 to
            // 1248 for a 1920 canvas.
            if (touchX >= canvasWidth * 0.9f - (canvasWidth * 0.02f) && touchX <= canvasWidth * 0.9f - (canvasWidth * 0.02f) + canvasWidth && touchY >= (canvasHeight * 0.5f) + 2 && touchY <= (canvasHeight * 0.5f) + (canvasHeight * 0.1f) / 2 + (canvasHeight * .1f) - 2) {
                helpScreenActive = true;
                mainPageActive =false;
            }
            // Store link region: y from 65% of the height plus 2 pixels to 90%, 1250 to 1728 for a
            // 1920 canvas. The right-side y ranges do not overlap: about ends at 30%, and the
            // leaderboard starts 2 pixels after it.
            if (touchX >= canvasWidth * 0.9f - (canvasWidth * 0.02f) && touchX <= canvasWidth * 0.9f - (canvasWidth * 0.02f) + canvasWidth && touchY >= (canvasHeight * 0.7f) - (canvasHeight * 0.1f) / 2 + 2 && touchY <= ((canvasHeight * 0.7f) - (canvasHeight * 0.1f) / 2) + (canvasHeight * 0.1f) / 2 + (canvasHeight * .2f)) {
                // The store link opens outside the app, and mainPageActive is set true for the
                // return.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StoreLinks.developerUrl));
                appContext.startActivity(browserIntent);
                mainPageActive =true;
            }
            // Leaderboard region: y from 30% of the height plus 2 pixels to 45%, 578 to 864 for a
            // 1920 canvas.
            if (touchX >= canvasWidth * 0.9f - (canvasWidth * 0.02f) && touchX <= canvasWidth * 0.9f - (canvasWidth * 0.02f) + canvasWidth && touchY >= (canvasHeight * 0.3f) + 2 && touchY <= (canvasHeight * 0.3f) + (canvasHeight * 0.1f) / 2 + (canvasHeight * .1f)) {
                 // A signed-in player gets the all-leaderboards screen, started with request code
                 // 2; otherwise sign-in starts instead. Any exception here is caught, so the
                 // remaining tests still run.
                 try {
                 if (MainActivity.instance.isSignedIn()) {
                   MainActivity.instance.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(MainActivity.apiClient), 2);
                }
                 else {
                     MainActivity.instance.signIn();
                } } catch (Exception e) { }
            }


            // Opens the character picker and clears the easy and shape game flags, which both
            // chains test before the picker.
            if (playTouchArea.contains(event.getX(), event.getY())) {
                characterPickerActive = true;
                easyGameActive = false;
                shapeGameActive = false;
                mainPageActive = false;
            }
            // Starts a fresh easy game by resetting JumpView's static state, since those fields
            // keep their values from the previous round. easyGameOverActive is cleared because
            // both chains test it before easyGameActive.
            if (resetTouchArea.contains(event.getX(), event.getY())) {
                shapeGameActive = false;
                mainPageActive =false;
                easyGameActive = true;

                easyGameOverActive = false;

                JumpView.hiddenColumns.clear();
                JumpView.shiftAccum = 0f;
                JumpView.maxShift = 0f;
                JumpView.score = 0;
                JumpView.lastTouchY = 0f;
                JumpView.lastColumn = 0;
                JumpView.column0Shift = Screen.screenWidth *0.02f;
                JumpView.column1Shift = Screen.screenWidth *0.02f;
                JumpView.touchedRow = false;
                JumpView.lastTouchY = 0f;
                // The start offset is minus the screen height, -1920 for a 1920-pixel screen.
                JumpView.startOffset = -Screen.screenHeight;
                JumpView.touchedBlock = false;
                JumpView.bonusLevel = 0;
              JumpView.shiftSpeed = 0.01f;
                // The column list is cleared and refilled with six random entries from tileTypes,
                // each drawn independently, so repeats are possible.
                JumpView.leftColumns.clear();
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);
                JumpView.leftColumns.add(JumpView.tileTypes[JumpView.random.nextInt(JumpView.tileTypes.length)]);

                JumpView.dragging = false;
                JumpView.roundCount = 0;
                JumpView.lastPhase = 0;
                // Only the first slot of chosenColor is replaced, with a random palette entry.
                JumpView.chosenColor[0] = JumpView.palette[JumpView.random.nextInt(JumpView.palette.length)];



            }
            // Starts the shape game, resetting ShapeScreen's static counters, timers and offsets;
            // whether the tutorial or the game is drawn still depends on advancedModeFlag.
            if (levelTouchArea.contains(event.getX(), event.getY())) {
                shapeGameActive = true;
                easyGameOverActive = false;
                easyGameActive = false;
                mainPageActive = false;
                ShapeScreen.rowScroll = 0f;
                ShapeScreen.clearedRows.clear();
                ShapeScreen.pendingScale = 0f;
                ShapeScreen.pendingOffset = 0f;
                ShapeScreen.score = 0;
                ShapeScreen.rowCounter = 0;
                ShapeScreen.lowestRow = 0f;
                ShapeScreen.frameCount = 0;
                ShapeScreen.elapsedTime = 0.0;
                ShapeScreen.started = false;
                ShapeScreen.spawning = false;
                ShapeScreen.returning = false;
                ShapeScreen.leftButtonOffset = 0;
                ShapeScreen.rightButtonOffset = 0;
                ShapeScreen.scrollSpeed = 0.01f;
                // rows is cleared before the six random choices are added, so each round starts
                // with exactly six.
                ShapeScreen.rows.clear();
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.rows.add(ShapeScreen.choices[ShapeScreen.random.nextInt(ShapeScreen.choices.length)]);
                ShapeScreen.currentColor[0] = ShapeScreen.palette[ShapeScreen.random.nextInt(ShapeScreen.palette.length)];

            }
            // Resets JumpGameScene's static state using the rectangle from the last main page
            // draw; this block changes no screen flag.
            if (patchTouchArea.contains(event.getX(), event.getY())) {
                JumpGameScene.removedIndices.clear();
                JumpGameScene.stepOffset = 0f;
                JumpGameScene.baseStep = 0f;
                JumpGameScene.scoreCount = 0;
                JumpGameScene.originY = 0f;
                JumpGameScene.frameCounter = 0;
                JumpGameScene.leftOffset1 = Screen.screenWidth * 0.02f;
                JumpGameScene.rowsAdded = false;
                // Unlike JumpView's negative start offset, startY here starts at plus the screen
                // height.
                JumpGameScene.startY = Screen.screenHeight;
                JumpGameScene.elapsed = 0.0;
                JumpGameScene.inputArmed = false;
                JumpGameScene.speedFactor = 0.01f;
                JumpGameScene.effectCount = 0;
                // leftStack restarts with one random slot, while the other two resets add six
                // entries.
                JumpGameScene.leftStack.clear();
                JumpGameScene.leftStack.add(JumpGameScene.platformSlots[JumpGameScene.random.nextInt(JumpGameScene.platformSlots.length)]);
                JumpGameScene.columnCount = 0;
                JumpGameScene.rowCount = 0;
                JumpGameScene.pickedColor[0] = JumpView.palette[JumpGameScene.random.nextInt(JumpGameScene.palette.length)];
            }
            // menuAreaActive leads to a state that this class neither draws nor passes touches to.
            if (menuTouchArea.contains(event.getX(), event.getY())) {
                menuAreaActive = true;
                easyGameOverActive = false;
                easyGameActive = false;
                mainPageActive =false;
                settingsScreenActive = false;
            }
            // Returns to the menu screen and clears several flags that both chains test before
            // menuScreenActive.
            if (homeTouchArea.contains(event.getX(), event.getY())) {

                menuScreenActive = true;
                menuAreaActive = false;
                easyGameOverActive = false;
                easyGameActive = false;
                mainPageActive =false;
                settingsScreenActive = false;

            }
            break;

        default:
            break;

    }}
        return true;
}


    /**
     * The size reported here is not used; layout keeps the display metrics read in the
     * constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Starts a new render thread for each new surface, with setRunning(true) called before start
     * so the flag is already set when the thread begins.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        gameThread = new GameRenderThread(getHolder(), this);
        gameThread.setRunning(true);
        gameThread.start();

    }

    /**
     * Stops the render thread and waits for it to end before returning; join is retried after each
     * InterruptedException until it completes.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        gameThread.setRunning(false);
        while (retry) {
            try {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {

            }
        }

    }
}
