/*
 * Shows and edits the note for one calendar date taken from the launching intent, but only after
 * the user is logged in. onCreate binds the date labels, obtains NoteViewModel, restores the mode
 * and observes the note map. When the map loads, the note matching the date fills both text views
 * and the screen enters preview, or creating if no note exists. The mode field drives
 * updateModeUi, which picks the visible text view, the edit button and the title. Colours pass
 * through applyColor into selectedColor, and saveNote writes the text and colour through the view
 * model on back, up or save.
 */
package com.norvofen.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.calendar.ui.NoteMap
import com.norvofen.colorToHex
import com.norvofen.domain.Utility
import com.norvofen.entity.Note
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.norvofen.library.ActiveTheme
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.ui.ColorListAdapter
import com.norvofen.library.ui.ColorPicker
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.tintBackground


/** Note viewer/editor bound to a single day's note. */
class NoteViewerActivity : AdAwareActivity() {

    /**
     * Assigned in onCreate only after the login check passes, so it must not be read when onCreate
     * returned early to start login.
     */
    private lateinit var viewModel: NoteViewModel
    private lateinit var socialUiController: SocialUiController
    /**
     * Set by bindDates from the intent extra, or today's date when the extra is missing; it is
     * also the key used to find the note.
     */
    private lateinit var noteDate: NepaliDate
    private lateinit var noteDateEng: EnglishDate

    /** Null until the existing note (if any) is fetched. */
    private var note: Note? = null
    /**
     * Defaults to entry 13 of the note palette; applyColor is the only writer, and saveNote stores
     * it as a hex string.
     */
    private var selectedColor: Int = NOTE_COLOR_GENERATOR.colors[13]
    /**
     * Holds one of the four EDITOR_MODE constants; onSaveInstanceState saves it and onCreate
     * restores it.
     */
    private var mode = EDITOR_MODE_LOADING

