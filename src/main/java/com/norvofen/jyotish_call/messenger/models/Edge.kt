/*
 * Groups two compile-time integer constants under one object.
 */
package com.norvofen.jyotish_call.messenger.models

object Edge {

	const val firstCode = 4352

	const val secondCode = 17

}
