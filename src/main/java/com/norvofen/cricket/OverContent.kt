/*
 * The two entry kinds of the over strip: header and ball.
 */
package com.norvofen.cricket

enum class OverContent {
    HEADER,
    BALL
}
