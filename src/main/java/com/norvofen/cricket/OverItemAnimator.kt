package com.norvofen.cricket

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Animator of the over strip: balls fade in as they are added, without change flashes.
 */
class OverItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