    /**
     * These lazy lookups resolve on first read, so they must not be read before setContentView in
     * onCreate.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val fab_edit by lazy { findViewById<View>(R.id.fab_edit) }
    private val tvNoteContent by lazy { findViewById<EditText>(R.id.tvNoteContent) }
    private val tvViewNoteContent by lazy { findViewById<TextView>(R.id.tvViewNoteContent) }
    private val tvDaysAfter by lazy { findViewById<TextView>(R.id.tvDaysAfter) }
    private val tvNepaliDate by lazy { findViewById<TextView>(R.id.tvNepaliDate) }
    private val tvEnglishDate by lazy { findViewById<TextView>(R.id.tvEnglishDate) }
    private val vColorSelector by lazy { findViewById<View>(R.id.vColorSelector) }
    private val container by lazy { findViewById<View>(R.id.container) }
    private val divider by lazy { findViewById<View>(R.id.divider) }

    companion object {
        private const val EDITOR_MODE_LOADING = 0
        private const val EDITOR_MODE_PREVIEW = 1
        private const val EDITOR_MODE_EDITING = 2
        private const val EDITOR_MODE_CREATING = 3

        /**
         * The same palette feeds the picker and the default selectedColor.
         */
        private val NOTE_COLOR_GENERATOR =
            ColorGenerator.create(
                "#FFFFFF",
                "#FFCDD2",
                "#F8BBD0",
                "#E1BEE7",
                "#D1C4E9",
                "#C5CAE9",
                "#BBDEFB",
                "#B3E5FC",
                "#B2EBF2",
                "#B2DFDB",
                "#C8E6C9",
                "#DCEDC8",
                "#F0F4C3",
                "#FFF9C4",
                "#FFECB3",
                "#FFE0B2",
                "#FFCCBC",
                "#D7CCC8",
                "#CFD8DC"
            )
    }

    /**
     * Order matters: the layout must be set before any lazy view is read, and the date fields must
     * be bound before the note map observer looks up the note.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_detail)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.title = LanguageUtility.getLocalizedString(applicationContext, R.string.my_note)
            it.setDisplayHomeAsUpEnabled(true)
        }

        socialUiController = SocialUiFactory.getSocialController(this@NoteViewerActivity)
        // Without a login the activity only starts login and returns, leaving the view model and
        // dates unset; onActivityResult then recreates or finishes.
        if (!socialUiController.isLoggedIn()) {
            socialUiController.startLogin()
            return
        }

        bindDates()
        viewModel = obtainViewModel()
        // A restored mode is only provisional: the observer keeps EDITING but replaces any other
        // mode with PREVIEW or CREATING.
        mode = savedInstanceState?.getInt("mode") ?: EDITOR_MODE_LOADING
        setupView()
        bindColorSelector()
        // Paints the default colour until a loaded note supplies its own.
        applyColor(selectedColor)

        fab_edit.setOnClickListener {
            // Tapping while already editing does nothing, so the focus and keyboard steps run once
            // per switch.
            if (mode == EDITOR_MODE_EDITING) return@setOnClickListener
            mode = EDITOR_MODE_EDITING
            updateModeUi()
            // The keyboard request is posted 200 ms later and only if the editor actually took
            // focus.
            if (tvNoteContent.requestFocus()) {
                tvNoteContent.postDelayed({
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(tvNoteContent, 0)
                }, 200)
            }
        }
    }

    /** Initialises UI components and sets up data loading. */
    private fun setupView() {
        // Called before the note map is observed.
        viewModel.ensureUserNotePath()
        viewModel.getNoteMapResource().observe(
            this,
            Observer<Resource<NoteMap>> { noteMapEvent ->
                if (noteMapEvent.status == Status.SUCCESS) {
                    // Looks the note up by the Nepali date string, the same form saveNote writes
                    // into nepaliDate.
                    val matchingNote = viewModel.findNote(noteDate.parsableDate())
                    if (matchingNote != null) {
                        note = matchingNote
                        tvNoteContent.setText(matchingNote.note, TextView.BufferType.EDITABLE)
                        tvViewNoteContent.text = matchingNote.note

                        // A parsed colour of 0 counts as no colour, so the current selectedColor
                        // stays.
                        val noteCol = note?.parseNoteColor() ?: 0
                        if (noteCol != 0) applyColor(noteCol)
                        // Keeps EDITING after a rotation mid-edit; otherwise an existing note
                        // opens read-only.
                        if (mode != EDITOR_MODE_EDITING) mode = EDITOR_MODE_PREVIEW
                    } else {
                        // No existing note for this date — enter create mode.
                        mode = EDITOR_MODE_CREATING
                        tvNoteContent.visibility = View.VISIBLE
                        tvViewNoteContent.visibility = View.GONE

                        if (tvNoteContent.requestFocus()) {
                            tvNoteContent.postDelayed({
                                val imm =
                                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(tvNoteContent, 0)
                            }, 200)
                        }
                    }
                    // Focusing the editor while in preview turns it into editing; every focus
                    // change, gained or lost, refreshes the mode UI.
                    tvNoteContent.onFocusChangeListener =
                        View.OnFocusChangeListener { _: View?, _: Boolean ->
                            if (mode == EDITOR_MODE_PREVIEW) {
                                mode = EDITOR_MODE_EDITING
                            }
                            updateModeUi()
                        }

                    updateModeUi()
                }
            })

        // Registers a lifecycle-bound observer that ignores every value it receives.
        viewModel.noteMapLiveData.observe(
            this,
            Observer<Resource<NoteMap>?> { })
    }

    /**
     * A picked colour goes straight to applyColor and the picker closes on selection; nothing is
     * saved until saveNote runs.
     */
    private fun showColorPicker() {
        val builder = ColorPicker.Builder()
        builder.setListener(object : ColorListAdapter.Listener {
            override fun onColorSelected(color: Int) {
                applyColor(color)
            }
        })
        builder.setDismissOnSelect(true)
        builder.setColorGenerator(NOTE_COLOR_GENERATOR)
        builder.show(supportFragmentManager, "COLOR_PICKER")
    }

    /** Binds the date information to the views. */
    private fun bindDates() {
        // The extra holds a parsable Nepali date string; without it the note is for today.
        val nepaliDateString = intent.getStringExtra("NEPALI_DATE")
        noteDate = NepaliDate.parseDate(
            nepaliDateString ?: NepaliDate.getToday().parsableDate()
        )
        noteDateEng = DateConverter.convert(noteDate)
        val todaysDate = NepaliDate.getToday()

        val dayOfWeek = Utility.getDayOfWeekName(noteDate)
        val monthText = Utility.getMonthName(noteDate)
        val yearText = Utility.getYearText(noteDate)
        val dayOfMonthText = Utility.getDayOfMonth(noteDate)

        val daysRemainingLabel =
            LanguageUtility.getLocalizedString(MyApplication.getInstance(), R.string.label_remaining_days)
        val todayText = LanguageUtility.getLocalizedString(MyApplication.getInstance(), R.string.today)
        val yesterdayText = LanguageUtility.getLocalizedString(MyApplication.getInstance(), R.string.yesterday)
        val daysAgoText = LanguageUtility.getLocalizedString(applicationContext, R.string.days_ago)

        // Produces "month day,year" followed by two spaces and the weekday name.
        val dateText = "$monthText $dayOfMonthText,$yearText  $dayOfWeek"
        // EnglishDate.months is indexed from 0 while month starts at 1, hence the minus one.
        val engDateText =
            EnglishDate.months[noteDateEng.month - 1] + " " + noteDateEng.day + ", " + noteDateEng.year
        // Difference in days from today: a note 3 days ahead gives 3 and shows the Devanagari
        // count with the remaining-days label; 0 gives today; -1 gives yesterday; -5 becomes 5
        // with the days-ago text.
        val daysAfter = noteDate.daysSinceReferenceDate - todaysDate.daysSinceReferenceDate
        val remainingDaysText: String?
        if (daysAfter > 0) {
            remainingDaysText = NepaliDate.toDevnagariLipi(daysAfter.toLong()) + " " + daysRemainingLabel
        } else if (daysAfter == 0) {
            remainingDaysText = todayText
        } else if (daysAfter == -1) {
            remainingDaysText = yesterdayText
        } else {
            remainingDaysText =
                NepaliDate.toDevnagariLipi(-1L * daysAfter) + " " + daysAgoText
        }

        tvDaysAfter.text = remainingDaysText
        tvNepaliDate.text = dateText
        tvEnglishDate.text = engDateText
    }

    /**
     * Sets the activity title for the current mode, then copies it to the action bar. LOADING and
     * PREVIEW show the read-only text, and only PREVIEW shows the edit button.
     */
    private fun updateModeUi() {
        when (mode) {
            EDITOR_MODE_LOADING -> {
                title = LanguageUtility.getLocalizedString(applicationContext, R.string.loading_note)
                tvViewNoteContent.visibility = View.VISIBLE
                tvNoteContent.visibility = View.GONE
                fab_edit.visibility = View.GONE
            }

            EDITOR_MODE_PREVIEW -> {
                title = LanguageUtility.getLocalizedString(applicationContext, R.string.my_note)
                tvViewNoteContent.visibility = View.VISIBLE
                tvNoteContent.visibility = View.GONE
                fab_edit.visibility = View.VISIBLE
            }

            EDITOR_MODE_EDITING -> {
                title = LanguageUtility.getLocalizedString(applicationContext, R.string.edit_note)
                tvViewNoteContent.visibility = View.GONE
                tvNoteContent.visibility = View.VISIBLE
                fab_edit.visibility = View.GONE
            }

            EDITOR_MODE_CREATING -> {
                title = LanguageUtility.getLocalizedString(applicationContext, R.string.add_new_note)
                tvViewNoteContent.visibility = View.GONE
                tvNoteContent.visibility = View.VISIBLE
                fab_edit.visibility = View.GONE
            }
        }
        supportActionBar?.setTitle(title)
    }

    /**
     * Dark theme first darkens the colour with factor 0.30 and derives the shades from that; light
     * theme uses the colour directly. The toolbar and selector get the 0.75 shade, the divider the
     * 0.85 shade, and the container and editor the base colour.
     */
    private fun applyColor(color: Int) {
        if (ActiveTheme.getInstance().isDark()) {
            val darker = ColorUtils.manipulateColor(color, 0.30f)
            vColorSelector.tintBackground(ColorUtils.manipulateColor(darker, .75f))
            container.setBackgroundColor(darker)
            tvNoteContent.setBackgroundColor(darker)
            toolbar.setBackgroundColor(ColorUtils.manipulateColor(darker, .75f))
            divider.setBackgroundColor(ColorUtils.manipulateColor(darker, .85f))
        } else {
            vColorSelector.tintBackground(ColorUtils.manipulateColor(color, .75f))
            container.setBackgroundColor(color)
            tvNoteContent.setBackgroundColor(color)
            toolbar.setBackgroundColor(ColorUtils.manipulateColor(color, .75f))
            divider.setBackgroundColor(ColorUtils.manipulateColor(color, .85f))
        }
        // Recorded after painting so saveNote persists exactly what is shown.
        selectedColor = color
    }

    /**
     * Confirming deletes and logs only when a note was loaded, but finishes the activity either
     * way; cancel just closes the dialog.
     */
    private fun showDeleteDialog() {
        val cancel = LanguageUtility.getLocalizedString(baseContext, R.string.label_cancel)
        val delete = LanguageUtility.getLocalizedString(baseContext, R.string.delete)
        val title = LanguageUtility.getLocalizedString(baseContext, R.string.confirm_delete)
        val message = LanguageUtility.getLocalizedString(baseContext, R.string.confirm_note_delete_msg)

        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(delete) { _: DialogInterface?, _: Int ->
                note?.let {
                    viewModel.deleteNote(it)
                    Analytics.logNoteDeleted()
                }
                finish()
            }.setNegativeButton(cancel, null).show()
    }

    private fun obtainViewModel(): NoteViewModel {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProviders.of(this)[NoteViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notes, menu)
        return true
    }

    /** Handles toolbar menu interactions. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                saveNote()
                finish()
                return true
            }

            R.id.menu_delete -> showDeleteDialog()
            R.id.menu_color -> showColorPicker()
            R.id.menu_save -> {
                saveNote()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Saves a new note, or the current one if its text or colour changed. */
    private fun saveNote() {
        if (note == null && tvNoteContent.text.toString().trim().isNotEmpty()) {
            val noteToSave = Note()
            noteToSave.note = tvNoteContent.text.toString()
            noteToSave.key = noteDateEng.parsableDate()
            noteToSave.nepaliDate = noteDate.parsableDate()
            noteToSave.colorCode = selectedColor.colorToHex()
            viewModel.saveNote(noteToSave)
            Analytics.logNoteCreated(noteToSave.colorCode)
            // Returning here skips hiding the keyboard for newly created notes.
            return
        } else if (note != null && (note!!.note != tvNoteContent.text.toString() || note!!.colorCode != selectedColor.colorToHex())) {
            note!!.note = tvNoteContent.text.toString()
            note!!.colorCode = selectedColor.colorToHex()
            viewModel.saveNote(note!!)
        }
        SocialUiFactory.getSocialController(this).hideKeyboard()
    }

    private fun bindColorSelector() {
        // The colour swatch opens the same picker as the colour menu item.
        vColorSelector.setOnClickListener { _: View? -> showColorPicker() }
    }

    /** Handles login activity result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a result for request 14, a logged-in user gets recreate(), which reruns onCreate past
        // the login check; otherwise the activity closes.
        if (requestCode == 14) {
            if (socialUiController.isLoggedIn()) recreate()
            else finish()
        }
    }

    override fun onBackPressed() {
        // Saves before the default back handling finishes the activity.
        saveNote()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same "mode" key in onCreate.
        outState.putInt("mode", mode)
    }
}
