/*
 * Plays one video, streamed over HTTP from a URL passed in the launching intent, in a full-screen
 * ExoPlayer view. initData reads the URL once, and lifecycle callbacks then create the player
 * (startPlayer) and tear it down (releasePlayer). Which callbacks do this depends on the SDK
 * level: above 23 it is onStart/onStop, and at 23 or below it is onResume/onPause. releasePlayer
 * saves the window, position and play-when-ready flag into fields that the next startPlayer
 * reapplies, so playback continues from where it stopped after the activity goes to the
 * background. An empty URL makes startPlayer return without building a player.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

public class CollisionVideoPlayerActivity extends BaseActivity implements CollisionVideoPlayerView {

    @Inject
    CollisionVideoPlayerPresenter presenter;

    @BindView(R.id.playerView)
    PlayerView playerView;

    private SimpleExoPlayer player;
    /**
     * Stays empty unless the intent carries a non-empty URL. startPlayer treats empty as nothing
     * to play, so in that case no player is ever created.
     */
    private String mediaUrl = "";

    /**
     * Playback state written by releasePlayer and reapplied when a new player is built. The
     * defaults start a fresh player at window 0, position 0, and playing.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collision_video_player;
    }

    @Override
    protected void initData() {
        readMediaUrlFromIntent();
    }

    private void readMediaUrlFromIntent() {
        Intent intent = getIntent();
        // A missing extra, or a null or empty string, leaves mediaUrl at its empty default instead
        // of storing null.
        if (intent.hasExtra("COLLISION_MEDIA_URL")) {
            String url = intent.getStringExtra("COLLISION_MEDIA_URL");
            if (!TextUtils.isEmpty(url)) {
                mediaUrl = url;
            }
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            startPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // On SDK above 23, onStart has normally built the player already. The null check retries
        // only when no player exists, for example when the URL was empty.
        if ((Util.SDK_INT <= 23 || player == null)) {
            startPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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

    // Initialise the player, load the current window, buffer and play the video
    private void startPlayer() {
        if (TextUtils.isEmpty(mediaUrl)) return;
        // A player is built only when none exists, so a repeated call reuses it and just prepares
        // the source again. seekTo applies the saved window and position, which are 0 and 0 on the
        // first start.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            player.seekTo(currentWindow, playbackPosition);

        }
        MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl));

        // Both false flags keep the position and state set by seekTo instead of resetting them, so
        // a rebuilt player resumes at the saved point.
        player.prepare(mediaSource, false, false);

    }

    // Release the current player instance safely
    private void releasePlayer() {
        if (player != null) {
            // State must be read before release(). Setting player to null afterwards is what lets
            // the next startPlayer build a new instance.
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    private MediaSource buildMediaSource(Uri uri) {

        String userAgent = "player-collision";
        // Connect and read timeouts are 8000 ms each. The final true allows redirects that switch
        // between http and https.
        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent,
                null, 8000, 8000, true);

        return new ExtractorMediaSource.Factory(httpFactory).createMediaSource(uri);
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        // Hides the status bar and dims the navigation bar. Immersive sticky lets bars show
        // briefly on a swipe and then hide again. This runs on every onResume so the full-screen
        // flags are set again each time the screen returns.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
