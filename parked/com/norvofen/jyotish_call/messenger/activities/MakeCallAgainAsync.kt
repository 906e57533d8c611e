/*
 * Runs the call screen's transition out of its default state, passing false.
 */
package com.norvofen.jyotish_call.messenger.activities

private suspend fun CallActivity.makeCallAgainAsync() {

    animateFromDefault(false)
}
