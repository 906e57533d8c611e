/*
 * Specialises ComponentsGenerator to QuizListActivity for quiz list screens.
 */
package com.norvofen.quiz.rowComponents

import com.norvofen.quiz.QuizListActivity

interface QuizListComponentGenerator : ComponentsGenerator<QuizListActivity>
