/*
 * Loads the per-option answer counts of one quiz and turns their sum into the menu title. Each
 * loadOptionCounters call builds and starts a new repository. optionCounterLiveData follows
 * whichever repository is current through switchMap.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.QuizStatus
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.GetQuizRepository

/** How many people have answered a quiz, for the counter in the quiz screen's menu. */
class OptionCounterTotalViewModel : ViewModel() {
    private val repository = MutableLiveData<GetQuizRepository<Map<String, Int>>>()
    val optionCounterLiveData: LiveData<Map<String, Int>> = repository.switchMap { it.data }

    fun loadOptionCounters(quizId: String) {
        val type = object : TypeToken<Response<Map<String, Int>>>() {}.type
        repository.value = GetQuizRepository(
            // The path is not named in the tree.
            "quiz/$quizId/optioncounters", true,
            { GsonFactory.gson.fromJson<Response<Map<String, Int>>>(it, type).data },
            { GsonFactory.gson.fromJson(it, Response::class.java).msg }
        ).apply { refresh() }
    }

    /**
     * Does nothing until loadOptionCounters has run.
     */
    fun refresh() {
        repository.value?.retry(true)
    }

    /**
     * Sums every option's count. For example, {a=3, b=4} gives "7 " followed by the playing label
     * for Published, or the played label otherwise, and the whole string is localized. The value
     * is read directly, and a switchMap result only holds a value while observed, so without an
     * observer the total is 0.
     */
    fun titleFor(status: QuizStatus): String {
        val total = optionCounterLiveData.value?.values?.sum() ?: 0
        val label = if (status == QuizStatus.Published) R.string.quiz_playing else R.string.quiz_played
        return Utilities.localizeText("$total " + MyApplication.getInstance().getString(label))
    }
}
