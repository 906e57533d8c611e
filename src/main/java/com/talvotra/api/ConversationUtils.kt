package com.talvotra.api

import com.talvotra.utils.LogMessage

import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Utility class for the folders of the conversation media
 */
class ConversationUtils {

    private val TAG = ConversationUtils::class.simpleName

    /**
     * Create a empty ".nomedia" file with existing directory or create a nomedia file
     * with the newly created directory.
     *
     * @param path value of the path
     */
    fun createNoMediaFile(path: String) {
        val filename = ".nomedia"
        val filePath = File(path)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val file = File(filePath, filename)
        if (!file.exists()) {
            try {
                // Opening the FileWriter creates the empty marker file and nothing is written. A
                // failure is only logged, so callers carry on without it.
                FileWriter(file).use {
                    it.toString()
                }
            } catch (e: IOException) {
                LogMessage.logErrorDetails(e)
            }
        }
    }
}
