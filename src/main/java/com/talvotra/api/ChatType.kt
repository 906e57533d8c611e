package com.talvotra.api

import androidx.annotation.Keep

/**
 * Base class for the chat types, holding the value of the chat type
 */
@Keep
sealed class ChatType(val chatType: String)
