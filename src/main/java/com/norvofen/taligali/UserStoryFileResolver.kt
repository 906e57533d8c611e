/*
 * Builds a StoryContent for a picked URI. resolve takes the display name and size from the content
 * resolver's query. It falls back to the URI's last segment for the name and, for file: URIs only,
 * to the file's length for the size. The MIME type comes from the resolver, or else from the
 * name's extension. Audio and video content also gets its length from duration.
 */
package com.norvofen.taligali

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import com.norvofen.taligali.models.StoryContent
import com.norvofen.taligali.utils.getMimeType
import java.io.File

/** What a picked file is: its name, type, size and, for sound and video, its length. */
class UserStoryFileResolver(private val context: Context) {

    fun resolve(uri: Uri): StoryContent {
        var name = uri.lastPathSegment ?: ""
        // -1 marks an unknown size and stays so when neither the cursor nor a file: path gives
        // one.
        var size = -1L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameColumn >= 0) name = cursor.getString(nameColumn)
                if (sizeColumn >= 0) size = cursor.getLong(sizeColumn)
            }
        }
        // A missing path reads as length 0, since File.length gives 0 then.
        if (size < 0 && uri.scheme == ContentResolver.SCHEME_FILE) {
            size = File(uri.path ?: "").length()
        }
        val mime = context.contentResolver.getType(uri) ?: getMimeType(name)
        return when {
            mime.startsWith("image/") -> StoryContent.imageContent(name, uri, mime, size)
            mime.startsWith("audio/") -> StoryContent.audioContent(name, uri, mime, size, duration(uri))
            mime.startsWith("video/") -> StoryContent.videoContent(name, uri, mime, size, duration(uri))
            else -> StoryContent.fileContent(name, uri, mime, size)
        }
    }

    private fun duration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // The duration is milliseconds as text. A missing key, non-numeric text or a source
            // that throws all give -1.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: -1L
        } catch (e: RuntimeException) {
            -1L
        } finally {
            retriever.release()
        }
    }
}
