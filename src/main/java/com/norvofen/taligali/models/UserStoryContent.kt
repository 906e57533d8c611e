/*
 * Holds a story's metadata plus a growing list of file entries; createInitial starts from a
 * story's metadata with no files, and addFile appends one URL and mime pair.
 */
package com.norvofen.taligali.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserStoryContent(
    val metadata: StoryMetadata = StoryMetadata(),
    val files: ArrayList<FileContent> = arrayListOf(),
)  {
    fun addFile(url: String, mime: String) :Boolean {
        return files.add(FileContent(url, mime))
    }
    companion object {
        fun createInitial(story: UserStory): UserStoryContent {
            return UserStoryContent(story.metadata)
        }
    }
}
