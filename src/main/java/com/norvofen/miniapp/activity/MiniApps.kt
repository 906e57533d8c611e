/*
 * A serializable wrapper around a list of MiniApp objects.
 */
package com.norvofen.miniapp.activity

import androidx.annotation.Keep

import com.norvofen.miniapp.MiniApp

import java.io.Serializable

@Keep
data class MiniApps(
    val list: List<MiniApp>
) : Serializable
