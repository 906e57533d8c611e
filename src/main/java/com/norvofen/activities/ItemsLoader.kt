/*
 * Serves as the switchMap step in ArticleDetailViewModel: it starts the repository's load and
 * returns the repository's item LiveData for observers.
 */
package com.norvofen.activities

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.now.events.StoryCard

internal object ItemsLoader :
    Function<KeyValueRepository<List<StoryCard>>, LiveData<List<StoryCard>>> {
    override fun apply(keyValueRepository: KeyValueRepository<List<StoryCard>>): MutableLiveData<List<StoryCard>> {
        keyValueRepository.load()
        return keyValueRepository.item
    }
}
