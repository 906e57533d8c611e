/*
 * Quiz stages; OptionCounterTotalViewModel.titleFor treats only Published as still playing.
 */
package com.norvofen.quiz.models

enum class QuizStatus {
    Invalid, Published, Completed, Result
}
