package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for Tencent LiteAV's live stream player, a renderer on native code that is served only
 * for Android devices: it takes the calls and draws nothing.
 */
public class TXLivePlayer {

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /** 0 when it plays; -1 for an empty address. */
    public int startPlay(String url, int type) {
        return url == null || url.isEmpty() ? -1 : 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
