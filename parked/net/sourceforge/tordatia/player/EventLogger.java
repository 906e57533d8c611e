/*
 * Implements several ExoPlayer listener interfaces. For each callback it assembles a bracketed
 * text line describing the event, and most lines are stamped with the seconds elapsed since
 * construction through getElapsedTime and formatTime. The track callback walks the MappedTrackInfo
 * from the MappingTrackSelector given at construction, using nested renderer, group and track
 * loops, and hands selected-track metadata to logMetadata; the metadata output callback also uses
 * logMetadata. The timeline callback reuses one Window and one Period object kept in fields.
 * Load-error and audio-underrun callbacks go through logInternalError. Instance state is only the
 * selector, those two objects and the start time, all final and set in the constructor.
 */
package net.sourceforge.tordatia.player;

import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * One instance serves the player, audio, video, media-source, DRM and metadata listener roles at
 * once, so the overloaded a, b and c methods below are told apart only by their parameter lists.
 */
public class EventLogger implements Player.EventListener, AudioRendererEventListener,
        VideoRendererEventListener, AdaptiveMediaSourceEventListener,
        ExtractorMediaSource.EventListener, DefaultDrmSessionManager.EventListener,
        MetadataRenderer.Output {

    /**
     * Shared by every instance and configured once in the static block, so all time values use the
     * same two-decimal style.
     */
    private static final NumberFormat timeFormat;

    static {
        // Locale.US fixes '.' as the decimal separator, and turning grouping off drops thousands
        // separators, so 1234567 ms prints as "1234.57" rather than "1,234.57".
        timeFormat = NumberFormat.getInstance(Locale.US);
        timeFormat.setMinimumFractionDigits(2);
        timeFormat.setMaximumFractionDigits(2);
        timeFormat.setGroupingUsed(false);
    }

    private final MappingTrackSelector trackSelector;
    private final Timeline.Window window;
    private final Timeline.Period period;
    /**
     * Taken from SystemClock.elapsedRealtime, which is not affected by wall-clock changes, so
     * every elapsed value derived from it only grows.
     */
    private final long startTimeMs;

    public EventLogger(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        // These two objects are created once and passed into the timeline callback on every call,
        // instead of being allocated per event.
        window = new Timeline.Window();
        period = new Timeline.Period();
        startTimeMs = SystemClock.elapsedRealtime();
    }

    // Player.EventListener

    @Override
    public void a(boolean isLoading) {
        String message = "loading [" + isLoading + "]";
    }

    @Override
    public void a(boolean playWhenReady, int state) {
        // getStateText reduces the state to one letter; for example, Player.STATE_READY becomes
        // "R", and an unknown value becomes "?".
        String message = "state [" + getElapsedTime() + ", " + playWhenReady + ", "
                + getStateText(state) + "]";
    }

    @Override
    public void c(int reason) {
    }

    @Override
    public void b(boolean value) {

    }

    @Override
    public void s() {

    }

    @Override
    public void a(int repeatMode) {
        String message = "repeatMode [" + getRepeatModeText(repeatMode) + "]";
    }

    @Override
    public void a(Timeline timeline, Object manifest, int reason) {
        int periodCount = timeline.a();
        int windowCount = timeline.b();
        String message =
                "sourceInfo [" + "periodCount=" + periodCount + ", windowCount=" + windowCount;
        // Math.min caps the loop at three, so a timeline with 10 periods yields three lines and
        // one with 0 periods yields none; the same period object is passed again for each index.
        for (int i = 0; i < Math.min(periodCount, 3); i++) {
            timeline.a(i, period);
            // If period.c() returns C.TIME_UNSET, formatTime prints "?" instead of a seconds
            // value.
            String message_period =
                    "  " + "period [" + formatTime(period.c()) + "]";
        }
        // Windows get the same cap of three, again reusing the single window field for every
        // index.
        for (int i = 0; i < Math.min(windowCount, 3); i++) {
            timeline.a(i, window);
            String message_window =
                    "  " + "window ["
                            + formatTime(window.c()) + ", "
                            + window.a + ", " + window.b + "]";
        }
    }

    @Override
    public void a(ExoPlaybackException error) {
        String message = "playerFailed [" + getElapsedTime() + "]";
    }

    @Override
    public void a(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.a();
        // A null result from the selector ends the method early, so neither the renderer loops nor
        // the unassociated-group section below runs.
        if (info == null) {
            return;
        }
        // Tracks associated with renderers.
        for (int rendererIndex = 0; rendererIndex < info.a; rendererIndex++) {
            TrackGroupArray rendererTrackGroups = info.b(rendererIndex);
            // The selection is looked up by renderer index and may be null; both later uses, in
            // getTrackStatus and in the metadata block, check for null before touching it.
            TrackSelection trackSelection = trackSelections.a(rendererIndex);
            // When rendererTrackGroups.b is not positive, the renderer is skipped entirely,
            // including its metadata lookup.
            if (rendererTrackGroups.b > 0) {
                String message_selectionIndex =
                        "  " + "Renderer:" + rendererIndex + " [";
                for (int groupIndex = 0; groupIndex < rendererTrackGroups.b; groupIndex++) {
                    TrackGroup trackGroup = rendererTrackGroups.a(groupIndex);
                    // trackGroup.b is passed as getAdaptiveSupportText's trackCount, so a value
                    // below 2 prints "N/A" whatever flag info.a(rendererIndex, groupIndex, false)
                    // returns.
                    String adaptiveSupport = getAdaptiveSupportText(trackGroup.b,
                            info.a(rendererIndex, groupIndex, false));
                    String message_adaptiveSupport =
                            "    " + "Group:" + groupIndex + ", " + "adaptive_supported=" + adaptiveSupport
                                    + " [";
                    for (int trackIndex = 0; trackIndex < trackGroup.b; trackIndex++) {
                        // A track is marked "[X]" only when this renderer's selection returns this
                        // very group object from a() and c(trackIndex) is not C.INDEX_UNSET; every
                        // track of the renderer's other groups gets "[ ]".
                        String status = getTrackStatus(trackSelection, trackGroup, trackIndex);
                        // The int from info.a(...) is turned into text by getTrackSupportText; for
                        // example, 4 gives "YES", 0 gives "NO", and any unlisted value gives "?".
                        String formatSupport = getTrackSupportText(
                                info.a(rendererIndex, groupIndex, trackIndex));
                        String message_status =
                                "      " + status + " " + "Track:" + trackIndex + ", "
                                        + Format.c(trackGroup.a(trackIndex))
                                        + ", " + "supported=" + formatSupport;
                    }
                }
                // Metadata of at most one of the tracks selected for the renderer.
                if (trackSelection != null) {
                    // The break stops at the first selected format whose e field is non-null, so
                    // later formats with metadata are never examined.
                    for (int selectionIndex = 0; selectionIndex < trackSelection.length(); selectionIndex++) {
                        Metadata metadata = trackSelection.a(selectionIndex).e;
                        if (metadata != null) {
                            // The six-space prefix indents these entries under their renderer,
                            // whereas metadata from the output callback uses two spaces.
                            logMetadata(metadata,  "      ");
                            break;
                        }
                    }
                }
            }
        }
        // Tracks not associated with a renderer.
        TrackGroupArray unassociatedTrackGroups = info.b();
        if (unassociatedTrackGroups.b > 0) {
            for (int groupIndex = 0; groupIndex < unassociatedTrackGroups.b; groupIndex++) {
                String message_groupIndex = "    " + "Group:" + groupIndex + " [";
                TrackGroup trackGroup = unassociatedTrackGroups.a(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.b; trackIndex++) {
                    // These groups have no renderer, so every track gets "[ ]" and the support
                    // text for 0, which is "NO", without consulting trackSelections or the mapped
                    // info.
                    String status = getTrackStatus(false);
                    String formatSupport = getTrackSupportText(0);
                    String message_status =
                            "      " + status + " " + "Track:" + trackIndex + ", "
                                    + Format.c(trackGroup.a(trackIndex))
                                    + ", " + "supported=" + formatSupport;
                }
            }
        }
    }

    @Override
    public void b(int audioSessionId) {
        String message = "audioSessionId [" + audioSessionId + "]";
    }

    @Override
    public void a(PlaybackParameters playbackParameters) {
        // Both values are shown with two decimals; for example, a speed of 1.5 prints as "1.50".
        String message = "playbackParameters "+String.format("[speed=%.2f, pitch=%.2f]", playbackParameters.a, playbackParameters.b);
    }

    // MediaSourceEventListener

    @Override
    public void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                  MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void b(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void b(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                  MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void c(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                  MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void c(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo,
                  MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // This callback shares the "loadError" label with the extractor callback further down, so
        // both paths produce the same internalError text.
        logInternalError("loadError", error);
    }

    @Override
    public void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void b(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    // AudioRendererEventListener

    @Override
    public void b(DecoderCounters counters) {
        String message = "audioEnabled [" + getElapsedTime() + "]";
    }

    @Override
    public void b(Format format) {
        String message = "audioFormatChanged [" + getElapsedTime() + ", " + Format.c(format) + "]";
    }

    @Override
    public void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        String message = "audioDecoderInitialized ["
                + getElapsedTime() + ", " + decoderName + "]";
    }

    @Override
    public void a(DecoderCounters counters) {
        String message = "audioDisabled [" + getElapsedTime() + "]";
    }

    @Override
    public void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // The three numbers appear in call order: buffer size, buffer duration in ms, and ms since
        // the last feed.
        String message =
                "audioTrackUnderrun [" + bufferSize + ", "
                        + bufferSizeMs + ", " + elapsedSinceLastFeedMs + "]";
        // The whole underrun string becomes the type part of an internalError line, with no
        // exception passed.
        logInternalError(message, null);
    }

    // VideoRendererEventListener

    @Override
    public void c(DecoderCounters counters) {
        String message = "videoEnabled [" + getElapsedTime() + "]";
    }

    @Override
    public void a(Format format) {
        String message = "videoFormatChanged [" + getElapsedTime() + ", " + Format.c(format) + "]";
    }

    @Override
    public void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        String message = "videoDecoderInitialized ["
                + getElapsedTime() + ", " + decoderName + "]";
    }

    @Override
    public void d(DecoderCounters counters) {
        String message = "videoDisabled [" + getElapsedTime() + "]";
    }

    @Override
    public void a(int count, long elapsedMs) {
        String message = "droppedFrames [" + getElapsedTime() + ", " + count + "]";
    }

    @Override
    public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        String message = "videoSizeChanged [" + width + ", " + height + "]";
    }

    @Override
    public void a(Surface surface) {
        // String concatenation calls surface.toString(), so a null surface prints "null" rather
        // than throwing.
        String message = "renderedFirstFrame [" + surface + "]";
    }

    // ExtractorMediaSource.EventListener

    @Override
    public void a(IOException e) {
        logInternalError("loadError", e);
    }

    // MetadataRenderer.Output
    @Override
    public void a(Metadata metadata) {
        // Metadata arriving here is prefixed with two spaces, which sets it apart from the
        // six-space metadata nested under renderers in the track callback.
        logMetadata(metadata, "  ");
    }

    // Internal methods

    private void logInternalError(String type, Exception e) {
        // The type is either the "loadError" label or the full underrun string, depending on the
        // caller.
        String message = "internalError [" + getElapsedTime() + ", " + type + "]";
    }

    private void logMetadata(Metadata metadata, String prefix) {
        // Entries are visited in order; an entry that matches none of the instanceof checks
        // produces no text.
        for (int i = 0; i < metadata.s(); i++) {
            Metadata.Entry entry = metadata.a(i);
            // Order matters: the specific ID3 frame classes are subclasses of Id3Frame, so they
            // must be tested before the generic Id3Frame branch, which would otherwise catch them
            // first and print only their b field.
            if (entry instanceof TextInformationFrame) {
                TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                String message_textInformationFrame = prefix + String.format("%s: value=%s", textInformationFrame.b,
                        textInformationFrame.d);
            } else if (entry instanceof UrlLinkFrame) {
                UrlLinkFrame urlLinkFrame = (UrlLinkFrame) entry;
                String message_urlLinkFrame = prefix
                        + String.format("%s: url=%s", urlLinkFrame.b, urlLinkFrame.d);
            } else if (entry instanceof PrivFrame) {
                PrivFrame privFrame = (PrivFrame) entry;
                String message_privFrame = prefix + String.format("%s: owner=%s", privFrame.b, privFrame.c);
            } else if (entry instanceof GeobFrame) {
                GeobFrame geobFrame = (GeobFrame) entry;
                // The four values fill the four %s slots in order, and String.format prints a null
                // value as "null".
                String message_geobFrame = prefix + String.format("%s: mimeType=%s, filename=%s, description=%s",
                        geobFrame.b, geobFrame.c, geobFrame.d, geobFrame.e);
            } else if (entry instanceof ApicFrame) {
                ApicFrame apicFrame = (ApicFrame) entry;
                String message_apicFrame = prefix + String.format("%s: mimeType=%s, description=%s",
                        apicFrame.b, apicFrame.c, apicFrame.d);
            } else if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                String message_commentFrame = prefix + String.format("%s: language=%s, description=%s",
                        commentFrame.b, commentFrame.c, commentFrame.d);
            } else if (entry instanceof Id3Frame) {
                // Catch-all for any remaining Id3Frame subclass not matched above.
                Id3Frame id3Frame = (Id3Frame) entry;
                String message_id3Frame = prefix + String.format("%s", id3Frame.b);
            } else if (entry instanceof EventMessage) {
                EventMessage eventMessage = (EventMessage) entry;
                // %d needs an integral argument; if eventMessage.f were not an integer type,
                // String.format would throw IllegalFormatConversionException.
                String message_eventMessage = prefix + String.format("EMSG: scheme=%s, id=%d, value=%s",
                        eventMessage.b, eventMessage.f, eventMessage.c);
            }
        }
    }

    private String getElapsedTime() {
        // For example, 2500 ms after construction gives 2.5f, which is formatted as "2.50".
        return formatTime(SystemClock.elapsedRealtime() - startTimeMs);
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

    /**
     * Maps the three Player.REPEAT_MODE_ constants to OFF, ONE and ALL; any other value gives "?"
     * instead of throwing.
     */
    private static String getRepeatModeText(int state) {
        switch (state) {
            case Player.REPEAT_MODE_OFF:
                return "OFF";
            case Player.REPEAT_MODE_ONE:
                return "ONE";
            case Player.REPEAT_MODE_ALL:
                return "ALL";
            default:
                return "?";
        }
    }

    private static String getTrackStatus(boolean enabled) {
        return enabled ? "[X]" : "[ ]";
    }

    private static String getTrackStatus(TrackSelection trackSelection,
                                         TrackGroup trackGroup, int trackIndex) {
        // The == compares object identity, not group contents, so an equal but distinct TrackGroup
        // counts as unselected; the null check comes first, so a renderer without a selection is
        // never dereferenced.
        return getTrackStatus(trackSelection != null && trackSelection.a() == trackGroup
                && trackSelection.c(trackIndex) != C.INDEX_UNSET);
    }

    // Renderer format support values.
    private static String getTrackSupportText(int trackSupport) {
        // Values 2, negatives and anything above 4 fall to "?".
        switch (trackSupport) {
            case 4:
                return "YES";
            case 3:
                return "NO_EXCEEDS_CAPABILITIES";
            case 1:
                return "NO_UNSUPPORTED_TYPE";
            case 0:
                return "NO";
            default:
                return "?";
        }
    }

    // Renderer adaptive support values.
    private static String getAdaptiveSupportText(int trackCount, int adaptiveSupport) {
        // For example, (1, 16) gives "N/A", (3, 16) gives "YES", (3, 8) gives "YES_NOT_SEAMLESS"
        // and (3, 4) gives "?".
        if (trackCount < 2) {
            return "N/A";
        }
        switch (adaptiveSupport) {
            case 16:
                return "YES";
            case 8:
                return "YES_NOT_SEAMLESS";
            case 0:
                return "NO";
            default:
                return "?";
        }
    }

    private static String formatTime(long timeMs) {
        // The C.TIME_UNSET check runs on the millisecond value before dividing, because the
        // divided float would no longer match the constant.
        return timeMs == C.TIME_UNSET ? "?" : timeFormat.format(timeMs / 1000f);
    }
}
