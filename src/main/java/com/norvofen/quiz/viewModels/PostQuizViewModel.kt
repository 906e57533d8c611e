package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.Answer
import com.norvofen.quiz.models.AnswerResponse
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.PostQuizRepository

/** Posts the user's answer to a quiz; the retry and double chance requests post the same way. */
open class PostQuizViewModel : ViewModel() {
    private val repository = PostQuizRepository(
        { GsonFactory.gson.fromJson(it, AnswerResponse::class.java) },
        { GsonFactory.gson.fromJson(it, Response::class.java).msg }
    )
    val networkState: LiveData<NetworkState> = repository.initialState
    val answerLiveData: LiveData<AnswerResponse> = repository.data
    val errorLiveData: LiveData<String> = repository.errorMessage

    fun postAnswer(answer: Answer) {
        // The path is not named in the tree; the body is the Answer (quizID, answer).
        submit("quiz/answer", answer)
    }

    protected fun submit(path: String, body: Any) {
        repository.submitAnswer(path, body)
    }
}
