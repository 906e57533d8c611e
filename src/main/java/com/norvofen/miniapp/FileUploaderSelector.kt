package com.norvofen.miniapp

/**
 * Where the file for a page's upload comes from.
 */
enum class FileUploaderSelector {
    CAMERA,
    GALLERY
}
