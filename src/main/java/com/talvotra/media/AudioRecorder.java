/*
 * Records microphone audio to an AAC file and sends the microphone's peak amplitude to a listener
 * about every 100 ms. startRecording configures and starts a MediaRecorder, writing through
 * MediaStore from Android Q on or to a plain file before that, and returns the saved path.
 * stopRecording ends the polling and releases the recorder. Reaching the audioLimit cap is passed
 * to the listener through onInfo.
 */
package com.talvotra.media;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.talvotra.utils.MediaUtils;
import com.talvotra.utils.SharedPreferenceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Audio Recorder for recording audio messages while chatting.
 */
public class AudioRecorder implements MediaRecorder.OnInfoListener {

    /**
     * These are the two values of state: idle and recording. The polling runnable reposts itself
     * only while state is STATE_RECORDER.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_RECORDER = 1;
    public final Activity activity;
    public int state = STATE_INIT;
    public MediaRecorder recorder;
    /**
     * Created in startRecording on the calling thread's looper, so it is null until the first
     * start; stopRecording checks for that.
     */
    public Handler handler;
    public final AudioRecordingListener listener;
    /**
     * Each thread gets its own Runnable from initialValue. The runnable reports the amplitude and
     * reposts itself every 100 ms while recording.
     */
    public final ThreadLocal<Runnable> pendingRunnable = new ThreadLocal<Runnable>() {
        @Override
        public Runnable initialValue() {
            return new Runnable() {
                @Override
                public void run() {
                    //noinspection ConstantConditions
                    if (state == STATE_RECORDER) {
                        if (null != listener) {
                            // getMaxAmplitude returns the peak since the previous call, so each
                            // update covers roughly the last 100 ms.
                            listener.onRecordingUpdate(recorder.getMaxAmplitude());
                        }
                        handler.postDelayed(pendingRunnable.get(), 100);
                    }
                }
            };
        }
    };

    public AudioRecorder(FragmentActivity activity, AudioRecordingListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Stopping cancels the amplitude polling and releases the recorder, but state stays at
     * recording.
     */
    public final void stopRecording() {
        // Removing the callback ends the 100 ms loop; because state is left at STATE_RECORDER, the
        // runnable would otherwise keep reposting.
        if (null != handler && null != pendingRunnable.get()) {
            handler.removeCallbacks(pendingRunnable.get());
        }
        if (null != recorder) {
            // release runs and the field is cleared even when stop throws, and the exception still
            // reaches the caller.
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * To start audio recording.
     *
     * @throws IOException Exception when unable to start audio recording.
     */
    public final String startRecording() throws IOException {
        if (null != recorder) {
            recorder.release();
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        Context context = activity;
        String path = MediaUtils.getMediaFolderPath(context, "Audio", "audio");
        String fileName = "Audio_" + timeStamp + ".aac";
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(96000);
        // audioLimit is read as whole seconds and converted to milliseconds, so "60" gives a 60000
        // ms cap. A non-numeric value makes parseInt throw NumberFormatException.
        int audioLimit = Integer.parseInt(SharedPreferenceManager.getString("audioLimit"));
        recorder.setMaxDuration(audioLimit * 1000);
        recorder.setOnInfoListener(this);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        File audioFile = new File(path, fileName);
        File parentFile = audioFile.getParentFile();
        //noinspection ResultOfMethodCallIgnored
        parentFile.mkdirs();

        Uri audioCollection;
        ParcelFileDescriptor fileDescriptor = null;
        // From Android Q on, a MediaStore row is inserted under the media folder path, and a write
        // descriptor on its URI becomes the recorder's output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Audio.AudioColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Audio.AudioColumns.TITLE, fileName);
            contentValues.put(MediaStore.Audio.AudioColumns.DATE_ADDED,
                    (int) (System.currentTimeMillis() / 1000));
            contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/aac");
            contentValues.put(MediaStore.Audio.AudioColumns.RELATIVE_PATH, path);
            audioCollection = context.getContentResolver().
                    insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);


            Pair<ParcelFileDescriptor, Uri> pair;
            try {
                pair = new Pair<>(context.getContentResolver().openFileDescriptor(audioCollection, "w"), audioCollection);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // If the URI cannot be opened, both pair values become null and no output file is
                // set. The return value then falls back to the plain file path.
                pair = new Pair<>(null, null);
            }


            fileDescriptor = pair.first;
            if (fileDescriptor != null) {
                recorder.setOutputFile(fileDescriptor.getFileDescriptor());
            }
            audioCollection = pair.second;
        } else {

            recorder.setOutputFile(audioFile.getAbsolutePath());
            audioCollection = null;
        }

        handler = new Handler();
        // State is set before prepare so the first posted runnable sees recording. A failed
        // prepare resets it to STATE_INIT and drops the recorder before rethrowing, and the
        // descriptor is closed either way.
        state = STATE_RECORDER;
        try {
            recorder.prepare();
        } catch (IOException e) {
            state = STATE_INIT;
            recorder.release();
            recorder = null;
            throw e;
        } finally {
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        }
        // The polling runnable is posted right after start, so the first amplitude report arrives
        // without waiting 100 ms.
        recorder.start();
        //noinspection ConstantConditions
        handler.post(pendingRunnable.get());

        // On Q and later, the DATA column of the inserted row is read back as the path, and any
        // query failure returns null. Before Q, the absolute file path is returned.
        if (audioCollection != null) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(audioCollection, projection, null, null,
                    null)) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(projection[0]));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return audioFile.getAbsolutePath();
        }
    }

    // Call Back method for Audio State Message record while chatting.
    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        // Only the max-duration event is forwarded; the recorder itself is not stopped here.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            if (null != listener) listener.onMaxDurationReached();
        }
    }

    // call back method for mic recording state listener while chatting.
    public interface AudioRecordingListener {
        void onRecordingUpdate(int micStatus);

        void onMaxDurationReached();
    }
}
