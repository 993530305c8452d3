// Stand-in for the game-services leaderboards entry point: a submitted score is kept in the client
// as that leaderboard's best when it beats the one there, and the Intent that shows all
// leaderboards carries each one's best score that the client keeps.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.Map;

public final class Games {
    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Kept locally here; the real submitScore sends the score to the game-services server.
            client.bestScores.merge(leaderboardId, score, Math::max);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
            for (Map.Entry<String, Long> best : client.bestScores.entrySet()) {
                intent.putExtra(best.getKey(), best.getValue().longValue());
            }
            return intent;
        }
    }
}
