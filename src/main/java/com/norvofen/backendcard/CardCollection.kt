package com.norvofen.backendcard

/** The stored value of the "server_cards" key. */
data class CardCollection(var cards: MutableList<Card>? = null)
