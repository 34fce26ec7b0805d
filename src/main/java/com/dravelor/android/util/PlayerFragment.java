/*
 * Abstract fragment that plays one looping, muted, controller-less video in mPlayerView. A
 * subclass must assign mPlayerView before onActivityCreated, because playerSetup uses it there. On
 * API above 23 the player is created in onStart and released in onStop; on 23 and below this
 * happens in onResume and onPause. setVideo stores its Uri in mReleaseUrl, so each newly built
 * player reloads the same video.
 */
package com.dravelor.android.util;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dravelor.android.R;

public abstract class PlayerFragment extends Fragment {

    private SimpleExoPlayer mPlayer;
    private DataSource.Factory mDataSourceFactory;
    private ExtractorsFactory mExtractorsFactory;
    protected PlayerView mPlayerView;
    /**
     * Kept after a release so initializePlayer can load the same video again.
     */
    protected Uri mReleaseUrl = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        playerSetup();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is built as soon as the fragment starts; on older versions it
        // waits for onResume.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer APIs this also covers the case where onStart left no player. initializePlayer
        // does nothing when a player already exists.
        if ((Util.SDK_INT <= 23 || mPlayer == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is freed as soon as the fragment pauses; above 23 it
        // lives until onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Builds the data source and extractor factories that every later media source reuses. This
     * must run before setVideo can prepare a player.
     */
    protected void playerSetup(){
        mDataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), getString(R.string.app_name)));

        mExtractorsFactory = new DefaultExtractorsFactory();

        // A transparent shutter keeps the area behind the player visible until the first frame
        // renders.
        mPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
    }

    private void initializePlayer() {
        if (mPlayer == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);
            mPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            mPlayerView.setPlayer(mPlayer);
            mPlayerView.setUseController(false);

            // Disable the first audio renderer so the video plays muted
            for (int renderIndex = 0; renderIndex < mPlayer.getRendererCount(); renderIndex++) {
                if (mPlayer.getRendererType(renderIndex) == C.TRACK_TYPE_AUDIO) {
                    trackSelector.setRendererDisabled(renderIndex, true);
                    // The break stops after the first audio renderer, so any later audio renderers
                    // stay enabled.
                    break;
                }
            }

            // Replays the stored video after a release and rebuild.
            if (mReleaseUrl != null)
                setVideo(mReleaseUrl);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the reference lets the next initializePlayer build a fresh instance.
            mPlayer = null;
        }
    }

    public void setVideo(String montage){
        setVideo(Uri.parse("file:///android_asset/" + montage));
    }

    private void setVideo(Uri releaseUri){
        mReleaseUrl = releaseUri;

        // Without a live player the Uri is only stored, and initializePlayer loads it later.
        if(mPlayer != null) {
            ExtractorMediaSource videoSource = new ExtractorMediaSource(releaseUri,
                    mDataSourceFactory, mExtractorsFactory, null, null);

            // REPEAT_MODE_ONE loops the single video endlessly.
            mPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            mPlayer.prepare(videoSource);
            mPlayer.setPlayWhenReady(true);
        }
    }
}
