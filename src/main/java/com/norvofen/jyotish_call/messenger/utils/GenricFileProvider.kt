/*
 * Subclasses FileProvider without changes, so every behavior comes from FileProvider.
 */
package com.norvofen.jyotish_call.messenger.utils

import androidx.core.content.FileProvider

class GenricFileProvider : FileProvider()
