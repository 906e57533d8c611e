/*
 * Holds a document's name, optional type, local path, size and creation date as text.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class ChatSelfDocumentMessage(
	var fileName: String,
	var fileType: String?,
	var localPath: String,
	var size: String,
	var createdDate: String
)
