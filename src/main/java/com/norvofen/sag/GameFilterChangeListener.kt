/*
 * Callbacks a row fires when the user picks another game or medal.
 */
package com.norvofen.sag

interface GameFilterChangeListener {
    fun onGameSelected(game: String)
    fun onMedalSelected(medal: String)
}
