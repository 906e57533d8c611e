/*
 * Callbacks for opening search and toggling the news language selector.
 */
package com.norvofen.fragments

interface NewsListFragmentEvent {
    fun launchSearchActivity(type: SearchType)
    fun setShowNewsLanguageSelector(showNewsLanguageSelector: Boolean)
}
