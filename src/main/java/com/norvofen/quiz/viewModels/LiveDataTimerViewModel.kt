package com.norvofen.quiz.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * Posting begins one interval after construction, so remaining has no value for the first second.
 */
class LiveDataTimerViewModel(endTime: Long) : ViewModel() {
    private val interval = 1000L
    private val timer = Timer()
    val remaining = MutableLiveData<Long>()

    init {
        // Posts the milliseconds left until endTime once per interval
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The difference keeps going below zero after endTime, because the timer is not
                // cancelled when endTime passes.
                val diff = endTime - System.currentTimeMillis()
                remaining.postValue(diff)
            }
        }, interval, interval)
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
