/*
 * Couples one row's binder with the view layout it is shown in and, optionally, the item being
 * bound. equals compares identity only, so two pairs built from the same binder, layout and item
 * are still unequal. The nested subclass carries a NativeAdInfo instead of an item and lets that
 * ad be replaced later.
 */
package com.norvofen.library.multirow;

import androidx.annotation.Nullable;

import com.norvofen.library.nativeads.pool.NativeAdInfo;

class BinderAndViewLayoutPair {
    private Binder binder;
    private ViewLayout viewType;
    @Nullable
    private Object item;

    public BinderAndViewLayoutPair(Binder binder, ViewLayout viewType, Object item) {
        this.binder = binder;
        this.viewType = viewType;
        this.item = item;
    }

    public Binder getBinder() {
        return binder;
    }

    public Object getItem() {
        return item;
    }

    public ViewLayout getViewType() {
        return viewType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Because this is identity comparison, a pair matches only itself. That stays consistent
        // with the inherited Object.hashCode.
        return this == obj;
    }

    public static class NativeAdBinderAndViewLayoutPair extends BinderAndViewLayoutPair {
        private NativeAdInfo adInfo;

        public NativeAdBinderAndViewLayoutPair(NativeAdInfo adInfo, Binder binder, ViewLayout viewType) {
            // The item is null for ad pairs. The ad travels in adInfo instead, and setAdInfo can
            // replace it after construction.
            super(binder, viewType, null);
            this.adInfo = adInfo;
        }

        public NativeAdInfo getAdInfo() {
            return adInfo;
        }

        public void setAdInfo(NativeAdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }
}
