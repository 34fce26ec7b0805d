package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for ExoPlayer 2.8's API (that version is not served; newer ones lack these members).
 * No renderer is rebuilt: this player has no renderers and plays nothing.
 */
public class SimpleExoPlayer implements Player {

    SimpleExoPlayer() {
    }

    public int getRendererCount() {
        return 0;
    }

    public int getRendererType(int index) {
        throw new IndexOutOfBoundsException("No renderer at " + index);
    }

    public void prepare(MediaSource mediaSource) {
    }

    public void setRepeatMode(int repeatMode) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void release() {
    }
}
