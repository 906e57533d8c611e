/*
 * Exposes the running quiz, read from the "quiz/active" key, together with its refresh and network
 * states. All three come straight from one GetQuizRepository, which parses the quiz from
 * Response.data and errors from msg.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.GetQuizRepository

/** The quiz running now, from "quiz/active" (the key taligali's QuizStore reads). */
class ActiveQuizViewModel : ViewModel() {
    private val repository = GetQuizRepository(
        "quiz/active", false,
        { GsonFactory.gson.fromJson<Response<Quiz>>(it, object : TypeToken<Response<Quiz>>() {}.type).data },
        { GsonFactory.gson.fromJson(it, Response::class.java).msg }
    )
    val item: LiveData<Quiz> = repository.data
    val refreshState: LiveData<NetworkState> = repository.refreshState
    val networkState: LiveData<NetworkState> = repository.networkState

    /**
     * The first load calls refresh; a later refresh from the list screen calls retry with false
     * instead.
     */
    fun showActiveQuiz() {
        repository.refresh()
    }

    fun refresh() {
        repository.retry(false)
    }
}
