/*
 * Holds an optional map from string keys to status strings.
 */
package com.norvofen.radio.model

data class RadioStatusModel(var radioStatusById: Map<String, String>? = null)
