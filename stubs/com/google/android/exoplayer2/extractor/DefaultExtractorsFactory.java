package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.8's API (that version is not served; newer ones lack these members).
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
