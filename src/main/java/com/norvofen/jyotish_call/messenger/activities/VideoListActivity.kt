/*
 * Lets the user pick a local video and hands its path back to the calling screen. onCreate sets up
 * a two-column grid and the toolbar, then checks storage permissions. It calls loadVideos at once
 * when both permissions are granted, or later when onRequestPermissionsResult reports a grant.
 * loadVideos queries MediaStore for videos, newest first, and builds one VideoItemRowComponent per
 * cursor row into the adapter. Tapping a row sets RESULT_OK with a "path" extra and finishes.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

class VideoListActivity : ChatThemeActivity() {
    private val permissionRequestCode = 100
    private var recyclerView: RecyclerView? = null
    /**
     * Created in onCreate before any loadVideos call, and loadVideos uses it without a check.
     */
    lateinit var adapter: EasyMultiRowAdaptor


    fun loadVideos() {
        val components = mutableListOf<RowComponent>()
        // DATA appears twice in the projection, so the path and thumb below read the same column
        // index and both hold the file path.
        val columns = arrayOf(
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA
        )

        val uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Sorts by the datetaken column in descending order, so the newest videos come first in
        // the grid.
        val cursor = applicationContext.contentResolver.query(
            uri, columns,
            null, null, "datetaken" + " DESC"
        )
        val colIndex = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val folderCol =
            cursor?.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)
        val idCol = cursor?.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
        val photoCol = cursor?.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)

        // If query returned null, the !! here throws a NullPointerException.
        while (cursor?.moveToNext()!!) {
            val path = cursor.getString(colIndex!!)
            val thumb = cursor.getString(photoCol!!)
            val folder = cursor.getString(folderCol!!)
            val folderName = cursor.getString(folderCol)
            val videoId = cursor.getString(idCol!!)
            val imageUrl = cursor.getString(photoCol)
            val item = VideoItem(path, thumb, folder, "")
             // Each row gets its own listener that closes over its item, so a tap returns that
             // row's path.
             val rowListener = object : SingleClickListener() {
                override fun onSingleClick() {
                    val data = Intent()
                    data.putExtra("path",item.path)
                    // The caller gets the chosen path under the "path" extra with RESULT_OK, and
                    // then the activity closes.
                    setResult(Activity.RESULT_OK,data);
                    finish()
                }
            }
            val rowComponent = VideoItemRowComponent(rowListener)
            // The row uses the item's path both as the video it shows and as its diff identifier.
            rowComponent.videoPath = item.path
            rowComponent.identifier = item.path
            components.add(rowComponent)
        }
        cursor?.close()
        // The adapter is attached here and not in onCreate, so the grid stays empty until a load
        // runs.
        adapter.setItems(components)
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    @TargetApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared static gallery list on GallaryActivityV2 each time this screen is
        // created.
        GallaryActivityV2.galleryModels = ArrayList()
        setContentView(R.layout.chat_activity_gllery)
        recyclerView = findViewById<View>(R.id.galleryGridView) as RecyclerView?
        val mLayoutManager = GridLayoutManager(this,2)
        recyclerView?.setLayoutManager(mLayoutManager);
        adapter = EasyMultiRowAdaptor();
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Send Video"
        var allPermissionsGranted = false
        val writePerms = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPerms = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Both read and write permissions must be granted to load at once; otherwise the code may
        // request ChatConstant.PERMISSION_TO_READ.
        if (writePerms == PackageManager.PERMISSION_GRANTED && readPerms == PackageManager.PERMISSION_GRANTED) {
            allPermissionsGranted = true
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Requests permissions when either one has no rationale to show, which includes the
            // first request. If both have rationales, nothing is requested and the grid stays
            // empty.
            ActivityCompat.requestPermissions(
                this,
                ChatConstant.PERMISSION_TO_READ,
                permissionRequestCode
            )
        }
        if (allPermissionsGranted) {
            loadVideos();
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // loadVideos runs once per granted entry, so two granted permissions rebuild the list
            // twice, and each denied entry shows its own toast.
            for (i in grantResults.indices) {
                if (grantResults.isNotEmpty() && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    loadVideos()
                } else {
                    Toast.makeText(
                        this,
                        "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like the back button, which finishes the activity without setting a
        // result.
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
