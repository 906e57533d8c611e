/*
 * Keeps a play queue of AudioMediaItems and drives one AbstractMediaPlayer through it, exposing
 * control and state through the binder returned from onBind. Items arrive in two steps: setQueue
 * stores them in a static list, then an ACTION_PLAY start copies that list, or the binder's open
 * and enqueue pick entries from it by id. The player reports back through playerHandler on the
 * main looper, which finishes preparation, starts deferred playback and advances the queue. The
 * flags supposedToBePlaying, preparing, paused and stopped are shared by those handler cases and
 * the binder methods.
 */
package net.sourceforge.tordatia.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sourceforge.tordatia.player.AbstractMediaPlayer;

/**
 * Plays the queue handed over by MusicUtils.play (radio streams, podcast episodes, article audio)
 * and tells the player screens about every change by broadcast.
 */
public class MediaPlaybackService extends Service {
    /**
     * Read only in onStartCommand; the position extra defaults to 0.
     */
    public static final String ACTION_PLAY = "net.sourceforge.tordatia.PLAY";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_CATEGORY = "category";

    /**
     * Sent by notifyChange as bare intents with no extras, so current state has to be read back
     * through the binder.
     */
    public static final String PLAYSTATE_CHANGED = "net.sourceforge.tordatia.playstatechanged";
    public static final String META_CHANGED = "net.sourceforge.tordatia.metachanged";
    public static final String PLAYBACK_STARTED = "net.sourceforge.tordatia.playbackstarted";
    public static final String PLAYBACK_COMPLETE = "net.sourceforge.tordatia.playbackcomplete";
    public static final String RECORDING_STARTED = "net.sourceforge.tordatia.RECORDING_STARTED";
    public static final String RECORDING_COMPLETE = "net.sourceforge.tordatia.RECORDING_COMPLETE";
    public static final String RECORDING_ERROR = "net.sourceforge.tordatia.RECORDING_ERROR";

    /**
     * enqueue actions: NOW inserts after the current item and jumps to the first inserted one,
     * NEXT inserts after the current item without jumping, LAST appends.
     */
    public static final int NOW = 1;
    public static final int NEXT = 2;
    public static final int LAST = 3;

    /**
     * REPEAT_CURRENT reopens the same item when the player reports its end; REPEAT_ALL lets next
     * and prev wrap around the ends of the queue.
     */
    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_CURRENT = 1;
    public static final int REPEAT_ALL = 2;

    private static final String TAG = "MediaPlaybackService";
    /**
     * Static so setQueue can fill it without a service instance; each access holds its monitor.
     */
    private static final List<AudioMediaItem> handedOver = new ArrayList<>();

    /**
     * position indexes this list; -1 means no current item, which removeTracks also sets after
     * emptying it.
     */
    private final List<AudioMediaItem> queue = new ArrayList<>();
    private final Random random = new Random();
    private AbstractMediaPlayer player;
    private String category;
    private int position = -1;
    private boolean supposedToBePlaying;
    private boolean preparing;
    private boolean paused;
    /**
     * Starts true, so the first play() opens the current item before starting it.
     */
    private boolean stopped = true;
    private boolean shuffle;
    private int repeatMode = REPEAT_NONE;
    /**
     * Percent from 0 to 100; the player gets a fraction, so 40 becomes 0.4.
     */
    private int volume = 100;
    /**
     * volatile because record reads it on the recorder thread while stopRecording and onDestroy
     * clear it from others.
     */
    private volatile boolean recording;

