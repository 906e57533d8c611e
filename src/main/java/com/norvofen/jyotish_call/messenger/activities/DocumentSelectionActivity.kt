/*
 * Lets the user pick a document from external storage and returns its path to the caller. A
 * background thread walks the whole storage tree and builds one row component per file whose name
 * ends in a listed extension; the rows are then handed to the adapter on the UI thread. Tapping a
 * row sets RESULT_OK with a "path" extra and closes the screen. All rows collect in the shared
 * rowComponents field, which is how results from recursive calls reach the caller.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatSelfDocumentMessage
import com.norvofen.jyotish_call.messenger.rowComponent.DocItemListener
import com.norvofen.jyotish_call.messenger.rowComponent.DocItemRowComponent
import com.norvofen.library.activities.BaseSplitActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.taligali.utils.getMimeType
import java.io.File
import kotlin.math.roundToLong

class DocumentSelectionActivity : BaseSplitActivity() {
    private var recyclerView: RecyclerView? = null
    private var adapter: EasyMultiRowAdaptor? = null
    private val rowComponents: ArrayList<DocItemRowComponent> = ArrayList()

    // Recursively walks the directory and adds a row for every supported document file
    private fun collectDocuments(dir: File): ArrayList<DocItemRowComponent> {
        val listFile = dir.listFiles()
        if (listFile != null) {
            for (file in listFile) {
                if (file.isDirectory) {
                    collectDocuments(file)
                } else {
                    val name = file.name
                    if (name.endsWith(".pdf")
                        || name.endsWith(".txt")
                        || name.endsWith(".xls")
                        || name.endsWith(".xlsx")
                        || name.endsWith(".zip")
                        || name.endsWith(".rar")
                        || name.endsWith(".csv")
                    ) {
                        // file.length() / 1024.0 gives the size in kilobytes, rounded to two
                        // decimals.
                        val size = (file.length() / 1024.0 * 100.0).roundToLong() / 100.0
                        val path = file.absolutePath
                        // Drops the "application/" prefix, so a PDF's type becomes "pdf". Types
                        // with other prefixes are kept whole.
                        val type = getMimeType(path).replace("application/", "")
                        val message = ChatSelfDocumentMessage(name, type, path, "${size}KB", file.lastModified().toString())
                        // Each listener captures its own message, so a tap returns that row's
                        // local path.
                        val rowComponent = DocItemRowComponent(object : DocItemListener {
                            override fun onClick() {
                                val intent = Intent()
                                intent.putExtra("path", message.localPath)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        })
                        // The local path also serves as the row's identifier, so it is unique per
                        // file.
                        rowComponent.setIdentifier(message.localPath)
                        rowComponent.document = message
                        rowComponents.add(rowComponent)
                    }
                }
            }
        }
        return rowComponents
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_actvity_audio_list)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = EasyMultiRowAdaptor(this)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)?.also {
            it.setLayoutManager(linearLayoutManager)
        }


        val toolbar: Toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        supportActionBar!!.setTitle("Send Document");
        // Collect the documents from all folders of the external storage
        Thread {
            val models = collectDocuments(Environment.getExternalStorageDirectory())
            runOnUiThread {
                // If the layout has no recycler_view, the collected rows are dropped.
                if (recyclerView != null) {
                    // toList hands the adapter a copy, so later changes to rowComponents do not
                    // reach it.
                    adapter!!.setItems(models.toList())
                    recyclerView!!.setAdapter(adapter)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }.start()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onSupportNavigateUp(): Boolean {

        // Closes the screen with the back action and always reports navigation as handled.
        super.onSupportNavigateUp();
        onBackPressed();

        return true;

    }
}
