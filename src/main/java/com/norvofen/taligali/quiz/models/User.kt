/*
 * User record with ID, name and image string, all empty by default.
 */
package com.norvofen.taligali.quiz.models

data class User(var userID: String = "", var name: String = "", var img: String = "")
