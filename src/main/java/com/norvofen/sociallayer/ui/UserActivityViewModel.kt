/*
 * Loads an account's activity feed page by page into an in-memory list and reports progress
 * through a LiveData network state. One of the two source setters must run first to pick the
 * account, business mode and activity type; refresh then clears the list and cursor and calls
 * loadPage. On success the page is appended, the cursor advances and the state becomes LOADED; on
 * failure the same cursor is retried until the attempts run out. loadPage does nothing while the
 * state is LOADING, so only one page request chain runs at a time.
 */
package com.norvofen.sociallayer.ui

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.EverestPagedEntities
import com.norvofen.everestdb.entities.EverestUserActivity

class UserActivityViewModel(application: Application) : AndroidViewModel(application) {
    private var accountId: String? = null
    private var businessMode: Boolean = false
    private var activityType: Int = -1

    private val networkState = MutableLiveData<NetworkState>()

    private val activities = ArrayList<EverestUserActivity>()
    private var nextPageToken: String = ""

    fun setBusinessSource(accountId: String, activityType: Int) {
        this.accountId = accountId
        this.businessMode = true
        this.activityType = activityType
    }

    fun setUserSource(accountId: String, activityType: Int) {
        this.accountId = accountId
        this.businessMode = false
        this.activityType = activityType
    }

    fun getActivities(): MutableList<EverestUserActivity> = activities

    fun getNetworkState() = networkState

    /**
     * True once a response came back with the same token it was requested with, because
     * requestPage then stores "NA" in place of a real cursor.
     */
    fun hasNoMorePages() = TextUtils.equals(nextPageToken, "NA")

    fun refresh() {
        activities.clear()
        nextPageToken = ""
        loadPage()
    }

    /**
     * The defaults are read at call time, so a bare call continues from the last stored cursor and
     * allows at most three attempts.
     */
    fun loadPage(cursor: String = nextPageToken, attemptsLeft: Int = 3) {
        if (networkState.value != NetworkState.LOADING) {
            networkState.value = NetworkState.LOADING
            requestPage(cursor, attemptsLeft)
        }
    }

    fun getActivity(
        cursor: String = nextPageToken
    ): Task<EverestPagedEntities<EverestUserActivity>> {
        val businessId: String? = if (businessMode) accountId else null
        val accountReference =
                SocialKit.getInstance().getAccountReference(accountId)
        // Type 0 asks for all activities; any other value, including the initial -1, asks for that
        // single type.
        return if (activityType != 0) {
            accountReference.getActivity(activityType, businessId, cursor)
        } else {
            val activityTask = accountReference.getAllActivities(businessId, cursor)
            // Only on a first page (null or empty cursor) the timestamp of the response's last
            // entity is saved as the seen time; an empty page saves nothing.
            activityTask.addOnSuccessListener { response ->
                if (cursor.isNullOrEmpty()) {
                    val lastActivityTimestamp= response.entities.map { it.timestamp }.lastOrNull()

                    lastActivityTimestamp?.let {
                        accountReference.setActivitySeenTimeStamp(it)
                    }
                }
            }
            activityTask
        }
    }

    private fun requestPage(cursor: String, attemptsLeft: Int) {
        // attemptsLeft is not sent with the request; it only counts the attempts left.
        val result = getActivity(cursor)
        result.addOnSuccessListener(OnSuccessListener { response ->
            activities.addAll(response.entities)
            // A token equal to the requested cursor means the response did not advance, e.g.
            // cursor "abc" answered with "abc", so paging stops.
            if (response.nextPageToken == cursor) {
                // "NA" marks that there are no more pages
                nextPageToken = "NA"
            } else {
                nextPageToken = response.nextPageToken
            }
            networkState.value = NetworkState.LOADED
        })
        result.addOnFailureListener(OnFailureListener { exception ->
            if (attemptsLeft > 1) {
                requestPage(cursor, attemptsLeft - 1)
            } else {
                networkState.value = NetworkState.error(exception.localizedMessage)
            }
        })
    }
}
