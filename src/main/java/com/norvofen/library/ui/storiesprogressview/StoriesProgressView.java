/*
 * Shows one equal-width bar per story and animates the current bar from 0 to MAX over
 * storyDuration. One ValueAnimator is shared: start cancels the previous one before building the
 * next, and the natural end of each animation calls next, which either starts the following story
 * and reports onNext or reports onComplete. startStories works on the bars that setStoriesCount
 * created.
 */
package com.norvofen.library.ui.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of progress bars, one a story, filled one after another over the story duration.
 */
public class StoriesProgressView extends LinearLayout {
    /**
     * The bar resolution: with the default 2000 ms duration, one step is 2 ms.
     */
    private static final int MAX = 1000;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private ValueAnimator animator;
    private int current;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            // Zero width with weight 1 gives every bar the same share of the row.
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories() {
        start(0);
    }

    private void start(int index) {
        destroy();
        current = index;
        for (int i = 0; i < bars.size(); i++) {
            // Bars before the index show full and the rest empty, so jumping to a story redraws
            // the whole row.
            bars.get(i).setProgress(i < index ? MAX : 0);
        }
        // An index past the last bar only redraws the bars and starts nothing.
        if (index >= bars.size()) {
            return;
        }
        final ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        // The duration is read here, so a new setStoryDuration applies from the next story.
        animator.setDuration(storyDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling an Animator also calls onAnimationEnd, so this flag keeps destroy and
                // restarts from advancing to the next story.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    next();
                }
            }
        });
        animator.start();
    }

    private void next() {
        if (current + 1 < bars.size()) {
            // The next story starts before onNext is called, so the listener runs while the
            // following bar is already animating.
            start(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else if (storiesListener != null) {
            // After the last story nothing restarts, and the last bar stays full.
            storiesListener.onComplete();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
