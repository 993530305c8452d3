package dorsatec.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RenderThreadTest extends AppTest {
    @Test
    public void theSurfaceStartsTheRenderThreadAndItsEndStopsIt() {
        start();
        game.surfaceCreated(game.getHolder());
        GameRenderThread thread = game.gameThread;
        assertTrue(thread.isAlive());
        game.surfaceDestroyed(game.getHolder());
        assertFalse(thread.isAlive());
        game.surfaceCreated(game.getHolder());
        assertNotSame(thread, game.gameThread);
        assertTrue(game.gameThread.isAlive());
        game.surfaceDestroyed(game.getHolder());
    }
}
