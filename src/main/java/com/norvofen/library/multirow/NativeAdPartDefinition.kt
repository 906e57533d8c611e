/*
 * Narrows SinglePartDefinition to NativeAdInfo input, so implementations return binders and
 * layouts typed to one NativeAdViewHolder subtype.
 */
package com.norvofen.library.multirow

import com.norvofen.library.nativeads.pool.NativeAdInfo

interface NativeAdPartDefinition<T : NativeAdViewHolder> : SinglePartDefinition<NativeAdInfo, T> {
    override fun createBinder(type: NativeAdInfo?): NativeAdBinder<T>
    override fun isNeeded(type: NativeAdInfo?): Boolean
    override fun getViewLayout(): ViewLayout<T>
}
