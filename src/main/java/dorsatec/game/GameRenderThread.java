/*
 * Runs the game's render loop on its own thread. Each pass waits until at least frameDelayMs have
 * passed since the previous frame, then locks the surface's canvas. It calls GameCanvas.onDraw
 * while holding the SurfaceHolder's monitor and posts the result. setRunning(false) from another
 * thread stops the loop after the current frame, and volatile makes that write visible to this
 * thread.
 */
package dorsatec.game;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

@SuppressLint("WrongCall") 
class GameRenderThread extends Thread {
    /** Last update. Used to compute frame time */
	 public long lastFrameTime;

 	private volatile boolean running = false; 
    public int frameDelayMs = 20; 

	private SurfaceHolder surfaceHolder;
    private GameCanvas gameCanvas;
   

    public GameRenderThread(SurfaceHolder surfaceHolder, GameCanvas canvas) {
        this.surfaceHolder = surfaceHolder;
        this.gameCanvas = canvas;
     
    }

    public void setRunning(boolean running) { 
        this.running = running;
     }

    @Override
    public void run() {
        Canvas c;
        
        while (running) {  
        	long time = System.currentTimeMillis();
             // Example: with a 20 ms delay, a last frame at 1000 and now 1005, it sleeps 15 ms;
             // once 20 ms or more have passed, it does not sleep.
             long difference = frameDelayMs + lastFrameTime - time;
		
            if (difference > 0) { 
               try {
             	  sleep(difference);
               } catch (InterruptedException e) { 
               }
            }

            lastFrameTime = System.currentTimeMillis(); 
           c = null;
            try {
               c = surfaceHolder.lockCanvas(null);
                synchronized (surfaceHolder) {
                   gameCanvas.onDraw(c);
                }
            } finally {
                // Only a canvas that was really locked is posted, and doing it in finally keeps
                // the surface from staying locked if onDraw throws.
                if (c != null) {
                    surfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }
    }
}
