package com.norvofen.library.everestui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out one screen of rows beyond each end of the list, so rows are ready before they scroll in.
 */
class EverestDBExtraSpaceLinerLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = height
        extraLayoutSpace[1] = height
    }
}
