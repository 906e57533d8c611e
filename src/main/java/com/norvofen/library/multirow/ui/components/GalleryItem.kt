/*
 * Data for one gallery entry; equality compares all four fields.
 */
package com.norvofen.library.multirow.ui.components

data class GalleryItem(val key: String = "", val imageUrl: String, val caption: String? = null, val captionColor:Int?=null)
