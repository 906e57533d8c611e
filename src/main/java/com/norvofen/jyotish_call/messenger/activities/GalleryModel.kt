/*
 * Holds one image folder's name and the paths of its images.
 */
package com.norvofen.jyotish_call.messenger.activities

import androidx.annotation.Keep

@Keep
data class GalleryModel(var folder: String?, var imagePaths: ArrayList<String>?)
