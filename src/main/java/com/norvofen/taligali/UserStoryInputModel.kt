package com.norvofen.taligali

import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.picker.StoryContentPicker
import com.norvofen.taligali.models.StoryContent
import com.norvofen.taligali.models.UserStory
import com.norvofen.taligali.validators.FormValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The story input screen's state: the story, its picked files, the form's checks and flags. */
class UserStoryInputModel : ViewModel() {
    val storyContentPicker = StoryContentPicker()
    val storyContents: MutableList<StoryContent> = ArrayList()
    var userStory: UserStory? = null
    val validators: MutableMap<TextView, FormValidator> = LinkedHashMap()
    var updatePending = false
    var isLoadingFiles = false
    var isTosAccepted = false
    var isUploadPending = false
    var isUploading = false

    /** Resolves the picked files off the main thread and hands their contents back on it. */
    fun obtainStoryContentFromFiles(resolver: UserStoryFileResolver, files: List<Uri>, callback: (List<StoryContent>) -> Unit) {
        viewModelScope.launch {
            val contents = withContext(Dispatchers.IO) { files.map { resolver.resolve(it) } }
            callback(contents)
        }
    }
}
