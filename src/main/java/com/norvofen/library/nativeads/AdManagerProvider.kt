/*
 * Lets a component hand out the AdManager it uses.
 */
package com.norvofen.library.nativeads

interface AdManagerProvider {
    fun getAdManager(): AdManager
}
