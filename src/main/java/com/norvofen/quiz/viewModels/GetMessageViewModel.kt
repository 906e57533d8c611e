package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.ChatMessage
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.GetQuizRepository

/**
 * The signed-in user's messages with the quiz team. The key "chat" is not named in the tree: it
 * follows taligali's "chat/galitali", as "chatstatus" follows "chatstatus/galitali".
 */
class GetMessageViewModel : ViewModel() {
    private val repository = GetQuizRepository(
        "chat", true,
        { GsonFactory.gson.fromJson<Response<List<ChatMessage>>>(it, object : TypeToken<Response<List<ChatMessage>>>() {}.type).data },
        { GsonFactory.gson.fromJson(it, Response::class.java).msg },
        false
    )
    val chatMessages: LiveData<List<ChatMessage>> = repository.data
    val refreshState: LiveData<NetworkState> = repository.refreshState
    val errorMessage: LiveData<String> = repository.errorMessage

    fun getMessages() {
        repository.refresh()
    }
}
