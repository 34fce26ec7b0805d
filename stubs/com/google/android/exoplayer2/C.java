package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.8's API (that version is not served; newer ones lack these members).
 */
public final class C {

    public static final int TRACK_TYPE_AUDIO = 1;

    private C() {
    }
}
