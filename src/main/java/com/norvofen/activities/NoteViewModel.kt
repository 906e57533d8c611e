/*
 * Keeps a user's notes as a NoteMap that the UI observes and that findNote searches by a date
 * string. Calling ensureUserNotePath sets the path, and switchMap then opens a live collection
 * there. Each successful snapshot becomes a NoteMap, which is returned through noteMapLiveData and
 * also posted to getNoteMapResource. That update only runs while noteMapLiveData has an active
 * observer. saveNote and deleteNote write to the same path, so they depend on ensureUserNotePath
 * having run first.
 */
package com.norvofen.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.norvofen.calendar.ui.NoteMap
import com.norvofen.entity.Note
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.norvofen.library.util.LogUtils

class NoteViewModel : ViewModel() {

    private val userPath = MutableLiveData<String>()
    /**
     * When the path changes, switchMap drops the previous collection source and observes the new
     * one.
     */
    private val notesSnapshots: LiveData<Resource<List<Note>>> = userPath.switchMap { path ->
        EverestDB.getInstance().collection(path).asLiveCollection(Note::class.java)
    }
    private val noteMapResource = MutableLiveData<Resource<NoteMap>>()
    val noteMapLiveData: LiveData<Resource<NoteMap>?> = notesSnapshots.map {
        // Loading or error snapshots map to null, so observers receive null while the posted
        // resource keeps its last value.
        var noteMapResource: Resource<NoteMap>? = null
        if (it.status == Status.SUCCESS) {
            val notes = ArrayList<Note>()
            for (note in it.data) {
                note?.let {
                    try {
                        notes.add(it)
                        LogUtils.logDebug("CalendarViewModel", "note date ${note.key}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val noteMap = NoteMap(notes)
            LogUtils.logDebug("CalendarViewModel", "note resource: : ${noteMap.asMap()}")
            noteMapResource = Resource.success(noteMap)
            LogUtils.logDebug("CalendarViewModel", "Positing value: $noteMapResource")
            // postValue is asynchronous, so findNote can briefly return results from the previous
            // map.
            getNoteMapResource().postValue(noteMapResource)
        }
        noteMapResource
    }

    fun ensureUserNotePath() {
        // Skipping an equal value avoids re-running the switchMap lambda and reopening the
        // collection.
        if (userPath.value != "users/~/note") {
            userPath.value = "users/~/note"
        }
    }

    fun deleteNote(note: Note) {
        note.key?.let { key ->
            EverestDB.getInstance().collection(userPath.value)
                .document(key)
                .delete()
        }
    }

    fun saveNote(note: Note) {
        EverestDB.getInstance().collection(userPath.value)
            .document(note.key)
            .set(note)
    }

    fun getNoteMapResource(): MutableLiveData<Resource<NoteMap>> {
        return noteMapResource
    }

    /**
     * Returns null until a successful snapshot has been posted.
     */
    fun findNote(date: String): Note? {
        noteMapResource?.value?.data?.let {
            return it.getNote(date)
        }
        return null
    }
}
