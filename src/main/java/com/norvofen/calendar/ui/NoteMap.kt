package com.norvofen.calendar.ui

import com.norvofen.entity.Note

/**
 * The user's notes by the BS date (yyyy-MM-dd, as in nepaliDate) they are written for.
 */
class NoteMap(val notes: List<Note>) {
    private val notesByDate = HashMap<String, Note>()

    init {
        for (note in notes) {
            note.nepaliDate?.let { notesByDate[it] = note }
        }
    }

    fun getNote(date: String): Note? = notesByDate[date]

    fun asMap(): Map<String, Note> = notesByDate
}
