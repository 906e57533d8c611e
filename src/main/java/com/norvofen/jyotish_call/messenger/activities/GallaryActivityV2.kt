/*
 * Shows the device's images grouped by folder in a two-column grid. onCreate checks storage
 * permissions and either calls loadImages at once or requests them, and onRequestPermissionsResult
 * calls loadImages on a grant. loadImages queries MediaStore newest-first and folds each row into
 * one GalleryModel per bucket name inside the companion's shared galleryModels list. It then hands
 * that same list to a new FolderAdapter, which shows each folder's name, first image and count.
 * galleryModels must be assigned in onCreate before loadImages runs, or getGalleryModels throws.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.jyotish_call.R
import com.squareup.picasso.Picasso

import java.io.File

class GallaryActivityV2 : ChatThemeActivity() {
    var folderAdapter: FolderAdapter? = null
    val permissionRequestCode = 100
    var recyclerView: RecyclerView? = null
    private var matchFound = false
    /**
     * Rebuilds the folder list from scratch and replaces the grid's adapter; it force-unwraps
     * recyclerView, so onCreate sets that view before calling it.
     */
    fun loadImages() {
        getGalleryModels().clear()
        // On the first row the list is empty and the inner loop never runs, so this reset is what
        // sends that row to the new-folder branch instead of a stale true from an earlier load.
        matchFound = false
        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Newest-first order means each folder's first path is its most recent image by
        // DATE_TAKEN, which the adapter shows as the thumbnail.
        val sortOrder =
            MediaStore.Images.Media.DATE_TAKEN + " DESC"
        val cursor = applicationContext.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )
        // The query result is force-unwrapped, so a null cursor from the resolver throws here. The
        // cursor is closed after the loop.
        val column_index_data = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        var matchfoundIndex = 0
        // Group image paths by their bucket (folder) name
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(column_index_data)
            // Case-sensitive linear search for a model with this bucket name. With rows A1, B1, A2
            // the list becomes [A:[A1], B:[B1]], then A2 is appended to A, giving [A:[A1,A2],
            // B:[B1]]. Two null bucket names compare equal, so such images share one model.
            for (i in getGalleryModels().indices) {
                if (getGalleryModels()[i].folder.equals(
                        cursor.getString(column_index_folder_name),
                        ignoreCase = false
                    )
                ) {
                    // matchFound is an activity field, so it is reset in the else branch and at the
                    // start of each load.
                    matchFound = true
                    matchfoundIndex = i
                    break
                } else {
                    matchFound = false
                }
            }
            if (matchFound) {
                // The paths are copied into a fresh list with the new path appended and
                // reassigned, so a model's list object is replaced on every added image rather
                // than grown.
                val paths = ArrayList<String>()
                paths.addAll(getGalleryModels()[matchfoundIndex].imagePaths!!)
                paths.add(absolutePathOfImage)
                getGalleryModels()[matchfoundIndex].imagePaths = paths
            } else {
                val path = ArrayList<String>()
                path.add(absolutePathOfImage)
                // Every model created here starts with one path, so imagePaths is never null or
                // empty in this list; the force-unwrap above and the adapter's index 0 read rely
                // on that.
                val model = GalleryModel(null, null)
                model.folder = cursor.getString(column_index_folder_name)
                model.imagePaths = path
                getGalleryModels().add(model)
            }
        }
        cursor.close()
        // The adapter gets the shared list itself, so a later loadImages clears the list an older
        // adapter shows before a new adapter replaces it.
        folderAdapter = FolderAdapter(this, this, getGalleryModels())
        recyclerView!!.adapter = folderAdapter
        getGalleryModels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reqPermission: Boolean
        galleryModels = ArrayList()
        setContentView(R.layout.chat_activity_gllery)
        recyclerView = findViewById(R.id.galleryGridView)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Images load immediately only when both write and read storage are already granted;
        // otherwise the request goes out and loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            reqPermission = false
        } else {
            reqPermission = true
            // When the system wants a rationale for both permissions, a short explanation is shown
            // before the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                Toast.makeText(
                    this,
                    "Storage access is needed to show your photos.",
                    Toast.LENGTH_LONG
                ).show()
            }
            ActivityCompat.requestPermissions(
                this,
                ChatConstant.PERMISSION_TO_READ,
                permissionRequestCode
            )
        }
        if (!reqPermission) {
            loadImages()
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
            // Each entry in grantResults is handled on its own: every granted entry calls
            // loadImages and every denied one shows the toast. With [granted, granted] loadImages
            // runs twice, and since each run clears the list first, the grid ends with one copy of
            // each folder; with [granted, denied] images load and the toast also shows.
            val iterator: IntIterator = grantResults.iterator()
            while (iterator.hasNext()) {
                if (grantResults.isNotEmpty() && iterator.next() == PackageManager.PERMISSION_GRANTED) {
                    loadImages()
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
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    class FolderAdapter(
        val context: Context,
        val activity: FragmentActivity,
        private val folderModels: ArrayList<GalleryModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_photosfolder, parent, false)
            return FolderViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val folderViewHolder = holder as FolderViewHolder
            val model = folderModels[position]
            folderViewHolder.folderName?.text = model.folder
            // Thumbnail is the folder's first path; the count is the number of paths gathered for
            // that bucket.
            Picasso.get().load(File(model.imagePaths!![0])).into(folderViewHolder.image)
            folderViewHolder.totalPhotos?.text = model.imagePaths!!.size.toString()
            // A new listener is built on each bind with the bound model, so a reused holder acts
            // on its current row.
            folderViewHolder.itemView.setOnClickListener(
                FolderClickListener(
                    0,
                    model,
                    this
                )
            )
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the position it was created for.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return folderModels.size
        }

        class FolderViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val folderName: TextView? = itemView.findViewById(R.id.folderName)
            val totalPhotos: TextView? = itemView.findViewById(R.id.totalPhotos)
            val image: ImageView? = itemView.findViewById(R.id.image)

            init {
                totalPhotos?.visibility = View.VISIBLE
                folderName?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Static, so the list outlives the activity and is shared by every instance and adapter;
         * getGalleryModels throws until some onCreate has assigned it.
         */
        internal var galleryModels: ArrayList<GalleryModel>? = null
        fun getGalleryModels(): ArrayList<GalleryModel> {
            return galleryModels
                ?: throw UninitializedPropertyAccessException("lateinit property galleryModels has not been initialized")
        }
    }

}
