/*
 * Fixes the component generator contract to the quiz detail activity.
 */
package com.norvofen.quiz.rowComponents

import com.norvofen.quiz.QuizDetailActivity

interface QuizDetailComponentGenerator : ComponentsGenerator<QuizDetailActivity>
