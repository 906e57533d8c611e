/*
 * Holds what the calendar shows for one day: its DateModel, an optional event with its keys and
 * cover image, a holiday flag, a user Note, tithi text, a Panchanga and an offset from today. The
 * day checks read only the Panchanga tithi index, the event or the note text. equals, hashCode and
 * toString are written out by hand over all twelve properties, so two instances are equal only
 * when every property matches. Most properties are var, so changing one after the object is stored
 * in a hash-based set or map changes its hash.
 */
package com.norvofen.calendar

import android.text.TextUtils
import com.norvofen.component.DateModel
import com.norvofen.entity.Note
import com.norvofen.panchanga.Panchanga

class CalendarDayInfo(
    val dateModel: DateModel,
    var date: String? = null,
    var event: String? = null,
    var eventDetailKey: String? = null,
    private val daysRemaining: String? = null,
    var isHoliday: Boolean = false,
    val eventRootKey: String? = null,
    val coverImage: String? = null,
    var note: Note? = null,
    var tithi: String? = null,
    var panchanga: Panchanga? = null,
    var daysSinceToday: Int = 0
) {

    /**
     * Every optional property starts as null, false or 0; panchanga and daysSinceToday take their
     * defaults because they are not passed here.
     */
    constructor(dateModel: DateModel) : this(dateModel, null, null, null, null, false, null, null, null, null)

    // Tithi index 14 is the full moon, 29 the new moon
    fun isPurnima(): Boolean = panchanga?.getTithiIndex() == 14
    /**
     * With no panchanga the safe call yields null, which never equals an index, so this check and
     * isPurnima both return false.
     */
    fun isAmavasya(): Boolean = panchanga?.getTithiIndex() == 29
    /**
     * Any non-null event counts, even an empty string, unlike hasNote, which also checks the text.
     */
    fun hasEvent(): Boolean = event != null
    /**
     * TextUtils.isEmpty treats null as empty, so a Note whose text is null or "" counts as no
     * note.
     */
    fun hasNote(): Boolean = note != null && !TextUtils.isEmpty(note?.getNote())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDayInfo) return false

        if (dateModel != other.dateModel) return false
        if (date != other.date) return false
        if (event != other.event) return false
        if (eventDetailKey != other.eventDetailKey) return false
        if (daysRemaining != other.daysRemaining) return false
        if (isHoliday != other.isHoliday) return false
        if (eventRootKey != other.eventRootKey) return false
        if (coverImage != other.coverImage) return false
        if (note != other.note) return false
        if (tithi != other.tithi) return false
        if (panchanga != other.panchanga) return false
        if (daysSinceToday != other.daysSinceToday) return false

        return true
    }

    /**
     * Uses the same properties as equals, so equal objects get equal hashes; a null property adds
     * 0 and isHoliday adds 1 or 0, so if dateModel hashes to h and everything else is null, false
     * or 0, the result is h times 31 to the 11th power, with Int overflow.
     */
    override fun hashCode(): Int {
        var result = dateModel.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (eventDetailKey?.hashCode() ?: 0)
        result = 31 * result + (daysRemaining?.hashCode() ?: 0)
        result = 31 * result + (if (isHoliday) 1 else 0)
        result = 31 * result + (eventRootKey?.hashCode() ?: 0)
        result = 31 * result + (coverImage?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (tithi?.hashCode() ?: 0)
        result = 31 * result + (panchanga?.hashCode() ?: 0)
        result = 31 * result + daysSinceToday
        return result
    }

    override fun toString(): String {
        return "CalendarDayInfo(dateModel=" + dateModel + ", date=" + date + ", event=" + event +
                ", eventDetailKey=" + eventDetailKey + ", daysRemaining=" + daysRemaining +
                ", isHoliday=" + isHoliday + ", eventRootKey=" + eventRootKey + ", coverImage=" + coverImage +
                ", note=" + note + ", tithi=" + tithi + ", panchanga=" + panchanga +
                ", daysSinceToday=" + daysSinceToday + ")"
    }
}
