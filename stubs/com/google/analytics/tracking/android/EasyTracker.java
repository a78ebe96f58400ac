// Stand-in for Google Analytics v3's EasyTracker: the app's one tracker, told of each activity's start and stop.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class EasyTracker extends Tracker {

    private static final String TAG = "EasyTracker";
    private static EasyTracker sInstance;

    public static EasyTracker getInstance(Context context) {
        if (sInstance == null) sInstance = new EasyTracker();
        return sInstance;
    }

    public void activityStart(Activity activity) {
        Log.i(TAG, "activityStart " + activity.getLocalClassName());
    }

    public void activityStop(Activity activity) {
        Log.i(TAG, "activityStop " + activity.getLocalClassName());
    }
}
