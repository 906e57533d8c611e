package com.norvofen.taligali.models

/** The kind of a story's file; NONE for any other file. */
enum class Type {
    NONE, IMAGE, AUDIO, VIDEO
}
