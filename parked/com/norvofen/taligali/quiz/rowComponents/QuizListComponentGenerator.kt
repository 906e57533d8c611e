/*
 * Fixes the ComponentsGenerator type parameter to the quiz list activity and adds no members.
 */
package com.norvofen.taligali.quiz.rowComponents

import com.norvofen.taligali.quiz.GaliTaliQuizListActivity

interface QuizListComponentGenerator : ComponentsGenerator<GaliTaliQuizListActivity>
