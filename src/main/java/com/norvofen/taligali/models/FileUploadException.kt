/*
 * Unchecked exception with only a message; callers need not declare it.
 */
package com.norvofen.taligali.models

class FileUploadException(msg: String) : RuntimeException(msg)
