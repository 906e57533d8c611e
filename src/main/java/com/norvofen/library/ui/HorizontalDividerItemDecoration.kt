package com.norvofen.library.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line between the rows of a vertical list.
 */
class HorizontalDividerItemDecoration(context: Context?) :
    DividerItemDecoration(context!!, RecyclerView.VERTICAL)
