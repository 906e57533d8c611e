package net.ypresto.androidtranscoder;

import android.os.Handler;
import android.os.Looper;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for android-transcoder's MediaTranscoder (net.ypresto.androidtranscoder, a video
 * engine on the device's codecs, not served by any registry): it transcodes nothing; every
 * transcode fails on the main looper, as the library reports failures, so callers go on with the
 * original file.
 */
public class MediaTranscoder {

    public interface Listener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    private static final MediaTranscoder INSTANCE = new MediaTranscoder();

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    public Future<Void> transcodeVideo(String inPath, String outPath, MediaFormatStrategy outFormatStrategy,
                                       Listener listener) throws IOException {
        CompletableFuture<Void> future = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            future.complete(null);
            listener.onTranscodeFailed(new IOException("no video transcoder in this build"));
        });
        return future;
    }
}
