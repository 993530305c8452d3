// Stand-in for the game-services leaderboards entry point: a submitted score is kept in the client
// as that leaderboard's best when it beats the one there.
package com.google.android.gms.games;

import com.google.android.gms.common.api.k;

public final class Games {
    public static final class Leaderboards {
        public static void submitScore(k client, String leaderboardId, long score) {
            client.bestScores.merge(leaderboardId, score, Math::max);
        }
    }
}
