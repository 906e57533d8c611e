/*
 * A Picasso Target whose callbacks have no effect: loaded bitmaps, placeholder drawables and load
 * errors are all dropped, so nothing is shown.
 */
package com.norvofen.jyotish_consult.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class RenderCheckoutDetailsTarget : Target {
  override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
  }

  override fun onPrepareLoad(drawable: Drawable?) {
  }

  override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
    ProductFragment.TAG
  }
}
