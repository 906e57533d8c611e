/*
 * Holds a document's name, type and path, with hand-written equality and hashing over all five
 * fields.
 */
package com.norvofen.jyotish_call.messenger.models

class DocumentMessage constructor(
	val fileName: String?,
	val fileType: String?,
	val localPath: String?,
) {
	/**
	 * These are vals fixed to empty strings, not constructor parameters, so every instance has the
	 * same size and createdDate and only the first three fields can tell two apart.
	 */
	val size: String? = ""
	val createdDate: String? = ""
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DocumentMessage) return false

		if (this.fileName != other.fileName) return false
		if (this.fileType != other.fileType) return false
		if (this.localPath != other.localPath) return false
		if (this.size != other.size) return false
		if (this.createdDate != other.createdDate) return false

		return true
	}

	override fun hashCode(): Int {
		// On a null receiver, Kotlin's hashCode returns 0, so null fields add 0 instead of
		// throwing.
		var result = fileName.hashCode()
		result = 31 * result + fileType.hashCode()
		result = 31 * result + localPath.hashCode()
		result = 31 * result + size.hashCode()
		result = 31 * result + createdDate.hashCode()
		return result
	}

	override fun toString(): String {
		return "DocumentMessage(fileName=$fileName, fileType=$fileType, localPath=$localPath, size=$size, createdDate=$createdDate)"
	}
}
