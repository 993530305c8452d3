/*
 * Keeps the shared SoundManager and AdBanners instances in statics so the game screens reach both
 * through one class.
 */
package dorsatec.game;

import app.support.AdBanners;
import app.support.SoundManager;

/**
 * The sound manager that GameCanvas initialises and the ad banners, for the game screens.
 */
class Globals {
    static SoundManager soundManager = SoundManager.getInstance();
    static AdBanners adBanners = AdBanners.instance;
}
