package com.norvofen.paging

import androidx.lifecycle.LiveData
import com.norvofen.everestdb.NetworkState

/**
 * What a paged list shows: the items loaded so far, the state of the next-page and of the
 * first-page loads, and the actions on them.
 */
class Listing<T>(
    val items: LiveData<List<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val retry: () -> Unit,
    val refresh: () -> Unit
)
