package com.talvotra;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.talvotra.listener.ITrafficSpeedListener;
import com.talvotra.utils.MediaUploadHelper;
import com.talvotra.utils.MediaUploadSpeedListener;
import com.talvotra.utils.SpeedUpdateRunnable;

/**
 * TrafficSpeedMeasurer is used to measure the speed of the upload of the media files.
 */
public class TrafficSpeedMeasurer {

    /**
     * The listener ITrafficSpeedListener to be fired when there is an update for the speed.
     */
    public ITrafficSpeedListener listener;

    /**
     * The time at which the last sample of TX and RX bytes was taken.
     */
    public long lastSampleTime;

    /**
     * The TX byte count at the time of the last sample.
     */
    public long lastTxBytes = -1;

    /**
     * The RX byte count at the time of the last sample.
     */
    public long lastRxBytes = -1;

    public final SamplingHandler handler;

    /**
     * This is default constructor.
     */
    public TrafficSpeedMeasurer() {
        // The sampling thread starts here and keeps running; all samples are taken on its looper.
        HandlerThread thread = new HandlerThread("parseThread");
        thread.start();

        handler = new SamplingHandler(thread.getLooper());
    }

    public final void updateSpeed() {
        long newTxBytes = TrafficStats.getTotalTxBytes();
        long newRxBytes = TrafficStats.getTotalRxBytes();

        long diffTxBytes = newTxBytes - lastTxBytes;
        long diffRxBytes = newRxBytes - lastRxBytes;

        synchronized (this) {
            long newSampleTime = SystemClock.elapsedRealtime();

            if (listener != null) {
                double txBytesPerSecond = 0.0f;
                double rxBytesPerSecond = 0.0f;

                // The counters start at -1, so the first sample has no previous count and reports
                // a rate of 0.
                if (lastTxBytes >= 0) {
                    // The rate is bytes per millisecond of elapsed realtime, e.g. 5120 bytes over
                    // 1000 ms gives 5.12.
                    txBytesPerSecond = diffTxBytes * 1.0 / (newSampleTime - lastSampleTime);
                }

                if (lastRxBytes >= 0) {
                    rxBytesPerSecond = diffRxBytes * 1.0 / (newSampleTime - lastSampleTime);
                }

                // The listener must be a MediaUploadSpeedListener, or this cast throws
                // ClassCastException.
                MediaUploadHelper uploadHelper = ((MediaUploadSpeedListener) listener).uploadHelper;
                // A no-argument Handler binds to the calling thread's looper, which is the
                // sampling thread when reached from handleMessage.
                new Handler().post(new SpeedUpdateRunnable(uploadHelper, txBytesPerSecond, rxBytesPerSecond));
            }

            // The time is recorded even without a listener, so the next rate spans only one
            // interval.
            lastSampleTime = newSampleTime;
        }

        // The counts are stored after the rates are computed, so each difference uses the previous
        // sample.
        lastRxBytes = newRxBytes;
        lastTxBytes = newTxBytes;
    }

    public final void setSpeedTxInKBListener(ITrafficSpeedListener listener) {
        this.listener = listener;
    }

    public final void startMeasuring() {
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    public final void stopMeasuring() {
        handler.removeMessages(1);
    }

    public class SamplingHandler extends Handler {

        public SamplingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 samples and then re-posts itself after 1000 ms, so one message starts
                // a repeating loop.
                case 1:
                    updateSpeed();

                    this.sendEmptyMessageDelayed(1, 1000);
                    return;
                default:
                    // Any other message code is rejected by throwing.
                    throw new IllegalArgumentException("Unknown what=" + msg.what);
            }
        }
    }
}
