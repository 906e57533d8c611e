/*
 * Holds a single bookmark status as LiveData, starting at UNKNOWN.
 */
package com.norvofen.news.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedBookmarkStatusViewModel : ViewModel() {
    var status = MutableLiveData<BookmarkStatus>(BookmarkStatus.UNKNOWN)
}
