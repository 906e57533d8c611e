package com.norvofen.paging

/**
 * One page of items and the cursor of the page after it (null on the last page).
 */
class PagedList<T>(val items: List<T>, val nextPageToken: String?)
