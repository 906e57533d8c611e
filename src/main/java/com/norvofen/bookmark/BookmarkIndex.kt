/*
 * Database model holding one parent key string, empty by default.
 */
package com.norvofen.bookmark

import androidx.annotation.Keep
import com.norvofen.everestdb.EverestModel

@Keep
data class BookmarkIndex(var parentkey:String = "") : EverestModel()
