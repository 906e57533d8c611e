package com.norvofen.library.nativeads;

/**
 * A content item of an AdsListingAdapter list, as opposed to an AdPlacement; its row view is the
 * recycled LinearLayout.
 */
public interface Listing {
}
