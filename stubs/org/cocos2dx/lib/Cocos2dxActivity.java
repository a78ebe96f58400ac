// Stand-in for the Cocos2d-x engine's activity: it shows the engine view as its content; no engine runs.
package org.cocos2dx.lib;

import android.os.Bundle;

import com.google.example.games.basegameutils.BaseGameActivity;

public abstract class Cocos2dxActivity extends BaseGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();
}
