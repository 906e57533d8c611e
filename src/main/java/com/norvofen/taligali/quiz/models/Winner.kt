/*
 * Holds one quiz winner's reward, position and participant, with defaults for every field.
 */
package com.norvofen.taligali.quiz.models

data class Winner(
    var quizID:String="",
    var reward:Reward=Reward(),
    var position:Int=0,
    var participant:Participant=Participant(),
)
