/*
 * Wraps a list of Sait occasions, empty by default.
 */
package com.norvofen.entity

data class SaitCollection(var items: List<Sait> = emptyList())
