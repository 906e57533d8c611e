/*
 * A callback with two actions; implementers and callers decide what each action means.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface ChatProfileBottomListener {
    fun onFirstAction()
    fun onSecondAction()
}
