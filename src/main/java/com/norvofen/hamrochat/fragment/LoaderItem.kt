/*
 * Serializable data holder pairing a title with a description text.
 */
package com.norvofen.hamrochat.fragment

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoaderItem(var title: String, var descritpion: String) : Serializable
