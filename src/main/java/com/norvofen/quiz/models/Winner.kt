/*
 * Links a quiz ID, position, Reward and Participant; every field has a default.
 */
package com.norvofen.quiz.models

data class Winner(
    var quizID: String = "",
    var reward: Reward = Reward(),
    var position: Int = 0,
    var participant: Participant = Participant()
) {
}
