/*
 * Describes the list part used for one Facebook native ad. It pairs a view layout that inflates
 * the configured layout resource into a FacebookNativeAdViewHolder with a binder built around the
 * ad's NativeAdInfo.
 */
package com.norvofen.library.multirow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

public class NativeFacebookPartDefinition implements SinglePartDefinition<NativeAdInfo, FacebookNativeAdViewHolder> {
    private final int layoutId;

    public NativeFacebookPartDefinition(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewLayout<FacebookNativeAdViewHolder> getViewLayout() {
        // A new layout object is returned on each call. It carries only the layout id.
        return new NativeAdViewLayout(layoutId);
    }

    @Override
    public Binder createBinder(NativeAdInfo info) {
        return new AdBinderBinder(info);
    }

    public static class NativeAdViewLayout implements ViewLayout<FacebookNativeAdViewHolder> {
        private final int layoutId;

        public NativeAdViewLayout(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public int getLayoutIdentifier() {
            // The layout resource id also serves as the layout identifier, so rows that share a
            // layout resource share an identifier.
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return layoutId;
        }

        @Override
        public FacebookNativeAdViewHolder createViewHolder(Context context, ViewGroup recyclerView) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing false makes the inflater use the parent's layout params without attaching
            // the view. RecyclerView attaches the view itself.
            View itemView = inflater.inflate(getLayoutResId(), recyclerView, false);
            return new FacebookNativeAdViewHolder(itemView);
        }

    }

    /**
     * All binding behaviour is inherited from FacebookNativeAdBinder, and this subclass only
     * forwards the info.
     */
    public static class AdBinderBinder extends FacebookNativeAdBinder {

        public AdBinderBinder(NativeAdInfo info) {
            super(info);
        }
    }
}
