package com.norvofen.hamro_tv.models

import androidx.annotation.DrawableRes

data class PlayerResizeMode(val resizeMode: Int, @DrawableRes val drawable: Int, val toolTip:String = "") {

    // Two modes are the same if they share the resize mode; drawable and tooltip are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerResizeMode

        return resizeMode == other.resizeMode
    }

    /**
     * Must stay consistent with equals: only resizeMode counts, so modes with different drawables
     * hash alike.
     */
    override fun hashCode(): Int {
        return resizeMode
    }
}
