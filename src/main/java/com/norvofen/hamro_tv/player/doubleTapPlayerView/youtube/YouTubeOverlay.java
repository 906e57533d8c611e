/*
 * Turns double tap events from DoubleTapPlayerView into seeks on the set Player.
 * onDoubleTapStarted resets the count, each onDoubleTapProgressUp seeks and updates secondsView,
 * and onDoubleTapFinished fades the view out and resets. setPlayer and setPlayerView must both be
 * called before taps seek. SeekListener hears when a tap meets either end of the video, and
 * PerformListener hears when the overlay shows and hides.
 */
package com.norvofen.hamro_tv.player.doubleTapPlayerView.youtube;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.PlayerDoubleTapListener;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.SeekListener;

/**
 * Shown over the player while the user double taps: a tap on the left third rewinds and one on the
 * right third fast-forwards by the fast forward/rewind duration, and the seconds seeked so far are
 * shown on that side.
 */
public class YouTubeOverlay extends FrameLayout implements PlayerDoubleTapListener {

    /**
     * onAnimationStart comes with the first seek of a gesture, and onAnimationEnd when the fade
     * after the gesture ends.
     */
    public interface PerformListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private final TextView secondsView;
    private DoubleTapPlayerView playerView;
    private Player player;
    private SeekListener seekListener;
    private PerformListener performListener;
    /**
     * Length of the fade-out, in ms.
     */
    private long animationDuration = 650;
    /**
     * Seek step in ms; 10000 shows as 10 seconds per tap.
     */
    private int fastForwardRewindDuration = 10000;
    /**
     * Seconds seeked in the current gesture, summed over taps on either side.
     */
    private int seconds;
    /**
     * True once onAnimationStart has been sent, until a fade completes.
     */
    private boolean showing;

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        secondsView = new TextView(context);
        secondsView.setTextColor(Color.WHITE);
        secondsView.setTextSize(18);
        // Starts at full alpha with no text, centered vertically; each tap sets its side.
        addView(secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public DoubleTapPlayerView getPlayerView() {
        return playerView;
    }

    public void setPlayerView(DoubleTapPlayerView playerView) {
        this.playerView = playerView;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setFastForwardRewindDuration(int duration) {
        fastForwardRewindDuration = duration;
    }

    public SeekListener getSeekListener() {
        return seekListener;
    }

    public void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public PerformListener getPerformListener() {
        return performListener;
    }

    public void setPerformListener(PerformListener performListener) {
        this.performListener = performListener;
    }

    @Override
    public void onDoubleTapStarted(float posX, float posY) {
        // Only the count is reset; showing and any running fade carry over.
        seconds = 0;
    }

    @Override
    public void onDoubleTapProgressUp(float posX, float posY) {
        // Without a player or a player view, taps do nothing.
        if (player == null || playerView == null) {
            return;
        }
        boolean forward;
        // The thresholds are 35% and 65% of the player view's width: on a 1000 px view, x 300
        // rewinds, x 700 fast-forwards and x 500 is ignored.
        if (posX < playerView.getWidth() * 0.35f) {
            forward = false;
        } else if (posX > playerView.getWidth() * 0.65f) {
            forward = true;
        } else {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Within 100 ms of the start, a rewind tap reports the start and neither seeks nor changes
        // the count.
        if (!forward && position <= 100) {
            if (seekListener != null) {
                seekListener.onVideoStartReached();
            }
            return;
        }
        // Checked only when the duration is known; with C.TIME_UNSET this check is skipped and the
        // target is not capped.
        if (forward && duration != C.TIME_UNSET && position >= duration - 100) {
            if (seekListener != null) {
                seekListener.onVideoEndReached();
            }
            return;
        }
        // Example: at 5000 ms of a 12000 ms video, forward gives 15000, capped to 12000; rewind
        // gives -5000, raised to 0 below.
        long target = forward ? position + fastForwardRewindDuration : position - fastForwardRewindDuration;
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        player.seekTo(Math.max(target, 0));
        // Integer division: a 1500 ms step adds 1.
        seconds += fastForwardRewindDuration / 1000;
        ((LayoutParams) secondsView.getLayoutParams()).gravity =
                Gravity.CENTER_VERTICAL | (forward ? Gravity.END : Gravity.START);
        // The sign follows only this tap's side, while seconds sums all taps, so a forward tap
        // followed by a rewind tap reads "-20".
        secondsView.setText((forward ? "+" : "-") + seconds);
        // Needed because the gravity was changed on the existing layout params.
        secondsView.requestLayout();
        // Stops a fade left from an earlier gesture. A canceled animation skips its end action, so
        // showing stays true and onAnimationStart is not sent again.
        secondsView.animate().cancel();
        secondsView.setAlpha(1f);
        if (!showing) {
            showing = true;
            if (performListener != null) {
                performListener.onAnimationStart();
            }
        }
    }

    @Override
    public void onDoubleTapProgressDown(float posX, float posY) {
    }

    @Override
    public void onDoubleTapFinished() {
        // Runs after every gesture, even one whose taps all fell in the middle or hit an end, so
        // onAnimationEnd can come without onAnimationStart.
        secondsView.animate().alpha(0f).setDuration(animationDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                showing = false;
                seconds = 0;
                if (performListener != null) {
                    performListener.onAnimationEnd();
                }
            }
        });
    }
}
