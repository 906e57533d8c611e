/*
 * Streams one story file from its content uri to its upload url as a single HTTP PUT, one buffer
 * at a time. The constructor opens both ends. Callers then call uploadChunk until it returns true,
 * read success and the response fields, and close it. progress counts the bytes written so far and
 * is set to the file's full size once the response is read.
 */
package com.norvofen.taligali

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.norvofen.taligali.models.FileContainer
import java.io.Closeable
import java.io.DataOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UserStoryUploader(context: Context, val container: FileContainer): Closeable {

    private val conn: HttpURLConnection
    private val ins: InputStream
    var success = false
    private val bufferSize = 8192
    private val dos: DataOutputStream
    private val buffer = ByteArray(bufferSize)
    private val totalBytes = container.size
    var progress = 0L
    var serverResponseCode = -1
    private var bytesCopied: Long = 0
    private var bytes: Int = 0
    private var isCompleted: Boolean = false
    var serverResponseMessage: String = ""

    init {
        val uploadUrl: String = container.uploadUrl
        // If setting up the connection below fails, this stream is closed before the error is
        // rethrown.
        this.ins = context.contentResolver.openInputStream(container.uri)!!
        try {
        this.conn = FirebasePerfUrlConnection.instrument((URL(uploadUrl).openConnection())) as HttpURLConnection
        this.conn.doInput = true
        this.conn.doOutput = true
        this.conn.useCaches = false
        this.conn.requestMethod = "PUT"
        // Fixed-length streaming sends the body unbuffered and expects exactly container.size
        // bytes, so the content at the uri must have that length.
        this.conn.setFixedLengthStreamingMode(container.size)
        this.conn.setRequestProperty("Connection", "Keep-Alive");
        this.conn.setRequestProperty("x-amz-acl", "public-read");
        this.conn.setRequestProperty("Content-Type", container.mime)
        this.conn.setRequestProperty("Content-Length", container.size.toString())
        this.dos = DataOutputStream(this.conn.outputStream)
        } catch (e: Throwable) {
            ins.close()
            throw e
        }
    }

    override fun close() {
        ins.close()
        dos.close()
    }

    fun uploadChunk(): Boolean {
        // Each read asks for at most the buffer size.
        bytes = ins.read(buffer, 0, bufferSize)
        // read returns -1 at the end of the stream, and only then is the server response fetched.
        if (bytes > 0) {
            dos.write(buffer, 0, bytes);
            dos.flush();
            bytesCopied += bytes;
            progress = bytesCopied
        }else{
            isCompleted = true
            conn.connect()
            serverResponseCode = conn.responseCode
            serverResponseMessage = conn.responseMessage
            // Only status 200 counts as success.
            success = serverResponseCode == 200
            progress = totalBytes
        }
        return isCompleted
    }

}
