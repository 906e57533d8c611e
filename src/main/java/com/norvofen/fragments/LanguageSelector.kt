package com.norvofen.fragments

/**
 * Told by the news language selector whether the list must reload with the saved languages.
 */
interface LanguageSelector {
    fun setReload(reload: Boolean)
}
