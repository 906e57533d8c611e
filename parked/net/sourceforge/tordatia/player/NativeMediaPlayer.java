/*
 * Adapts android.media.MediaPlayer to the AbstractMediaPlayer contract and reports player events
 * to a Handler as integer message codes. setHandler must run before setDataSource, because
 * preparation uses messageHandler at once. setDataSource hands the url to prepare, which does the
 * reset-and-configure steps in an AsyncTask's onPostExecute and starts an asynchronous prepare.
 * The listener objects then update the shared prepared flag and send codes 6, 1, 7 or 2. A
 * code-100 error swaps in a new MediaPlayer, so the mediaPlayer field can change during the
 * object's lifetime.
 */
package net.sourceforge.tordatia.player;

import android.media.MediaPlayer;
import android.os.Handler;

import com.norvofen.library.bitmap.util.AsyncTask;

import java.io.IOException;

import net.sourceforge.tordatia.utils.URLUtils;

public class NativeMediaPlayer extends AbstractMediaPlayer {

    /**
     * errorListener may replace this player, so other code should always read the field rather
     * than keep its own reference.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();;
    private Handler messageHandler;
    /**
     * Set true only by preparedListener; reset, every error path and failed setup clear it.
     */
    private boolean prepared = false;
    private static final String TAG = NativeMediaPlayer.class.getName();

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void release() {
        // reset runs first so prepared is false before the underlying player is released.
        reset();
        mediaPlayer.release();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        this.prepared = false;
    }

    @Override
    public long seekTo(long positionMs) {
        // The int cast narrows the position, and the requested value is returned unchanged rather
        // than clamped to the duration.
        mediaPlayer.seekTo((int) positionMs);
        return positionMs;
    }

    @Override
    public void setDataSource(String url, boolean useHWDecoder) {
        prepare(url);
    }

    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            NativeMediaPlayer.this.prepared = true;
            // player ready
            messageHandler.sendEmptyMessage(6);
        }
    };

    MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // This guard stops an error-triggered completion from sending code 1, because the
            // error paths clear prepared first.
            if(NativeMediaPlayer.this.prepared) {
                // end of stream
                messageHandler.sendEmptyMessage(1);
            }
        }
    };

    MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            String message = "Error: " + i + "," + i1;
            if(i == 100) {
                // Server died: recreate the player and reset later
                NativeMediaPlayer.this.prepared = false;
                // The new MediaPlayer gets no listeners or data source here; they are attached
                // only by the next prepare call.
                NativeMediaPlayer.this.mediaPlayer.release();
                NativeMediaPlayer.this.mediaPlayer = new MediaPlayer();
                messageHandler.sendMessageDelayed(messageHandler.obtainMessage(2), 2000);
                // Returning true marks the error as handled, so Android's MediaPlayer does not
                // follow it with onCompletion.
                return true;
            } else {
                NativeMediaPlayer.this.prepared = false;
                //Prepare error.
                messageHandler.sendEmptyMessage(7);
            }
            // Returning false lets MediaPlayer call onCompletion next; prepared is already false,
            // so completionListener sends nothing.
            return false;
        }
    };

    private void prepare(final String url) {
        // Drops any delayed code-7 message from an earlier failed attempt, so it cannot arrive
        // after this new attempt starts.
        messageHandler.removeMessages(7);
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... strings) {
                // Returns the url untouched; every player call happens in onPostExecute.
                return strings[0];
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    // Resetting first puts the player in the idle state so setDataSource is
                    // allowed; the listeners are set again each time because the player may have
                    // been replaced.
                    mediaPlayer.reset();
                    mediaPlayer.setOnPreparedListener(preparedListener);
                    mediaPlayer.setOnCompletionListener(completionListener);
                    mediaPlayer.setOnErrorListener(errorListener);
                    mediaPlayer.setDataSource(URLUtils.getPlaybackUrl(url));
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    prepared = false;
                    // Setup failures post code 7 after 2000 ms, whereas errorListener sends it at
                    // once.
                    messageHandler.sendMessageDelayed(messageHandler.obtainMessage(7), 2000);
                } catch (IllegalArgumentException e) {
                    prepared = false;
                    messageHandler.sendMessageDelayed(messageHandler.obtainMessage(7), 2000);
                } catch (IllegalStateException e) {
                    // The player was released before this step ran, so there is nothing to prepare.
                    prepared = false;
                }
            }
        }.execute(url);

    }

    @Override
    public void setHandler(Handler handler) {
        this.messageHandler = handler;
    }

    @Override
    public void setVolume(float f) {
        mediaPlayer.setVolume(f, f);
    }
}
