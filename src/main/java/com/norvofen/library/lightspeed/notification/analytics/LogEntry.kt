/*
 * A Parcelable log record whose fields all default to null, except entryId, which defaults to -1.
 */
package com.norvofen.library.lightspeed.notification.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class LogEntry(
    val itemKey: String? = null,
    val entryId: Long = -1,
    val entryFor: String? = null,
    val itemLog: String? = null
) : Parcelable
