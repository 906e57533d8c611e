/*
 * Holds one quiz's loaded data alongside the quiz screen's own state. loadQuiz puts a new
 * repository into a LiveData, and the four public LiveData follow it through switchMap, so each
 * load switches all of them at once. The plain fields (quiz, participant, counters, post action
 * and selection) change only through their setters and update methods, never from the loaded data
 * by themselves.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.Participant
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizParticipant
import com.norvofen.quiz.models.QuizPostAction
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.GetQuizRepository

/** One quiz with the user's participation, and the option the user has picked on screen. */
class QuizViewModel : ViewModel() {
    /**
     * Replaced on each loadQuiz call; the four LiveData below then drop the previous repository
     * and follow the new one.
     */
    private val repository = MutableLiveData<GetQuizRepository<QuizParticipant>>()
    val participantLiveData: LiveData<QuizParticipant> = repository.switchMap { it.data }
    val quizState: LiveData<NetworkState> = repository.switchMap { it.refreshState }
    val networkState: LiveData<NetworkState> = repository.switchMap { it.networkState }
    val errorLiveData: LiveData<String> = repository.switchMap { it.errorMessage }

    /**
     * An empty Quiz until updateQuiz is called.
     */
    var quiz = Quiz()
        private set
    var participant: Participant? = null
        private set
    var optionCounters: Map<String, Int> = HashMap()
        private set
    var quizPostAction = QuizPostAction.NONE
    /**
     * Both indexes use -1 to mean no option.
     */
    var selectedIndex = -1
    var answerIndex = -1

    /**
     * Builds the repository for this id and starts its first load at once.
     */
    fun loadQuiz(quizId: String) {
        val type = object : TypeToken<Response<QuizParticipant>>() {}.type
        repository.value = GetQuizRepository(
            // The path is not named in the tree: "quiz/" as in "quiz/active" and "quiz/history", then the id.
            "quiz/$quizId", true,
            { GsonFactory.gson.fromJson<Response<QuizParticipant>>(it, type).data },
            { GsonFactory.gson.fromJson(it, Response::class.java).msg }
        ).apply { refresh() }
    }

    fun refresh() {
        // Does nothing before loadQuiz has set a repository.
        repository.value?.retry(true)
    }

    fun updateQuiz(quiz: Quiz) {
        this.quiz = quiz
    }

    fun updateParticipant(participant: Participant?) {
        this.participant = participant
    }

    fun updateOptionCounters(optionCounters: Map<String, Int>) {
        this.optionCounters = optionCounters
    }

    fun select(index: Int) {
        selectedIndex = index
    }

    /** Drops the picked option, keeping its index so the screen can repaint that option plain. */
    fun clearSelection(index: Int) {
        answerIndex = index
        selectedIndex = -1
    }

    fun resetSelection() {
        // Clears both the picked option and the kept index.
        selectedIndex = -1
        answerIndex = -1
    }
}
