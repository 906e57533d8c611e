/*
 * Shows the text of a local file on screen, taking the file path and a message id from the
 * launching Intent. onCreate sets up the toolbar, using the media file name from
 * MessageDatabaseManager.getDeletedMessage as the title when a record is found. It then shows a
 * progress dialog the user cannot cancel and, if the file exists, launches readAndSetTextView.
 * That coroutine reads every line on the IO dispatcher, then switches to the main thread to
 * dismiss the dialog and fill the text view. The single Job in coroutineContext ties this work to
 * the screen, and onDestroy cancels it.
 */
package com.talvotra.viewers

import android.app.ProgressDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.talvotra.database.MessageDatabaseManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.R
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is to provide a viewer for text files.
 */
class TextFileViewer : AppCompatActivity(R.layout.activity_text_file_viewer), CoroutineScope {

    /**
     * Maps view ids to views; stays null until the first time text is displayed.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * One Job for the screen, so the cancel in onDestroy stops the read it launched.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    /**
     * Shared by onCreate and the read coroutine, which dismisses it on both the success and the
     * IOException path.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Attached to the read coroutine; it only prints the stack trace and shows nothing to the
     * user.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs right after the base context is attached, so this activity can use code and
        // resources from split APKs installed on demand.
        SplitCompat.install(this)
    }

    private lateinit var messageId: String
    private lateinit var filePath: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        messageId = intent.getStringExtra("mid") ?: ""

        // Toolbar setup is wrapped so that any failure here is logged and the file is still
        // loaded, including the non-null assertion on the navigation icon.
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.invalidateOptionsMenu()

            val chatMessage = MessageDatabaseManager.getDeletedMessage(messageId)
            if (chatMessage != null) {
                supportActionBar?.title = chatMessage.msgBody.media.fileName
            } else {
                supportActionBar?.title = "Text File"
            }
            toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            val upArrow: Drawable = toolbar.navigationIcon!!
            upArrow.setColorFilter(
                ContextCompat.getColor(this, android.R.color.black),
                PorterDuff.Mode.SRC_IN
            ) //Back Arrow color
            toolbar.setNavigationOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Receiving file path
        filePath = intent!!.getStringExtra("filePath") ?: ""
        val file = File(filePath)

        progressDialog = ProgressDialog(this)
        progressDialog?.setTitle("Loading")
        progressDialog?.setMessage("Reading txt file")
        progressDialog?.setCancelable(false)
        progressDialog?.show()
        // Reading starts only for an existing file; otherwise the dialog is dismissed and the
        // toast is shown.
        if (file.exists()) {
            // Runs on Dispatchers.IO, inherited from coroutineContext, and becomes a child of the
            // screen's Job.
            launch(exceptionHandler) { readAndSetTextView() }
        } else {
            progressDialog?.dismiss()
            Toast.makeText(this, R.string.file_not_available, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads file and updates text view.
     */
    private suspend fun readAndSetTextView() {
        val text = StringBuilder()
        val file = File(filePath)
        try {
            // use closes the reader even when reading throws.
            BufferedReader(FileReader(file)).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    // readLine drops line terminators, so each line gets '\n' appended; for
                    // example, "a\r\nb" becomes "a\nb\n".
                    text.append(line)
                    text.append('\n')
                }
            }
        } catch (e: IOException) {
            // After this block, execution still continues to the main-thread block below, which
            // sets whatever text was read before the failure.
            withContext(Dispatchers.Main) {
                progressDialog?.dismiss()
                e.printStackTrace()
                Toast.makeText(
                    this@TextFileViewer,
                    getString(R.string.error_opeining_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        withContext(Dispatchers.Main) {
            progressDialog?.dismiss()
            // The first call looks up and caches the view; later calls take it from the map.
            val textView: AppCompatTextView = if (viewCache == null) {
                val textView = findViewById<AppCompatTextView>(R.id.txt_view)
                viewCache = HashMap()
                viewCache?.put(R.id.txt_view, textView)
                textView
            } else {
                viewCache?.getOrPut(R.id.txt_view) { findViewById(R.id.txt_view) } as AppCompatTextView
            }
            textView.text = text.toString()
        }
    }

    override fun onDestroy() {
        // Cancels the read coroutine; the cancellation takes effect at its withContext suspension
        // points, so the view is not updated after that.
        coroutineContext.cancel(CancellationException("Activity Destroyed"))
        super.onDestroy()
    }
}
