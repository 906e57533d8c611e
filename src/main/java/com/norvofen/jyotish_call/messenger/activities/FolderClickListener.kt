package com.norvofen.jyotish_call.messenger.activities

import android.view.View
import androidx.core.os.bundleOf
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.fragment.PhotosFragment

/**
 * A folder of the gallery picker (GallaryActivityV2) opened: its pictures shown in PhotosFragment
 * over the folders, back returning to them.
 */
class FolderClickListener(
    private val type: Int,
    private val model: GalleryModel,
    private val adapter: GallaryActivityV2.FolderAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val photos = PhotosFragment().apply { arguments = bundleOf("photos" to model.imagePaths) }
        adapter.activity.supportFragmentManager.beginTransaction()
            .replace(R.id.gallery_photos, photos).addToBackStack(null).commit()
    }
}
