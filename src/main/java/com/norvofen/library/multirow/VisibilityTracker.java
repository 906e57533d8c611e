/*
 * Registers a pre-draw listener on the activity's decor view; each draw schedules at most one
 * pending check on the main thread. The check sorts every tracked view into visible or invisible
 * by its on-screen area against that view's pixel or percent threshold, and passes both lists to
 * the listener. addView also schedules a check. destroy removes the draw listener and drops the
 * listener, after which checks report to no one.
 */
package com.norvofen.library.multirow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches views (ad rows) and tells its listener which of them are on screen enough to count as
 * seen and which are not. Checks run shortly after each draw of the activity's window.
 */
public class VisibilityTracker {
    /**
     * Draws within this delay of a scheduled check add no further checks, so a scroll of many
     * frames gives about one check per 100 ms.
     */
    private static final long CHECK_DELAY_MILLIS = 100;

    public interface VisibilityTrackerListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }

    private static class TrackingInfo {
        int minVisiblePercent;
        Integer minVisiblePx;
    }

    /**
     * Weak keys: a view dropped elsewhere without removeView leaves the map once it is garbage
     * collected.
     */
    private final Map<View, TrackingInfo> trackedViews = new WeakHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Rect clipRect = new Rect();
    /**
     * One Runnable instance, so removeCallbacks in clear cancels the very check that was posted.
     */
    private final Runnable checker = this::checkVisibility;
    private WeakReference<ViewTreeObserver> observerRef;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private VisibilityTrackerListener listener;
    private boolean checkScheduled;

    public VisibilityTracker(Activity activity) {
        View root = activity.getWindow().getDecorView();
        ViewTreeObserver observer = root.getViewTreeObserver();
        // A dead observer gets no listener, and then checks run only when addView is called.
        if (observer.isAlive()) {
            preDrawListener = () -> {
                scheduleVisibilityCheck();
                // Returning true lets the draw go ahead; the tracker only observes.
                return true;
            };
            observer.addOnPreDrawListener(preDrawListener);
            observerRef = new WeakReference<>(observer);
        }
    }

    public void setListener(VisibilityTrackerListener listener) {
        this.listener = listener;
    }

    /**
     * @param minVisiblePercent share of the view's area that must be on screen
     * @param minVisiblePx      or, when given, the least number of pixels on screen
     */
    public void addView(View view, int minVisiblePercent, Integer minVisiblePx) {
        TrackingInfo info = new TrackingInfo();
        info.minVisiblePercent = minVisiblePercent;
        info.minVisiblePx = minVisiblePx;
        trackedViews.put(view, info);
        scheduleVisibilityCheck();
    }

    public void removeView(View view) {
        // A check already scheduled still runs and reports the remaining views.
        trackedViews.remove(view);
    }

    public void clear() {
        trackedViews.clear();
        handler.removeCallbacks(checker);
        checkScheduled = false;
    }

    public void destroy() {
        clear();
        ViewTreeObserver observer = observerRef != null ? observerRef.get() : null;
        if (observer != null && observer.isAlive() && preDrawListener != null) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        observerRef = null;
        listener = null;
    }

    private void scheduleVisibilityCheck() {
        // Coalesces requests: while a check is pending, further draws or addView calls post
        // nothing.
        if (checkScheduled) {
            return;
        }
        checkScheduled = true;
        handler.postDelayed(checker, CHECK_DELAY_MILLIS);
    }

    private void checkVisibility() {
        // Cleared first, so a draw during the listener call can schedule the next check.
        checkScheduled = false;
        List<View> visible = new ArrayList<>();
        List<View> invisible = new ArrayList<>();
        for (Map.Entry<View, TrackingInfo> entry : trackedViews.entrySet()) {
            if (isVisible(entry.getKey(), entry.getValue())) {
                visible.add(entry.getKey());
            } else {
                invisible.add(entry.getKey());
            }
        }
        if (listener != null) {
            // Called with the full lists on every check, even when nothing changed since the last
            // one.
            listener.onVisibilityChanged(visible, invisible);
        }
    }

    boolean isVisible(View view, TrackingInfo info) {
        if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null
                || !view.getGlobalVisibleRect(clipRect)) {
            return false;
        }
        // Long arithmetic keeps a large view's area from overflowing int.
        long visibleArea = (long) clipRect.width() * clipRect.height();
        long totalArea = (long) view.getWidth() * view.getHeight();
        // A view not yet laid out has zero size and counts as invisible.
        if (totalArea <= 0) {
            return false;
        }
        if (info.minVisiblePx != null && info.minVisiblePx > 0) {
            // A positive pixel count takes precedence over the percent: with 5000 required, a
            // 100×40 visible part (4000) is invisible.
            return visibleArea >= info.minVisiblePx;
        }
        // Cross-multiplied to avoid division: a 200×100 view at 50% needs 10,000 px, and a 200×60
        // visible part gives 1,200,000 ≥ 1,000,000, so it counts as visible.
        return 100 * visibleArea >= (long) info.minVisiblePercent * totalArea;
    }
}
