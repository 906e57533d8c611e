package com.norvofen.quiz.viewModels

import androidx.lifecycle.ViewModel

/** Scoped to the quiz screen; the screen reads nothing from it yet. */
class QuizUserInfoViewModel : ViewModel()
