package com.norvofen.quiz.viewModels

/** Asks for the double chance entry of a quiz. */
class EnableDoubleChanceViewModel : PostQuizViewModel() {
    fun enable(quizId: String) {
        // The path is not named in the tree; the body carries the quiz id as Answer does.
        submit("quiz/doublechance", mapOf("quizID" to quizId))
    }
}
