/*
 * Extends the linear layout so that RecyclerView lays out a full display height of extra
 * off-screen content when the application reports a high-end device, and uses the default extra
 * space everywhere else.
 */
package com.norvofen.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.HamroApplicationBase

class ExtraSpaceLinerLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val screenHeight: Int

    // High-end devices pre-layout one extra screen height of content
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (!HamroApplicationBase.getInstance().isHighEndDevice) {
            super.getExtraLayoutSpace(state)
        } else screenHeight
    }

    init {
        // A null context or missing metrics gives 0, so a high-end device then gets no extra
        // layout space at all.
        screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
    }
}
