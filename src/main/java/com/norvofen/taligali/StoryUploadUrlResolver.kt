package com.norvofen.taligali

import com.google.gson.JsonParser
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import java.io.IOException
import java.net.URLEncoder

/**
 * Asks the Gali Tali server for a URL to upload a story's file of the given type to (the story
 * server's "upload-url"; setting "taligali.story.url", else under the quiz server).
 */
object StoryUploadUrlResolver {
    private val storyServer: String
        get() = System.getProperty("taligali.story.url") ?: (TaliGaliConstants.baseUrl + "stories/")

    @JvmStatic
    @Throws(IOException::class)
    fun createUrl(mime: String): String {
        val result = DownloadUtil.downloadWithOKHttp(storyServer + "upload-url?mime=" + URLEncoder.encode(mime, "UTF-8"), HashMap())
        val content = result.content ?: throw IOException("No upload URL for $mime")
        val answer = JsonParser.parseString(content).asJsonObject
        if (!answer.has("url")) {
            throw IOException(if (answer.has("msg")) answer.get("msg").asString else "No upload URL for $mime")
        }
        return answer.get("url").asString
    }
}
