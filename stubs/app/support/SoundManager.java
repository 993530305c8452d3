// Stand-in for the maker's sound manager (app.support), over android.media.SoundPool: sound N is
// the app's raw resource sound_N.
package app.support;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundManager {
    private static final int[] SOUND_IDS = {2, 3};
    private static final SoundManager instance = new SoundManager();
    private static Context context;
    private static SoundPool soundPool;
    private static final SparseIntArray loaded = new SparseIntArray();

    public static SoundManager getInstance() {
        return instance;
    }

    public static void init(Context appContext) {
        context = appContext;
        soundPool = new SoundPool(SOUND_IDS.length, AudioManager.STREAM_MUSIC, 0);
    }

    public static void loadSounds() {
        for (int id : SOUND_IDS) {
            int resId = context.getResources().getIdentifier("sound_" + id, "raw", context.getPackageName());
            loaded.put(id, soundPool.load(context, resId, 1));
        }
    }

    public void playSound(int id, float volume) {
        soundPool.play(loaded.get(id), volume, volume, 1, 0, 1.0f);
    }
}
