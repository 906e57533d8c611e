package com.norvofen.cricket

import android.view.View

/**
 * One ball of the over strip.
 */
class OverBallHolder(view: View) : OverViewHolder(view)
