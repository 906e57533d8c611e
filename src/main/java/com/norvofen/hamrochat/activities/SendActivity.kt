/*
 * Takes a share intent that carries plain text or an image, records the shared value and its kind,
 * and lists contacts to send it to. onCreate runs in a fixed order: it sets up the toolbar, then
 * getData fills item and msgType from the intent, then initView creates the adaptor, then
 * getContacts wraps both values in SendData and loads the contacts it gets back into the list.
 * getContacts must run after initView, because adaptor is lateinit and would throw if used
 * earlier.
 */
package com.norvofen.hamrochat.activities

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class SendActivity : ActiveThemeAwareActivity() {
    var recyclerView: RecyclerView? = null
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Holds the shared text or the image file path, and stays empty when the intent gives neither.
     */
    var item: String = ""
    /**
     * Stays "text" unless handleImage changes it to "image".
     */
    var msgType: String = "text"

    private fun configureToolbar() {
        val toolbar =
            findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = "Send to..."
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_send)
        configureToolbar()
        getData()
        initView()
        getContacts()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    private fun getContacts() {
        try {
            // If the messenger is not registered, this opens registration and closes the screen;
            // any other exception is swallowed and the list stays empty.
            val contacts = MessangerHelper.getInstance().getContacts(
                this,
                SendData(item, msgType)
            )
            adaptor.setItems(contacts)
        } catch (e: MessengerNotRegisteredException) {
            // not registered
            startActivity(
                Intent(
                    this,
                    RegistrationActivity::class.java
                )
            )
            finish()
        } catch (ignored: Exception) {
        }
    }

    private fun getData() {
        val action = this.intent?.action

        if (action != null && action == Intent.ACTION_SEND) {
            if ("text/plain" == intent.type) {
                handleText(intent)
            } else {
                if (intent.type?.startsWith("image/") == true) {
                    handleImage(intent)
                }
            }
        }
    }

    private fun handleImage(intent: Intent) {
        msgType = "image"
        if (intent.clipData != null) {
            // Only the first clip item is read, so a share of several items sends just the first
            // one.
            if (intent.clipData?.itemCount?.let { it > 0 }!!) {
                val imageUri: Uri? = intent.clipData?.getItemAt(0)?.uri
                if (imageUri != null) {

                    // A null or empty path leaves item unchanged, but msgType is already "image".
                    val imagePath: String? = getImagePath(imageUri, this)
                    if (imagePath != null) {
                        if (!TextUtils.isEmpty(imagePath)) {
                            item = imagePath
                        }
                    }
                }
            }
        }
    }

    private fun handleText(intent: Intent) {
        msgType = "text"
        if (intent.clipData != null) {
            if (intent.clipData?.itemCount?.let { it > 0 }!!) {
                // A clip item with no text gives an empty item.
                item = intent.clipData?.getItemAt(0)?.text?.toString() ?: ""
            }
        }
    }

    private fun initView() {
        recyclerView = findViewById(R.id.galleryGridView)
        val layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adaptor
    }


    /**
     * Looks up the DATA column in the first row for the uri and returns it as a path. It returns
     * null when the query gives no cursor, and an empty string when any step throws; the finally
     * block closes the cursor in every case.
     */
    private fun getImagePath(uri: Uri, activity: Activity): String? {
        var cursor: Cursor? = null
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        return try {
            cursor = activity.contentResolver.query(uri, projection, null, null, null)
            cursor?.moveToFirst()
            val column_index =
                cursor?.getColumnIndex(projection[0])
            cursor?.getString(column_index!!)
        } catch (e: Exception) {
            ""
        } finally {
            cursor?.close()
        }
    }

}
