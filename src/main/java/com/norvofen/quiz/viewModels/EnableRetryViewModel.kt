package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.AnswerResponse
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.PostQuizRepository

/** Asks for a second try at a quiz the user answered wrong. */
class EnableRetryViewModel : ViewModel() {
    private val repository = PostQuizRepository(
        { GsonFactory.gson.fromJson(it, AnswerResponse::class.java) },
        { GsonFactory.gson.fromJson(it, Response::class.java).msg }
    )
    val networkState: LiveData<NetworkState> = repository.initialState
    val answerLiveData: LiveData<AnswerResponse> = repository.data
    val errorLiveData: LiveData<String> = repository.errorMessage

    fun enable(quizId: String) {
        // The path is not named in the tree; the body carries the quiz id as Answer does.
        repository.submitAnswer("quiz/retry", mapOf("quizID" to quizId))
    }
}
