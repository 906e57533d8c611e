/*
 * Card positions (header, body and footer), each with a numeric type code.
 */
package com.norvofen.miniapp

enum class CardType(val type: Int) {
    HEADER(1),
    BODY(2),
    FOOTER(3)
}
