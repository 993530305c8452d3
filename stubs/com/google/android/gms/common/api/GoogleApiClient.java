// Stand-in for the game-services client type of MainActivity.apiClient. It keeps each
// leaderboard's best submitted score, which the leaderboards stand-in reads and writes.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    public final Map<String, Long> bestScores = new HashMap<>();
}
