/*
 * Checks the render thread's life cycle. The game view's surfaceCreated and surfaceDestroyed start
 * and stop a GameRenderThread. A thread run directly against a 1x1 BitmapSurfaceHolder must post
 * frames no faster than its frameDelayMs.
 */
package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;
import surface.BitmapSurfaceHolder;

public class RenderThreadTest extends AppTest {
    @Test
    public void theSurfaceStartsTheRenderThreadAndItsEndStopsIt() {
        start();
        game.surfaceCreated(game.getHolder());
        GameRenderThread thread = game.gameThread;
        assertTrue(thread.isAlive());
        game.surfaceDestroyed(game.getHolder());
        // The thread must already be dead when surfaceDestroyed returns, so that call has to wait
        // for the thread to finish.
        assertFalse(thread.isAlive());
        game.surfaceCreated(game.getHolder());
        // A new surface must get a new thread, because a Java thread that has ended cannot be
        // started again.
        assertNotSame(thread, game.gameThread);
        assertTrue(game.gameThread.isAlive());
        game.surfaceDestroyed(game.getHolder());
    }

    @Test
    public void framesComeNoFasterThanTheFrameDelay() throws InterruptedException {
        start();
        GameCanvas.splashActive = false;
        GameCanvas.loadingActive = true;
        BitmapSurfaceHolder surface = new BitmapSurfaceHolder(1, 1);
        GameRenderThread thread = new GameRenderThread(surface, game);
        thread.setRunning(true);
        long begin = System.currentTimeMillis();
        thread.start();
        surface.awaitFrames(21);
        long took = System.currentTimeMillis() - begin;
        thread.setRunning(false);
        thread.join();
        // 21 frames counted from before start span at least 20 frame delays, and the bound allows
        // one delay of slack; at 30 ms a delay, took must reach 570 ms.
        assertTrue(took + " ms", took >= 19 * thread.frameDelayMs);
    }
}
