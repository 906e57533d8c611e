/*
 * Single no-argument callback a document row raises when tapped.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface DocItemListener {
    fun onClick()
}
