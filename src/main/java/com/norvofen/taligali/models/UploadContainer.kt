/*
 * Gathers the files of one story for upload, and dedupes them by a key derived from each content
 * uri. A map holds the containers and a separate list keeps their insertion order. Positional
 * lookups, the files list and byte offsets all follow that list. createUploadContainer registers
 * every StoryContent of a UserStory in turn.
 */
package com.norvofen.taligali.models

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import java.io.IOException

@Keep
data class UploadContainer constructor(val storyKey: String) {

    private val fileContainers: MutableMap<String, FileContainer> = HashMap()
    private val fileOrder: MutableList<String> = ArrayList()
    var currentProgress: Int = 0

    /**
     * Uri hash codes follow the uri text, so the same uri string always maps to the same key.
     */
    private fun convertUriToKey(uri: Uri): String {
        return uri.hashCode().toString()
    }

    fun getFileInPosition(position: Int): FileContainer {
        // Throws when position is outside 0 until getTotalItems(); the !! holds because keys enter
        // both collections together.
        return fileContainers[fileOrder[position]]!!
    }

    /**
     * Builds a fresh list in upload order on each read, so changing it leaves this container
     * untouched.
     */
    val files: MutableList<FileContainer>
        get() = fileOrder.map { key -> fileContainers[key]!! }.toMutableList()

    // Returns the existing container for the content's uri, or creates and registers a new one.
    @Throws(IOException::class)
    fun createFileContainer(context: Context, storyContent: StoryContent): FileContainer {
        val imageUri = Uri.parse(storyContent.uri)
        val uriKey: String = convertUriToKey(imageUri)
        if (fileOrder.contains(uriKey)) {
            return fileContainers[uriKey]!!
        }
        // The key is stored only after createContainer returns, so an IOException leaves both
        // collections unchanged.
        return storyContent.createContainer(context).also {
            fileOrder.add(uriKey)
            fileContainers[uriKey] = it
        }
    }

    fun currentFilePosition(container: FileContainer): Int {
        val currentKey = convertUriToKey(container.uri)
        // Returns -1 if the container's uri was never registered here.
        return fileOrder.indexOf(currentKey)
    }

    // Total size of all files ordered before the given container.
    fun computeBytesOffsetFor(container: FileContainer): Long {
        // Example: with sizes 100, 250 and 40, the third file's offset is 350; an unknown
        // container gives -1, skipping the loop and returning 0.
        val currentFilePosition = currentFilePosition(container)
        var sz: Long = 0
        for (i in 0 until currentFilePosition) {
            sz += getFileInPosition(i).size
        }
        return sz
    }

    fun getTotalItems(): Int {
        return fileContainers.size
    }

    fun getTotalSize(): Long {
        var sz: Long = 0
        for (fileContainer in fileContainers.values) {
            sz += fileContainer.size
        }
        return sz
    }

    companion object {
        @Throws(IOException::class)
        fun createUploadContainer(context: Context, story: UserStory): UploadContainer {
            // Duplicate uris in the story are kept once, and the first IOException aborts the
            // whole build.
            val uploadContainer = UploadContainer(story.storyKey)
            for (content in story.storyContent) {
                uploadContainer.createFileContainer(context, content)
            }
            return uploadContainer
        }
    }

}
