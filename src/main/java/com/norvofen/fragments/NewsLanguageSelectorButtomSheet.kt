/*
 * Shows a bottom sheet where the user toggles Nepali and English as news languages and saves the
 * choice. onViewCreated reads the stored comma-separated query from NewsLanguageController and
 * marks each listed language as selected. Each button's hint doubles as its selection flag:
 * non-null means selected. Save, the cross button and cancelling the dialog all go to
 * onLanguageSelected, which asks the controller to store the choice for the given location. When
 * the controller reports it stored the choice in cache, the sheet asks the events selector to
 * reload.
 */
package com.norvofen.fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.NewsLanguageController
import com.norvofen.library.util.NewsLanguageLocation

class NewsLanguageSelectorButtomSheet : BottomSheetDialogFragment() {

    /**
     * Set through getInstance; a sheet recreated by the system takes its host as the selector.
     */
    lateinit var events: LanguageSelector
    var nepali: NepaliTranslatableMaterialButton? = null
    var english: NepaliTranslatableMaterialButton? = null
    lateinit var location: NewsLanguageLocation

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is shown, when the sheet's container view exists and
        // can be found and expanded.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            // Dismissing the sheet without saving is treated like pressing the cross button
            bottomSheetDialog.setOnCancelListener { onLanguageSelected(true) }
        }
        return dialog
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material library's container for the sheet content; setting
        // STATE_EXPANDED opens it fully instead of at peek height.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system lost both: its host selects, the news list is the place.
        if (!::events.isInitialized) (activity as? LanguageSelector)?.let { events = it }
        if (!::location.isInitialized) location = NewsLanguageLocation.NEWS_LIST
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_news_language_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val crossButton = view.findViewById<ImageView>(R.id.cross_btn)
        nepali = view.findViewById(R.id.nepali)
        english = view.findViewById(R.id.english)
        val submitButton = view.findViewById<View>(R.id.save_all) as TextView
        val controller = NewsLanguageController.getInstance()
        // The query holds comma-separated codes, for example "en,ne", which marks both buttons,
        // while "ne" marks only Nepali. Codes other than "en" and "ne" are ignored, and an empty
        // query leaves both buttons unselected.
        var filters = controller.getQueryInternally(MyApplication.getAppContext())
        val split = filters.query.split(",").toTypedArray()
        for (s in split) {
            if (s == "en") {
                // Assumes the layout has both ids; a missing button throws here.
                setSelectedLanguage(english!!)
            }
            if (s == "ne") {
                setSelectedLanguage(nepali!!)
            }
        }
        crossButton.setOnClickListener { onLanguageSelected(true) }
        if (nepali != null) {
            nepali!!.setOnClickListener {
                // A null hint means unselected, so a tap selects the language; any hint means
                // selected, so a tap unselects it.
                if (nepali?.hint == null) {
                    setSelectedLanguage(nepali!!)
                } else {
                    setUnselectedlanguage(nepali!!)
                }
            }
        }
        if (english != null) {
            english!!.setOnClickListener {
                if (english?.hint == null) {
                    setSelectedLanguage(english!!)
                } else {
                    setUnselectedlanguage(english!!)
                }
            }
        }
        submitButton.setOnClickListener { onLanguageSelected(false) }
    }

    /**
     * The "Checked" hint is the selection flag read by the click handlers and by
     * onLanguageSelected; the text is never shown as a label.
     */
    private fun setSelectedLanguage(lang: NepaliTranslatableMaterialButton) {
        lang.setBackgroundColor(Color.parseColor("#B8DCB3"))
        lang.setIconResource(R.drawable.ic_check_circle_black_24dp)
        lang.setIconTintResource(R.color.green)
        lang.hint = "Checked"
        lang.compoundDrawablePadding = 10
        lang.iconSize = 50
        lang.setTextColor(Color.parseColor("#000000"))
    }

    /**
     * Clearing the hint marks the button unselected; the colors come from theme attributes, so
     * they follow the current theme.
     */
    private fun setUnselectedlanguage(lang: NepaliTranslatableMaterialButton) {
        val textColor = ColorUtils.getThemeAttrColor(lang.context, R.attr.primaryTextColor)
        lang.setBackgroundColor(ColorUtils.getThemeAttrColor(lang.context, R.attr.colorSurface))
        lang.hint = null
        lang.setIconResource(R.drawable.ic_add_circle_outline_black_24dp)
        lang.iconSize = 50
        lang.compoundDrawablePadding = 10
        lang.iconTint = ColorStateList.valueOf(textColor)
        lang.setTextColor(textColor)
    }

    companion object {
        /**
         * Fields set here are lost when the system recreates the sheet, and onCreate fills them in
         * again in that case.
         */
        fun getInstance(event: LanguageSelector, location: NewsLanguageLocation): NewsLanguageSelectorButtomSheet {
            val sheet = NewsLanguageSelectorButtomSheet()
            sheet.events = event
            sheet.location = location
            return sheet
        }
    }


    /**
     * onCancel is true for the cross button and for cancelling the dialog.
     */
    private fun onLanguageSelected(onCancel: Boolean) {
        if (english == null || nepali == null) {
            return
        }
        // With neither language selected, a cancel stores nothing and returns without dismissing,
        // while a save shows a toast.
        if (english!!.hint == null && nepali!!.hint == null) {
            if (onCancel) return
            Toast.makeText(MyApplication.getAppContext(), "Please select one language", Toast.LENGTH_SHORT).show()
            return
        }
        // events stays uninitialized when onCreate found no LanguageSelector host; the sheet then
        // closes without storing.
        if (!::location.isInitialized || !::events.isInitialized) {
            dismiss()
            return
        }
        val controller = NewsLanguageController.getInstance()
        // A true result means the choice went into cache, and only that case triggers a reload.
        val storedInCache = controller.storeLanguageFromNewsList(
                nepali!!, english!!, nepali!!, MyApplication.getAppContext(), location
        )

        if (storedInCache) {
            // Clearing english makes any later call on this view return at the first check, so the
            // choice is stored at most once.
            english = null
            dismiss()
            events.setReload(true)
        } else {
            english = null
            dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        setDialogSize()
    }


    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    fun setDialogSize() {
    }


}