    /**
     * Receives messages from the player handed this handler in openCurrent, and message 7 from
     * openCurrent itself. binder is declared further down but is only read when a message is
     * handled, after construction.
     */
    private final Handler playerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Repeat-current reopens the same item; otherwise next runs when hasNext allows;
                // otherwise playback ends and both the complete and state broadcasts go out.
                case 1:
                    if (repeatMode == REPEAT_CURRENT) {
                        openCurrent();
                    } else if (binder.hasNext()) {
                        binder.next();
                    } else {
                        supposedToBePlaying = false;
                        stopped = true;
                        notifyChange(PLAYBACK_COMPLETE);
                        notifyChange(PLAYSTATE_CHANGED);
                    }
                    break;
                case 2:
                    // Reopens the current item without touching supposedToBePlaying, so it starts
                    // again only if play had been requested.
                    openCurrent();
                    break;
                case 6:
                    // A play() issued during preparation only set supposedToBePlaying; this is
                    // where it actually starts the player.
                    preparing = false;
                    if (supposedToBePlaying) {
                        player.start();
                        notifyChange(PLAYBACK_STARTED);
                    }
                    notifyChange(PLAYSTATE_CHANGED);
                    break;
                case 7:
                    // Clears the play request with preparing, so isBuffering and isPlaying both
                    // turn false.
                    preparing = false;
                    supposedToBePlaying = false;
                    notifyChange(PLAYSTATE_CHANGED);
                    break;
            }
        }
    };

    private final PlaybackBinder binder = new PlaybackBinder();

    /** Hands the items of a new play list to the service; ACTION_PLAY plays them, open and enqueue find them by id. */
    public static void setQueue(List<AudioMediaItem> items) {
        synchronized (handedOver) {
            // Replaces the previous list; ids found only in it can no longer be resolved by open
            // or enqueue.
            handedOver.clear();
            handedOver.addAll(items);
        }
    }

    /**
     * Linear search by id; if ids repeat, the first match wins.
     */
    private static AudioMediaItem handedOverItem(long id) {
        synchronized (handedOver) {
            for (AudioMediaItem item : handedOver) {
                if (item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action leaves the queue untouched.
        if (intent != null && ACTION_PLAY.equals(intent.getAction())) {
            category = intent.getStringExtra(EXTRA_CATEGORY);
            queue.clear();
            synchronized (handedOver) {
                // Copied under the lock; later setQueue calls leave this queue alone until the
                // next ACTION_PLAY.
                queue.addAll(handedOver);
            }
            // openAt clamps the extra, so position 7 on a three-item queue becomes 2.
            binder.openAt(intent.getIntExtra(EXTRA_POSITION, 0));
        }
        // START_NOT_STICKY: if the process is killed, the service is not recreated just to receive
        // a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        recording = false;
        if (player != null) {
            player.release();
            player = null;
        }
        // Drops pending player messages; message 6 would otherwise call start on the player just
        // released and set to null.
        playerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private AudioMediaItem current() {
        // Any out-of-range position, including -1, gives null, and every caller checks for it.
        return position >= 0 && position < queue.size() ? queue.get(position) : null;
    }

    private void openCurrent() {
        AudioMediaItem item = current();
        if (item == null) {
            return;
        }
        // The player is created once, from the first item opened; later items reuse it after
        // reset.
        if (player == null) {
            player = AbstractMediaPlayer.create(item.getContentURI(), !item.isNotRadio());
            player.setHandler(playerHandler);
            player.setVolume(volume / 100f);
        } else {
            player.reset();
        }
        // preparing stays true until the handler gets message 6 or 7, and play and the position
        // getters wait on it.
        preparing = true;
        stopped = false;
        paused = false;
        try {
            player.setDataSource(item.getContentURI(), true);
        } catch (RuntimeException e) {
            LogUtils.logError(TAG, "cannot open " + item.getContentURI(), e);
            // Posted rather than handled inline, so META_CHANGED below goes out first and the
            // failure state follows on the main looper.
            playerHandler.sendEmptyMessage(7);
        }
        notifyChange(META_CHANGED);
    }

    private void notifyChange(String what) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent(what).setPackage(getPackageName()));
    }

    private void record(String url, File file) {
        try {
            URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // recording is checked before each read, so stopRecording ends the copy after at
                // most one more buffer, and the file keeps what was already written.
                while (recording && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Reached both at the end of the stream and after stopRecording, and both report
            // RECORDING_COMPLETE.
            recording = false;
            notifyChange(RECORDING_COMPLETE);
        } catch (IOException e) {
            LogUtils.logError(TAG, "recording failed", e);
            recording = false;
            notifyChange(RECORDING_ERROR);
        }
    }

    private class PlaybackBinder extends IMediaPlaybackService.Stub {

        @Override
        public void openFile(String path) {
            AudioMediaItem item = new AudioMediaItem();
            item.setContentURI(path);
            // Titled by the last path segment: "/music/show.mp3" gives "show.mp3".
            item.setTitle(Uri.parse(path).getLastPathSegment());
            item.setNotRadio(true);
            queue.clear();
            queue.add(item);
            position = 0;
            // Opening here leaves stopped false, so play does not open the item a second time.
            openCurrent();
            play();
        }

        @Override
        public void open(long[] list, int pos) {
            queue.clear();
            // Ids missing from the handed-over list are dropped, so pos indexes the filtered queue
            // and can point past where the caller expected.
            for (long id : list) {
                AudioMediaItem item = handedOverItem(id);
                if (item != null) {
                    queue.add(item);
                }
            }
            openAt(pos);
        }

        void openAt(int pos) {
            // Clamped into the queue; an empty queue gives 0, which current() rejects, so play
            // does nothing.
            position = Math.max(0, Math.min(pos, queue.size() - 1));
            // Forces play to reopen the item even if the player already holds it.
            stopped = true;
            play();
        }

        @Override
        public void enqueue(long[] list, int action) {
            List<AudioMediaItem> items = new ArrayList<>();
            for (long id : list) {
                AudioMediaItem item = handedOverItem(id);
                if (item != null) {
                    items.add(item);
                }
            }
            // For queue [A, B, C] with A current, NOW with [X] gives [A, X, B, C], and position
            // moves to 1 before opening. With no current item, everything is appended.
            int insertAt = action == LAST || position < 0 ? queue.size() : position + 1;
            if (action == LAST || position < 0) {
                queue.addAll(items);
            } else {
                queue.addAll(position + 1, items);
            }
            // NOW whose ids all failed to resolve leaves playback as it was.
            if (action == NOW && !items.isEmpty()) {
                position = insertAt;
                openCurrent();
                play();
            }
        }

        @Override
        public void setShuffleMode(boolean shuffleMode) {
            shuffle = shuffleMode;
        }

        @Override
        public int getShuffleMode() {
            return shuffle ? 1 : 0;
        }

        @Override
        public boolean isPrepared() {
            // True only after the handler has cleared preparing and the player itself reports
            // prepared.
            return player != null && !preparing && player.isPrepared();
        }

        @Override
        public void stop() {
            if (player != null) {
                // reset keeps the instance, so the next openCurrent reuses it.
                player.reset();
            }
            supposedToBePlaying = false;
            preparing = false;
            paused = false;
            stopped = true;
            notifyChange(PLAYSTATE_CHANGED);
        }

        @Override
        public void pause() {
            // The player is paused only when it was playing, but paused is set either way.
            if (player != null && supposedToBePlaying) {
                player.pause();
            }
            supposedToBePlaying = false;
            paused = true;
            notifyChange(PLAYSTATE_CHANGED);
        }

        @Override
        public void play() {
            if (current() == null) {
                return;
            }
            if (stopped) {
                openCurrent();
            }
            supposedToBePlaying = true;
            paused = false;
            // While preparing, start is left to handler message 6, which reads the
            // supposedToBePlaying set just above.
            if (!preparing) {
                player.start();
                notifyChange(PLAYBACK_STARTED);
            }
            notifyChange(PLAYSTATE_CHANGED);
        }

        @Override
        public void prev() {
            // Past 3000 in the player's position units, or with no previous item, the current item
            // restarts instead.
            if (getPosition() > 3000 || !hasPrevious()) {
                seek(0);
                return;
            }
            // Wrapping from 0 to the last item happens only when hasPrevious allowed it through
            // REPEAT_ALL; a queue of 4 goes from 0 to 3.
            position = position > 0 ? position - 1 : queue.size() - 1;
            openCurrent();
            play();
        }

        @Override
        public void next() {
            if (queue.isEmpty()) {
                return;
            }
            // Needs two items, since with one the loop could never find a different index. Only an
            // immediate repeat is excluded, so other items can come up again.
            if (shuffle && queue.size() > 1) {
                int nextPosition;
                do {
                    nextPosition = random.nextInt(queue.size());
                } while (nextPosition == position);
                position = nextPosition;
            } else if (position + 1 < queue.size()) {
                position++;
            } else if (repeatMode == REPEAT_ALL) {
                position = 0;
            } else {
                // At the end of the queue without REPEAT_ALL, the current item stays as it is.
                return;
            }
            openCurrent();
            play();
        }

        @Override
        public boolean isPlaying() {
            // Reports the request, so it is already true while the item is still preparing.
            return supposedToBePlaying;
        }

        @Override
        public int getQueuePosition() {
            return position;
        }

        @Override
        public int getQueueSize() {
            return queue.size();
        }

        @Override
        public long[] getQueue() {
            long[] ids = new long[queue.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = queue.get(i).getId();
            }
            return ids;
        }

        @Override
        public void moveItem(int from, int to) {
            // Either index out of range makes the call do nothing.
            if (from < 0 || from >= queue.size() || to < 0 || to >= queue.size()) {
                return;
            }
            AudioMediaItem playing = current();
            queue.add(to, queue.remove(from));
            // position follows the playing item: for [A, B, C] with B current, moving 0 to 2 gives
            // [B, C, A] and position 0.
            position = queue.indexOf(playing);
        }

        @Override
        public void removeItem(int index) {
            removeTracks(index, index);
        }

        @Override
        public int removeTracks(int first, int last) {
            first = Math.max(first, 0);
            // The range is clamped: on a five-item queue removeTracks(3, 9) removes items 3 and 4
            // and returns 2.
            last = Math.min(last, queue.size() - 1);
            if (last < first) {
                return 0;
            }
            // Worked out before the removal, while position still refers to the old indices.
            boolean removesCurrent = position >= first && position <= last;
            queue.subList(first, last + 1).clear();
            int removed = last - first + 1;
            if (position > last) {
                // Items after the range shift down: position 4 with 1 to 2 removed becomes 2.
                position -= removed;
            } else if (removesCurrent) {
                if (queue.isEmpty()) {
                    stop();
                    position = -1;
                } else {
                    // The item that followed the range takes its place, or the new last item if
                    // the range reached the end.
                    position = Math.min(first, queue.size() - 1);
                    // Saved so a playing queue continues with the replacement while a paused one
                    // stays unstarted.
                    boolean wasPlaying = supposedToBePlaying;
                    openCurrent();
                    if (wasPlaying) {
                        play();
                    }
                }
            }
            notifyChange(META_CHANGED);
            return removed;
        }

        @Override
        public String getServerName() {
            AudioMediaItem item = current();
            // Host of the content URI; a plain file path has none and gives null.
            return item == null || item.getContentURI() == null ? null : Uri.parse(item.getContentURI()).getHost();
        }

        @Override
        public String getPath() {
            AudioMediaItem item = current();
            return item == null ? null : item.getContentURI();
        }

        @Override
        public String getTitle() {
            return getTrackName();
        }

        @Override
        public String getTrackName() {
            AudioMediaItem item = current();
            return item == null ? null : item.getTitle();
        }

        @Override
        public String getAlbumName() {
            AudioMediaItem item = current();
            return item == null ? null : item.getDescription();
        }

        @Override
        public String getAlbumTitle() {
            return getAlbumName();
        }

        @Override
        public String getArtistName() {
            AudioMediaItem item = current();
            // The artist name is the host of the source link, not of the stream.
            return item == null || item.getSourceLink() == null ? null : Uri.parse(item.getSourceLink()).getHost();
        }

        @Override
        public String getAlbumArtPath() {
            AudioMediaItem item = current();
            if (item == null) {
                return null;
            }
            // The cover is preferred, the thumbnail is the fallback.
            return item.getCoverImagePath() != null ? item.getCoverImagePath() : item.getThumbnailImagePath();
        }

        @Override
        public String getFileName() {
            String path = getPath();
            return path == null ? null : Uri.parse(path).getLastPathSegment();
        }

        @Override
        public boolean hasNext() {
            // With shuffle on and two or more items this is always true, so the handler's
            // end-of-queue branch is then not reached.
            return position + 1 < queue.size() || (repeatMode == REPEAT_ALL && !queue.isEmpty())
                    || (shuffle && queue.size() > 1);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0 || (repeatMode == REPEAT_ALL && queue.size() > 1);
        }

        @Override
        public boolean isRepeating() {
            return repeatMode != REPEAT_NONE;
        }

        @Override
        public long seek(long pos) {
            // Seeking, like the position and duration getters, gives 0 without a player or while
            // preparing.
            return player == null || preparing ? 0 : player.seekTo(pos);
        }

        @Override
        public long getPosition() {
            return player == null || preparing ? 0 : player.getCurrentPosition();
        }

        @Override
        public long getBufferedPosition() {
            // No separate buffer figure is kept, so this is the playback position.
            return getPosition();
        }

        @Override
        public double getProgressRatio() {
            long duration = getDuration();
            // A duration of 0 or less gives 0 instead of dividing; otherwise 30000 of 120000 gives
            // 0.25.
            return duration <= 0 ? 0 : (double) getPosition() / duration;
        }

        @Override
        public long getDuration() {
            return player == null || preparing ? 0 : player.getDuration();
        }

        @Override
        public long getTotalBytes() {
            return getFileSize();
        }

        @Override
        public boolean isPreparing() {
            return preparing;
        }

        @Override
        public boolean isBuffering() {
            return preparing && supposedToBePlaying;
        }

        @Override
        public boolean isSeekable() {
            // Seekable only once the player reports a positive duration.
            return getDuration() > 0;
        }

        @Override
        public boolean isPaused() {
            return paused;
        }

        @Override
        public boolean isLooping() {
            return repeatMode == REPEAT_CURRENT;
        }

        @Override
        public boolean isStopped() {
            return stopped;
        }

        @Override
        public String getGenre() {
            return category;
        }

        @Override
        public void setVolume(int value) {
            // Clamped: 150 becomes 100 and -5 becomes 0.
            volume = Math.max(0, Math.min(value, 100));
            if (player != null) {
                player.setVolume(volume / 100f);
            }
        }

        @Override
        public int getVolume() {
            return volume;
        }

        @Override
        public String getMimeType() {
            String name = getFileName();
            // Guessed from the file name's extension; no current item gives null.
            return name == null ? null : URLConnection.guessContentTypeFromName(name);
        }

        @Override
        public String getEncoding() {
            String name = getFileName();
            int dot = name == null ? -1 : name.lastIndexOf('.');
            // "show.mp3" gives "mp3"; a name without a dot gives null.
            return dot < 0 ? null : name.substring(dot + 1);
        }

        @Override
        public AbstractMediaPlayer getPlayer() {
            return player;
        }

        @Override
        public long getFileSize() {
            String path = getPath();
            if (path == null) {
                return -1;
            }
            Uri uri = Uri.parse(path);
            // A plain path has no scheme, so "/data/x.mp3" reads the file length; other schemes
            // give 0 and no current item gives -1.
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return new File(uri.getPath()).length();
            }
            return 0;
        }

        @Override
        public void setPlaybackMode(int mode) {
            // Playback mode and repeat mode are the same setting.
            setRepeatMode(mode);
        }

        @Override
        public int getBufferPercent() {
            // Only 0 or 100; no partial figure is kept.
            return isPrepared() ? 100 : 0;
        }

        @Override
        public int indexOfMediaId(long songId) {
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).getId() == songId) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void setRepeatMode(int mode) {
            repeatMode = mode;
        }

        @Override
        public void startRecording() {
            final String url = getPath();
            // Needs a current path, active playback and no recording already running.
            if (recording || url == null || !supposedToBePlaying) {
                return;
            }
            // getExternalFilesDir returns null when shared storage is unavailable, and internal
            // storage is used then.
            File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            final File file = new File(dir != null ? dir : getFilesDir(),
                    "recording_" + System.currentTimeMillis() + ".mp3");
            // Set before the thread starts, so a second call in the meantime sees it and returns.
            recording = true;
            notifyChange(RECORDING_STARTED);
            new Thread(() -> record(url, file), "stream-recorder").start();
        }

        @Override
        public void stopRecording() {
            // Only clears the flag; the recorder thread finishes its current read and sends
            // RECORDING_COMPLETE itself.
            recording = false;
        }

        @Override
        public boolean isRecording() {
            return recording;
        }
    }
}
