/*
 * Binds the two selector buttons: it sets their localized labels, tints the button that matches
 * the current KundaliType as selected and the other as unselected, and sends clicks to the
 * listener. The tint colours depend on the ACTIVE_THEME preference, which is read once when the
 * holder is built. Holders are recycled between types, so changeKundaliButtonStyle has to run on
 * each bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.annotation.SuppressLint
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility

class TopKundaliSelectorRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var janmaKundali: NepaliTranslatableMaterialButton =
        itemView.findViewById(R.id.janma_kundali)
    var matchingKundali: NepaliTranslatableMaterialButton =
        itemView.findViewById(R.id.kundali_mathing)
    /**
     * Defaults to 0 when the preference is missing; only the value 2 selects the other colour set
     * in changeKundaliButtonStyle.
     */
    var theme = PreferenceManager.getDefaultSharedPreferences(itemView.context).getInt(
        "ACTIVE_THEME", 0
    )

    /**
     * Both click lambdas capture typ, and each rebind replaces the listeners, so the checks use
     * the type from the latest bind.
     */
    fun bindView(
        typ: KundaliType,
        languageListener: KundaliSelectorListener,
        comp: TopKundaliSelectorRowComponent
    ) {
        janmaKundali.text =
            LanguageUtility.getLocalizedString(itemView.context, R.string.kundali_janma_kundali)

        matchingKundali.text =
            LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_guna_milan)

        changeKundaliButtonStyle(typ)

        //First button
        janmaKundali.setOnClickListener {
            // Tapping the button that is already selected does nothing, so the listener fires only
            // on a real change. For example, with typ MATCHING_KUNDALI a tap here calls
            // onClick(JANMAKUNDALI).
            if (typ != KundaliType.JANMAKUNDALI) {
                languageListener.onClick(KundaliType.JANMAKUNDALI)
            }
        }

        //Second button
        matchingKundali.setOnClickListener {
            if (typ != KundaliType.MATCHING_KUNDALI) {
                languageListener.onClick(KundaliType.MATCHING_KUNDALI)
            }
        }
    }

    /**
     * The selected button gets the accent_darker_grey tint when theme is 2, or kundaliTopSelectorL
     * otherwise. The other button gets dark_theme_windowBackground or white. Any type other than
     * JANMAKUNDALI is styled as the matching button. Text is set to black only when theme is not
     * 2; with theme 2 the text colour is left as it was.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun changeKundaliButtonStyle(type: KundaliType) {
        if (type == KundaliType.JANMAKUNDALI) {
            if (theme == 2) {
                // Colours are resolved from the application context's resources rather than the
                // item view's context.
                matchingKundali.backgroundTintList =
                    MyApplication.getAppContext().resources
                        .getColorStateList(R.color.dark_theme_windowBackground)
                janmaKundali.backgroundTintList =
                    MyApplication.getAppContext().resources
                        .getColorStateList(R.color.accent_darker_grey)
            } else {
                matchingKundali.backgroundTintList = MyApplication.getAppContext().resources
                    .getColorStateList(R.color.white)
                janmaKundali.backgroundTintList = MyApplication.getAppContext().resources
                    .getColorStateList(R.color.kundaliTopSelectorL)
                janmaKundali.setTextColor(Color.parseColor("#000000"))
                matchingKundali.setTextColor(Color.parseColor("#000000"))
            }
        } else {
            if (theme == 2) {
                janmaKundali.backgroundTintList =
                    MyApplication.getAppContext().resources
                        .getColorStateList(R.color.dark_theme_windowBackground)
                matchingKundali.backgroundTintList =
                    MyApplication.getAppContext().resources
                        .getColorStateList(R.color.accent_darker_grey)
            } else {
                janmaKundali.backgroundTintList = MyApplication.getAppContext().resources
                    .getColorStateList(R.color.white)
                matchingKundali.backgroundTintList = MyApplication.getAppContext().resources
                    .getColorStateList(R.color.kundaliTopSelectorL)
                janmaKundali.setTextColor(Color.parseColor("#000000"))
                matchingKundali.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

}
