/*
 * Acts as the switchMap function for CalendarDetailViewModel: each repository passed in has load()
 * called on it, and its item LiveData is returned as the source that items follows.
 */
package com.norvofen.calendar.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.now.events.StoryCard

internal object  ItemsLoader : Function<KeyValueRepository<List<StoryCard>>, LiveData<List<StoryCard>>> {
    override fun apply(input: KeyValueRepository<List<StoryCard>>): LiveData<List<StoryCard>>  {
        return loadItems(input)
    }

    fun loadItems(notes: KeyValueRepository<List<StoryCard>>): MutableLiveData<List<StoryCard>> {
        notes.load()
        return notes.item
    }
}
