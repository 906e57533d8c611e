/*
 * Shows the device's images in a grid. Building ImageAdapter reads the file path of every image
 * row in the media store into the activity's imagePaths list, and each grid cell then loads one of
 * those paths with Picasso. The adapter is an inner class so that it can fill imagePaths. Because
 * that field is lateinit, the adapter must be built before the grid asks for its count, and
 * onCreate keeps that order.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.norvofen.jyotish_call.R
import com.norvofen.library.activities.BaseSplitActivity
import com.squareup.picasso.Picasso
import java.io.File

class GallaryActivity : BaseSplitActivity() {
    /**
     * Assigned only at the end of ImageAdapter's init block, so reading it earlier throws
     * UninitializedPropertyAccessException. Holds one path per cursor row, in the order the
     * provider returned them.
     */
    private lateinit var imagePaths: ArrayList<String>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_gllery)
        val gridView = findViewById<GridView>(R.id.galleryGridView)
        // Constructing the adapter runs the media-store query synchronously, on the main thread,
        // before the grid receives the adapter.
        val imgAdapter = ImageAdapter(this)
        gridView.adapter = imgAdapter
        gridView.onItemClickListener = GalleryItemClickListener(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.t(true)
        supportActionBar!!.z(true)

    }

    override fun onSupportNavigateUp(): Boolean {
        // The back action runs first, and the parent's navigate-up result is returned afterwards.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * The Class ImageAdapter
     */
    inner class ImageAdapter internal constructor(private val context: Activity) :
        BaseAdapter() {

        /**
         * Queries every external image with no selection and no sort order, then copies the DATA
         * column of each row.
         */
        init {
            val paths = ArrayList<String>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.Media.DATA
            )
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            // The !! throws a NullPointerException if the query returns null, and
            // getColumnIndexOrThrow throws if the column is absent from the projection.
            val column_index_data = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val column_index_folder_name =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val absolutePathOfImage = cursor.getString(column_index_data)
                paths.add(absolutePathOfImage)
            }
            cursor.close()
            // Assigning after the loop means the list is never visible half-filled.
            imagePaths = paths
        }

        override fun getCount(): Int {
            return imagePaths.size
        }

        override fun getItem(position: Int): Any {
            // Returns the position itself rather than the path; getItemId does the same as a Long.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val imageView: ImageView
            if (convertView == null) {
                // if it's not recycled, initialize some attributes
                imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setBackgroundResource(com.norvofen.R.drawable.border_outline)
                imageView.setPadding(5, 5, 5, 5)
                // Every cell fills the column width and has a fixed height of 320 pixels.
                imageView.layoutParams = AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    320
                )
            } else {
                imageView = convertView as ImageView
            }
            // Each bind starts a new load for the reused view. The placeholder shows until the
            // file is decoded, and the error drawable shows if it cannot be read.
            Picasso.get().load(File(imagePaths[position]))
                .placeholder(R.drawable.messanger_profile_img)
                .error(com.norvofen.R.drawable.ic_error)
                .into(imageView)
            return imageView
        }

    }
}
