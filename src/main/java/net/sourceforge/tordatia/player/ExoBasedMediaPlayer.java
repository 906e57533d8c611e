/*
 * Adapts an ExoPlayer SimpleExoPlayer to the AbstractMediaPlayer contract and relays its events to
 * a Handler as integer codes. The constructor builds the data source factory, an adaptive
 * DefaultTrackSelector and the player. It attaches the library's EventLogger only when logging is
 * enabled and registers this object as the player's listener. setDataSource picks a MediaSource
 * type from the URL and prepares the player; onPlayerStateChanged and onPlayerError then drive the
 * ready flag and send codes 6, 1 or 7. The Handler is optional: every send checks it for null, and
 * release clears it first.
 */
package net.sourceforge.tordatia.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.util.LogUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class ExoBasedMediaPlayer extends AbstractMediaPlayer implements Player.Listener {
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;
    private Handler messageHandler = null;
    /**
     * Holds the state from the previous onPlayerStateChanged call, so a transition can be
     * detected; it starts at STATE_IDLE.
     */
    private int playbackState = Player.STATE_IDLE;
    /**
     * Starts false, so isPrepared reports false before any source is set. setDataSource, reset and
     * failures clear it, and only a buffering-to-ready transition sets it again.
     */
    private boolean ready               = false;


    /**
     * Two fixed decimals, a '.' separator and no grouping, so 65432 ms prints as "65.43".
     */
    private static final NumberFormat timeFormat;

    static {
        timeFormat = NumberFormat.getInstance(Locale.US);
        timeFormat.setMinimumFractionDigits(2);
        timeFormat.setMaximumFractionDigits(2);
        timeFormat.setGroupingUsed(false);
    }

    private EventLogger eventLogger;
    private Handler mainHandler;
    private final long creationTimeMs;

    /**
     * Incremented by every constructor call.
     */
    static int instanceCount;

    public ExoBasedMediaPlayer() {
        instanceCount++;
        new Timeline.Window();
        new Timeline.Period();
        creationTimeMs = SystemClock.elapsedRealtime();
        // This factory has a bandwidth meter, so the chunk, HLS and progressive loads built from
        // it are measured; the SS and DASH manifest factories in buildMediaSource are built
        // without one.
        dataSourceFactory = buildDataSourceFactory(true);
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one, or it throws.
        mainHandler = new Handler();

        // Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(HamroApplicationBase.getInstance());
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        // Relies on the application base instance existing before any player is built;
        // buildDataSourceFactory uses it too.
        Context application = HamroApplicationBase.getInstance().getApplicationContext();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(application, videoTrackSelectionFactory);
        player = new SimpleExoPlayer.Builder(application, new DefaultRenderersFactory(application))
                .setTrackSelector(trackSelector).build();
        // When logging is disabled, no analytics listener is added and eventLogger stays null.
        if (LogUtils.isLoggingEnabled() ) {
            eventLogger = new EventLogger(trackSelector);
            player.addAnalyticsListener(eventLogger);
        }
        // Registering this object makes the Player.Listener callbacks below drive ready and the
        // Handler messages.
        player.addListener(this);
    }

    private String getElapsedTime() {
        return formatTime(SystemClock.elapsedRealtime() - creationTimeMs);
    }
    private static String formatTime(long timeMs) {
        return timeMs == C.TIME_UNSET ? "?" : timeFormat.format(timeMs / 1000f);
    }

    @Override
    public void setDataSource(String url, boolean useHWDecoder) {
        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = buildMediaSource(Uri.parse(url), null);
        // Cleared before prepare, so isPrepared stays false until the new source reaches READY
        // through BUFFERING; an unsupported type throws above, before this line runs.
        ready = false;
        // Prepare the player with the source.
        player.prepare(videoSource);
    }

    @Override
    public long seekTo(long positionMs) {
        // With a duration of 60000 ms, -500 seeks to 0, 90000 to 60000 and 30000 to 30000; with an
        // unknown duration every request goes to 0, and the clamped value is what gets returned.
        long seekPos = player.getDuration() == C.TIME_UNSET ? 0 : Math.min(Math.max(0, positionMs), getDuration());
        player.seekTo(seekPos);
        return seekPos;
    }

    @Override
    public long getDuration() {
        // Reports C.TIME_UNSET as 0, so callers never see the library's unset marker.
        return player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public boolean isPrepared() {
        return ready;
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }


    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void release() {
        // The Handler is cleared before release, so any callback that arrives during or after
        // release sends no message.
        messageHandler = null;
        player.release();
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void reset() {
        // stop followed by clearMediaItems leaves the player idle with no media, and ready is
        // cleared until a later setDataSource reaches READY.
        player.stop();
        player.clearMediaItems();
        ready = false;
    }

    @Override
    public void setHandler(Handler handler) {
        this.messageHandler = handler;
    }

    // This class is required to handle playback events

    @Override
    public void onLoadingChanged(boolean isLoading) {
        String message = "loading [" + isLoading + "]";
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Only a BUFFERING-to-READY step counts, so IDLE going straight to READY does not set
        // ready, while a rebuffer that returns to READY through BUFFERING sends code 6 again.
        if (playbackState == Player.STATE_BUFFERING && state == Player.STATE_READY) {
            ready = true;
            if (this.messageHandler != null) {
                // player ready
                messageHandler.sendEmptyMessage(6);
            }
        }
        // Code 1 is sent on each call whose state is ENDED, not only on the first one.
        if (state == Player.STATE_ENDED) {
            if (this.messageHandler != null) {
                // end of stream
                messageHandler.sendEmptyMessage(1);
            }
        }

        // Updated only after the checks above, because they need the previous state.
        playbackState = state;
        String message = "state [" + getElapsedTime() + ", " + playWhenReady + ", " + getStateText(state) + "]";
    }

    private static String getStateText(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "I";
            case Player.STATE_BUFFERING:
                return "B";
            case Player.STATE_READY:
                return "R";
            case Player.STATE_ENDED:
                return "E";
            default:
                return "?";
        }
    }


    @Override
    public void onPlayerError(PlaybackException error) {
        // Any playback error clears ready, and code 7 is sent only if a Handler is set.
        ready = false;
        if (this.messageHandler != null) {
            // prepare error
            messageHandler.sendEmptyMessage(7);
        }
        String message = "playerFailed [" + getElapsedTime() + "]";
    }

    public void onSeekProcessed() {
        // Do nothing
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // A non-empty overrideExtension becomes a name such as ".mpd", so Util.inferContentType
        // classifies it by extension alone.
        @C.ContentType int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        String message = "type = "+type + ": uri:"+ uri.getPath();
        switch (type) {
            case C.TYPE_SS:
                // SS and DASH use the metered factory for chunks and a new unmetered factory for
                // the manifest.
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory),
                        buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory),
                        buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            default: {
                // Any type not listed above throws, so setDataSource passes this
                // IllegalStateException to its caller before ready is cleared or prepare runs.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /** Returns a {@link DataSource.Factory}. */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        Context application = HamroApplicationBase.getInstance().getApplicationContext();
        // When a meter is requested, each call builds a new one; when it is not, null is passed,
        // so transfers through that factory are not measured.
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? new DefaultBandwidthMeter.Builder(application).build() : null;
        return new DefaultDataSourceFactory(application, Util.getUserAgent(application, "Example-App"), bandwidthMeter);
    }

    // Implementing the Rest of the Player.Listener methods and ignoring them

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onPositionDiscontinuity(int value) {
        String message = "positionDiscontinuity reason " + value;
    }

    @Override
    public void onRepeatModeChanged(int value) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {}

    @Override
    public void onTimelineChanged(Timeline timeline, int value) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}
}
