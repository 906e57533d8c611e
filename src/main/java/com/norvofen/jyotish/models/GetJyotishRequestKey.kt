/*
 * Wraps a single string key in a data class compared by value.
 */
package com.norvofen.jyotish.models

data class GetJyotishRequestKey(val key: String)
