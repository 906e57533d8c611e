/*
 * Builds a FileContainer from a StoryContent, copying name, mime and size and computing md5 from
 * the file via Md5.calculateMD5.
 */
@file:JvmName("FileContainerKt")

package com.norvofen.taligali.models

import android.content.Context
import android.net.Uri

import com.norvofen.taligali.utils.Md5

import java.io.IOException

@Throws(IOException::class)
fun StoryContent.createContainer(context: Context): FileContainer {
    // Parsed once and shared by the container and the hash.
    val parsedUri = Uri.parse(uri)
    return FileContainer(
        uri = parsedUri,
        name = name,
        mime = mime,
        md5 = Md5.calculateMD5(context, parsedUri),
        size = size
    )
}
