/*
 * Turns one over and its balls into flat display items for a horizontal list: one header item for
 * the over, and one item per ball carrying its position in the over. Each item holds an uppercase
 * symbol, style flags that pick its colours, and an optional comment. The two constructors set the
 * style flags, and equals and hashCode compare every field, so two items match only when all
 * displayed values and the ordinal agree.
 */
package com.norvofen.cricket

import com.norvofen.cricket.entities.Ball
import com.norvofen.cricket.entities.Over

class OverBallWrapper {
    val type : OverContent
    var ordinal : Int
    var symbol : String = ""
    var strong : Boolean = false
    var level : Boolean = false
    var weak : Boolean = false
    var comment : String = ""
    /**
     * The symbol is chosen by precedence: wicket, then a non-empty extra, then the run count. For
     * example, a ball with wicket set and 4 runs shows "W" with strong set. A no-wicket ball with
     * extra "nb" shows "NB" and gets no flag even if boundary is true. A plain boundary of 4 shows
     * "4" with level set.
     */
    constructor(ball : Ball, ordinal : Int) {
        type = OverContent.BALL
        symbol = ball.run.toString()
        if (ball.wicket) {
            symbol = "w"
            strong = true
        } else if ((ball.extra ?: "").length > 0) {
            symbol = ball.extra!!
        } else if (ball.boundary) {
            level = true
        }
        // Uppercasing happens after the choice, so wickets and extras always appear in capitals.
        symbol = symbol.uppercase()
        this.ordinal = ordinal
        this.comment = ball.comment ?: ""
    }

    /**
     * A header takes the over id, or an empty string when it is null. Its ordinal is -1, so it
     * never equals a ball item, whose ordinals start at 0.
     */
    constructor(over : Over) {
        type = OverContent.HEADER
        symbol = (over.overId ?: "").uppercase()
        level = true
        ordinal = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverBallWrapper

        if (type != other.type) return false
        if (ordinal != other.ordinal) return false
        if (symbol != other.symbol) return false
        if (strong != other.strong) return false
        if (level != other.level) return false
        if (weak != other.weak) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + ordinal
        result = 31 * result + symbol.hashCode()
        result = 31 * result + strong.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + weak.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }
}
