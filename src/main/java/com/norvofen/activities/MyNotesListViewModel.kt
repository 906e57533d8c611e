package com.norvofen.activities

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.entity.Note
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.library.nepcal.NepaliDate

/**
 * The signed-in user's notes (the "users/~/note" collection NoteViewModel writes) for the note
 * list: publishNotes orders them by date and gives today a row of its own, which todayNote holds.
 */
class MyNotesListViewModel : ViewModel() {
    val resourcesLiveData: LiveData<Resource<List<Note>>> =
        EverestDB.getInstance().collection("users/~/note").asLiveCollection(Note::class.java)
    val notesLiveData = MutableLiveData<List<Note>>()
    var todayNote: Note? = null

    fun publishNotes(notes: List<Note?>) {
        val today = NepaliDate.getToday().parsableDate()
        val dated = notes.filterNotNull().filter { !TextUtils.isEmpty(it.nepaliDate) }
        todayNote = dated.find { it.nepaliDate == today } ?: Note().apply {
            key = today
            nepaliDate = today
        }
        notesLiveData.value = (dated + todayNote!!).distinct()
            .sortedBy { NepaliDate.parseDate(it.nepaliDate).daysSinceReferenceDate }
    }
}
