/*
 * Wraps a list of radios in a single holder whose list is never null.
 */
package com.norvofen.radio.model

data class RadioConverterObj(var radios: List<Radio>)
