/*
 * Pairs a user ID with message text; both default empty.
 */
package com.norvofen.taligali.quiz.models

data class SendChat(var userID: String = "", var msg: String = "")
