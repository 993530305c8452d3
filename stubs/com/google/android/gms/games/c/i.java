// Stand-in for the game-services leaderboards under its short name: a(client) makes the Intent
// that shows all leaderboards, carrying each one's best score that the client keeps.
package com.google.android.gms.games.c;

import android.content.Intent;
import com.google.android.gms.common.api.k;
import java.util.Map;

public final class i {
    public static Intent a(k client) {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        for (Map.Entry<String, Long> best : client.bestScores.entrySet()) {
            intent.putExtra(best.getKey(), best.getValue().longValue());
        }
        return intent;
    }
}
