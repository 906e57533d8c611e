/*
 * Pairs a sender's userID with message text, both defaulting to empty strings.
 */
package com.norvofen.quiz.models

data class SendChat(
    var userID: String = "",
    var msg: String = ""
) {


}
