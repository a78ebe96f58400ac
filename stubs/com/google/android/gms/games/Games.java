// Stand-in for Play Games services: scores are logged, not sent; the screens are plain intents.
package com.google.android.gms.games;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final RequestsApi Requests = new RequestsApi();

    public static final class LeaderboardsApi {

        /**
         * The client is ignored here; Play Games calls throw when the client is not connected.
         */
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Log.i("Games", "submitScore " + leaderboardId + " " + score);
        }

        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }
    }

    public static final class RequestsApi {

        public Intent getSendIntent(GoogleApiClient client, int type, byte[] data, int lifetimeDays,
                Bitmap icon, String description) {
            return new Intent("com.google.android.gms.games.SEND_REQUEST").putExtra("type", type)
                    .putExtra("data", data).putExtra("lifetime", lifetimeDays).putExtra("icon", icon)
                    .putExtra("description", description);
        }
    }
}
