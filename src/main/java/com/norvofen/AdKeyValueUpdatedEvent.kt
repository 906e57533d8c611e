/*
 * Holds the key string of an updated ad key-value entry, with data-class value equality.
 */
package com.norvofen

data class AdKeyValueUpdatedEvent(val key: String)
