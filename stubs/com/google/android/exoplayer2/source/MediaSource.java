package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.8's API (that version is not served; newer ones lack these members).
 */
public interface MediaSource {
}
