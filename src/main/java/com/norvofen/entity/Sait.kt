package com.norvofen.entity

/** An auspicious occasion and its BS dates ("yyyy-mm-dd"). */
data class Sait(
    var name: String = "",
    var dates: List<String> = emptyList()
)
