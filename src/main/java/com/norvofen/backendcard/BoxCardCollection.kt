package com.norvofen.backendcard

/** The stored value of the "server_box_cards" key. */
data class BoxCardCollection(var cards: List<BoxCard>? = null)
