package com.norvofen.library.nativeads;

/**
 * A content item of an AdsListingAdapter list, as opposed to an AdPlacement; its row is built
 * from the adapter's listing layout.
 */
public interface Listing {
}
