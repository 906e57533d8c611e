/*
 * A BannerClickListener whose onClick does nothing, so banner clicks are ignored.
 */
package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.rowComponent.BannerClickListener

class BannerClickNoOpListener : BannerClickListener {
  override fun onClick() {}
}
