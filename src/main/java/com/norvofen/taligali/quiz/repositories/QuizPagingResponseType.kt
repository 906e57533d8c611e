/*
 * Captures ResponsePaging<List<Quiz>> as a runtime Type so Gson can deserialize quiz pages.
 */
package com.norvofen.taligali.quiz.repositories

import com.google.gson.reflect.TypeToken
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.ResponsePaging

internal class QuizPagingResponseType : TypeToken<ResponsePaging<List<Quiz>>>()
