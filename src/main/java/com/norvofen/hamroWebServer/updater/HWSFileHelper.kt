/*
 * Resolves per-host and per-version directories under the app's files directory, in hosts or hws
 * subfolders, and deletes directory trees recursively.
 */
package com.norvofen.hamroWebServer.updater

import android.content.Context

import java.io.File
import java.io.IOException

class HWSFileHelper(context: Context) {
    val documentDir = File(context.filesDir, HOSTS)
    val hwsDir = File(context.filesDir, HWS)
    /**
     * Keeps only the given version under the host directory and deletes every other entry; a
     * missing host directory lists null, so nothing happens.
     */
    fun deleteVersionDirectory(host: String, version: String) {
        val file = getHostFile(host)
        file.list()?.forEach {
            if (!it.equals(version)) {
                deleteDirectory(getVersionFile(host, it))
            }
        }
    }

    /**
     * Deletes children before the directory itself, because a non-empty directory cannot be
     * removed; the first failed delete throws and stops the walk.
     */
    fun deleteDirectory(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                deleteDirectory(it)
            }
        }

        if (!file.delete()) {
            throw IOException("Failed to delete: $file")
        }
    }


    fun getHWSHostFile(host: String) = File(hwsDir, host)

    fun getHostFile(host: String) = File(documentDir, host)

    fun getVersionFile(host: String, version: String) = File(getHostFile(host), version)

    fun hostFileExists(host: String) = getHostFile(host).exists()

    fun versionFileExists(host: String, version: String) = getVersionFile(host, version).exists()

    companion object {
        const val HWS = "hws"
        const val HOSTS = "hosts"
    }
}
