/*
 * Fixes the ComponentsGenerator type parameter to the quiz detail activity and adds no members.
 */
package com.norvofen.taligali.quiz.rowComponents

import com.norvofen.taligali.quiz.GaliTaliQuizDetailActivity

interface QuizDetailComponentGenerator : ComponentsGenerator<GaliTaliQuizDetailActivity>
