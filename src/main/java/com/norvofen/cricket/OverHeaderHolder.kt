package com.norvofen.cricket

import android.view.View

/**
 * The over number at the start of the over strip.
 */
class OverHeaderHolder(view: View) : OverViewHolder(view)
