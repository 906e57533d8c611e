/*
 * Holds the English and Nepali text views of the language row. bindView first bolds the current
 * language, then adds click listeners that report only a switch to the other language.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class CheckoutLanguageSelectionRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var english: TextView
    var nepali :TextView
    init {
        english = itemView.findViewById(R.id.english_language)
        nepali = itemView.findViewById(R.id.nepali_language)
    }

    fun bindView(language: CheckoutLanguage, languageListener: LanguageListener) {
        changeLnaguageStyle(language)
        english.setOnClickListener {
            // Tapping the language already selected makes no callback. For example, with en
            // current, only a tap on nepali calls onClick(ne).
            if(language!=CheckoutLanguage.en) {
                languageListener.onClick(CheckoutLanguage.en)
            }
        }
        nepali.setOnClickListener {
            if(language!=CheckoutLanguage.ne) {
                languageListener.onClick(CheckoutLanguage.ne)
            }
        }
    }

    fun changeLnaguageStyle(language: CheckoutLanguage) {
        if(language ==CheckoutLanguage.en){
            english.setTypeface(Typeface.DEFAULT_BOLD)
            nepali.setTypeface(Typeface.DEFAULT)
        }else {
            nepali.setTypeface(Typeface.DEFAULT_BOLD)
            english.setTypeface(Typeface.DEFAULT)
        }
    }
}
