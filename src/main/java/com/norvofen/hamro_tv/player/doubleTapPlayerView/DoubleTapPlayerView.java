/*
 * Wraps PlayerView touch handling in a small state machine. With double tap off, touches go to
 * PlayerView. Otherwise a GestureDetector watches until it sees a double tap; after that, raw down
 * and up events go to the listener. endDoubleTap ends the gesture once no tap has come for
 * doubleTapDelay ms after the last up. The handler posts on the main thread, where touches also
 * arrive.
 */
package com.norvofen.hamro_tv.player.doubleTapPlayerView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A PlayerView that reports double taps, and the taps that follow one within the double tap delay,
 * to a PlayerDoubleTapListener; single taps still show and hide the controls.
 */
public class DoubleTapPlayerView extends PlayerView {
    private final GestureDetector gestureDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ends the double tap and tells the listener. While a double tap runs, each up posts this and
     * each down removes it.
     */
    private final Runnable endDoubleTap = new Runnable() {
        @Override
        public void run() {
            inDoubleTap = false;
            if (listener != null) {
                listener.onDoubleTapFinished();
            }
        }
    };
    private PlayerDoubleTapListener listener;
    private boolean doubleTapActive;
    private boolean inDoubleTap;
    /**
     * Milliseconds to wait after an up for another tap before the double tap ends.
     */
    private long doubleTapDelay = 650;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector see the rest of the gesture and notice a
                // second tap.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The detector confirms a single tap only after the double tap timeout passes with
                // no second tap; performClick runs only outside a double tap.
                if (!inDoubleTap) {
                    performClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The detector calls this on the second down. From then on, events skip the
                // detector, so this tap's up reaches onDoubleTapProgressUp and counts as the
                // gesture's first step.
                if (!inDoubleTap) {
                    inDoubleTap = true;
                    if (listener != null) {
                        listener.onDoubleTapStarted(e.getX(), e.getY());
                    }
                }
                return true;
            }
        });
    }

    /**
     * Off by default: until this is called with true, the view behaves as a plain PlayerView.
     */
    public DoubleTapPlayerView activateDoubleTap(boolean active) {
        doubleTapActive = active;
        return this;
    }

    /**
     * The new value is read when the next up posts endDoubleTap.
     */
    public DoubleTapPlayerView setDoubleTapDelay(long delay) {
        doubleTapDelay = delay;
        return this;
    }

    public DoubleTapPlayerView setDoubleTapListener(PlayerDoubleTapListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!doubleTapActive) {
            return super.onTouchEvent(ev);
        }
        if (!inDoubleTap) {
            gestureDetector.onTouchEvent(ev);
            // Every event is consumed here, so PlayerView's own touch handling never runs while
            // double tap is on.
            return true;
        }
        // Taps that follow a double tap within the delay go on with it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new tap within the delay cancels the pending end, so the gesture goes on.
            handler.removeCallbacks(endDoubleTap);
            if (listener != null) {
                listener.onDoubleTapProgressDown(ev.getX(), ev.getY());
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                listener.onDoubleTapProgressUp(ev.getX(), ev.getY());
            }
            // With the 650 ms default, a down that comes within 650 ms of this up extends the
            // gesture; otherwise endDoubleTap runs 650 ms after this up.
            handler.postDelayed(endDoubleTap, doubleTapDelay);
        }
        return true;
    }
}
