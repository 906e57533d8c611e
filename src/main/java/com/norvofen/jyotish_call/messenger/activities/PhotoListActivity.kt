/*
 * Lets the user pick one image from all images MediaStore lists. onCreate reads every image path
 * and wraps each in an ImageRowComponent for a two-column grid. A click on a row returns that path
 * to the calling activity in the "path" extra with RESULT_OK, then finishes.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_consult.rowComponent.ImageRowComponent
import com.norvofen.jyotish_consult.rowComponent.OnClickItem
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class PhotoListActivity : ChatThemeActivity() {
    var recyclerView: RecyclerView? = null
    var rowAdaptor: EasyMultiRowAdaptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_actvity_audio_list)
        rowAdaptor = EasyMultiRowAdaptor(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Elements are nullable because Cursor.getString can return null for a row's DATA value.
        val items = ArrayList<String?>()
        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // A null sort order leaves the row order to the provider's default.
        val sortOrder = null

        val cursor = contentResolver.query(collection, projection, null, null, sortOrder)

        // Only the DATA column is read; the bucket name is projected but not used. The cursor is
        // closed after reading.
        val column_index_data = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(column_index_data)
            items.add(absolutePathOfImage)

        }
        cursor.close()
        if (recyclerView != null) {
            val rows = ArrayList<ImageRowComponent>()
            // Each anonymous listener captures its own item, so a click always returns the path of
            // the row that was clicked.
            for (item in items) {
                // Clicking a photo returns its path to the caller
                val row = ImageRowComponent(object : OnClickItem {
                    override fun onClick() {
                        val intent = Intent()
                        intent.putExtra("path", item)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
                row.item = item
                rows.add(row)
            }
            // The adaptor gets a read-only copy of rows, and is attached and notified only when
            // the grid view was found.
            rowAdaptor!!.setItems(rows.toList())
            recyclerView!!.adapter = rowAdaptor
            rowAdaptor!!.notifyDataSetChanged()
        }
        supportActionBar!!.title = "Send Photo"
    }

    /**
     * Runs the superclass handling, then back-press handling, and reports the up event as
     * consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        onBackPressed()
        return true
    }
}
