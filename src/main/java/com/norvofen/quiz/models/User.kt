/*
 * Holds a user's ID, display name and image, all mutable strings.
 */
package com.norvofen.quiz.models

data class User(
    var userID: String = "",
    var name: String = "",
    var img: String = ""
) {

}
