/*
 * Describes Hamro native ad rows. isNeeded accepts every ad, getViewLayout builds a
 * HamroHeaderViewLayout from the configured layout id, and createBinder wraps each ad in a
 * HamroNativeAdBinder that drives a HamroNativeAdViewHolder.
 */
package com.norvofen.library.multirow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.library.multirow.NativeAdBinder;
import com.norvofen.library.multirow.NativeAdPartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

import org.jetbrains.annotations.NotNull;

public class HamroNativeAdPartDefinition implements NativeAdPartDefinition<HamroNativeAdViewHolder> {
    private final int layout;

    public HamroNativeAdPartDefinition(int layoutId) {
        this.layout = layoutId;
    }

    @NotNull
    @Override
    public ViewLayout<HamroNativeAdViewHolder> getViewLayout() {
        // A new layout object is created on each call. Its identifier equals the layout id, so
        // instances built from the same id report the same identifier.
        return new HamroHeaderViewLayout(layout);
    }

    @Override
    public boolean isNeeded(NativeAdInfo adInfo) {
        // Returns true for every argument, null included.
        return true;
    }

    @NotNull
    @Override
    public NativeAdBinder<HamroNativeAdViewHolder> createBinder(NativeAdInfo adInfo) {
        return new HamroNativeAdBinder(adInfo);
    }

    public static class HamroHeaderViewLayout implements ViewLayout<HamroNativeAdViewHolder> {
        private final int layout;

        public HamroHeaderViewLayout(int layoutId) {
            this.layout = layoutId;
        }

        @Override
        public int getLayoutResId() {
            return layout;
        }

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public HamroNativeAdViewHolder createViewHolder(Context context, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView attaches the row. The parent only
            // supplies layout params.
            View view = inflater.inflate(getLayoutResId(), parent, false);
            return new HamroNativeAdViewHolder(view);
        }
    }
}
