/*
 * Shows the signed-in user's notes as a scrolling list, or a login prompt when no user is signed
 * in. onViewCreated makes the first choice between the two, and a business-account listener makes
 * it again whenever the account changes. setupNotesList wires the fragment's view model.
 * resourcesLiveData decides between the empty state and the list, and hands non-empty notes to
 * publishNotes. notesLiveData supplies the notes that generateRowComponents turns into rows with
 * Nepali and English dates and a relative-day label. A view flipper switches between the list
 * (child 0), the login prompt (1) and the empty state (2). Tapping a row, or picking a date, opens
 * NoteViewerActivity with the date under "NEPALI_DATE".
 */
package com.norvofen.now

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.activities.MyNotesListViewModel
import com.norvofen.activities.NoteViewerActivity
import com.norvofen.limitContentWidth
import com.norvofen.entity.Note
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.fragments.DateSelectorBottomSheetDialogFragment
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.rowcomponents.NotesRowComponent
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory

class NoteListFragment : BaseFragment() {
    /**
     * Created anew on every setupNotesList call, so it is only usable after the first setup.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Assigned at the start of onViewCreated, before showLoginPrompt can wire its button to it.
     */
    private lateinit var socialUiController: SocialUiController

    companion object {
        @JvmField
        var notesKey: String = "notes"
        /**
         * Passes an empty argument bundle; the fragment reads no arguments itself.
         */
        fun newInstance(): NoteListFragment {
            val args = Bundle()
            val fragment = NoteListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun setupNotesList() {
        val flipper = requireView().findViewById<ViewFlipper>(R.id.view_flipper)
        // Starts on the list child, and the resources observer may switch to the empty state
        // later.
        flipper.displayedChild = 0
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        val screenWidthDp = Utility.getScreenWidthDp(activity!!)
        // Caps the list's content width at 440 dp against the measured screen width in dp.
        limitContentWidth(requireView().findViewById(R.id.recycler_view), 440, screenWidthDp)
        adaptor = EasyMultiRowAdaptor(activity)
        // ViewModelProviders.of(this) returns the same instance for this fragment on every call.
        // Without the removals, a second setup would stack a second pair of observers and call
        // publishNotes twice per update.
        val viewModel = ViewModelProviders.of(this).get(MyNotesListViewModel::class.java)
        viewModel.resourcesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.notesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.resourcesLiveData.observe(viewLifecycleOwner, Observer { listResource ->
            val notes = listResource.data
            // Null and empty lists both lead to the empty state, whose own add image opens the
            // date picker.
            if (notes == null || notes.isEmpty()) {
                showAddNoteButton()
            } else {
                val flipper1 = requireView().findViewById<ViewFlipper>(R.id.view_flipper)
                flipper1.displayedChild = 0
                viewModel.publishNotes(notes)
                // The floating add button is only made visible when at least one note exists.
                requireView().findViewById<FloatingActionButton>(R.id.btn_add_note).visibility = View.VISIBLE
                requireView().findViewById<FloatingActionButton>(R.id.btn_add_note)
                    .setOnClickListener { openDatePicker() }
            }
        })
        // This observer is tied to viewLifecycleOwner, so it ends with the view. Earlier observers
        // are removed above before each setup.
        viewModel.notesLiveData.observe(viewLifecycleOwner, Observer { notes ->
            val todayIndex = notes.indexOf(viewModel.todayNote)
            // Each emission rebuilds every row from scratch, rather than updating the rows already
            // shown.
            adaptor.setItems(generateRowComponents(notes))
            // Puts today's note at the top edge of the list after the rows are replaced.
            layoutManager.scrollToPositionWithOffset(todayIndex, 0)
        })
        // The adaptor and its observer are in place before the adaptor is attached to the recycler
        // view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adaptor
    }

    private fun openDatePicker() {
        val dateSelectorBottomSheetDialogFragment = DateSelectorBottomSheetDialogFragment.DateSelector.createDateSelectorBottomSheetFragment()
        dateSelectorBottomSheetDialogFragment.setDatePickerListener(object : DateSelectorBottomSheetDialogFragment.CalendarDatePickerListener {
            override fun onDateSelected(nepaliDate: NepaliDate, shouldGoToNextMonth: Boolean) {
                openNoteViewer(nepaliDate)
            }
        })
        // The !! makes this throw if the fragment is no longer attached to a fragment manager.
        dateSelectorBottomSheetDialogFragment.show(fragmentManager!!, "date_change")
    }

    private fun showAddNoteButton() {
        // Child 2 is the empty state; the image becomes a 56 dp button with 8 dp padding on each
        // side.
        requireView().findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = 2
        requireView().findViewById<ImageView>(R.id.addNotes).layoutParams.width = Utility.dpToPixels(context, 56)
        requireView().findViewById<ImageView>(R.id.addNotes).layoutParams.height = Utility.dpToPixels(context, 56)
        val padding = Utility.dpToPixels(context, 8)
        requireView().findViewById<ImageView>(R.id.addNotes).setPadding(padding, padding, padding, padding)
        val drawable = requireView().findViewById<ImageView>(R.id.addNotes).background
        // mutate gives this view its own drawable state, so the tint does not change other views
        // that share the same background resource.
        drawable.mutate()
        DrawableCompat.setTint(drawable, Color.parseColor("#f34235"))
        requireView().findViewById<ImageView>(R.id.addNotes).setOnClickListener { openDatePicker() }
    }

    private fun showLoginPrompt() {
        val flipper = requireView().findViewById<ViewFlipper>(R.id.view_flipper)
        flipper.displayedChild = 1
        // The safe call means nothing is wired if the prompt layout has no btn_login view.
        flipper.findViewById<View>(R.id.btn_login)?.setOnClickListener { socialUiController.startLogin(false) }
    }

    /**
     * A null list returns an empty list. Each note gives one row, and the date fields are filled
     * only when the note's nepaliDate text is not empty.
     */
    private fun generateRowComponents(notes: List<Note>?): List<RowComponent> {
        val notesRows: MutableList<RowComponent> = ArrayList()
        if (notes != null) {
            for (note in notes) {
                val noteRow = NotesRowComponent()
                // The listener captures this note, and the same listener serves both the whole row
                // and its addNotes child.
                val onClickListener = RowComponentClickListener { view, component ->
                    val intent = Intent(context, NoteViewerActivity::class.java)
                    // Passes the stored date text as it is, while openNoteViewer passes
                    // parsableDate() under the same key.
                    intent.putExtra("NEPALI_DATE", note.nepaliDate)
                    startActivity(intent)
                }
                noteRow.addOnClickListener(onClickListener)
                noteRow.addOnClickListener(R.id.addNotes, onClickListener)
                noteRow.setIdentifier(note.key)
                noteRow.setColor(note.parseNoteColor())
                noteRow.setNote(note.note)
                if (!TextUtils.isEmpty(note.nepaliDate)) {
                    val nepaliDate = NepaliDate.parseDate(note.nepaliDate)
                    val englishDate = DateConverter.convert(nepaliDate)
                    val nepaliDateNow = NepaliDate.getToday()
                    val dayOfWeekName = com.norvofen.domain.Utility.getDayOfWeekName(nepaliDate)
                    val monthName = com.norvofen.domain.Utility.getMonthName(nepaliDate)
                    val yearText = com.norvofen.domain.Utility.getYearText(nepaliDate)
                    val dayOfMonth = com.norvofen.domain.Utility.getDayOfMonth(nepaliDate)
                    val dateInNp = "$monthName $dayOfMonth,$yearText  $dayOfWeekName"
                    val months = EnglishDate.months
                    // EnglishDate months are 1-based here and the array is 0-based, so month 1
                    // reads months[0].
                    val englishDateInString = "${months[englishDate.month - 1]} ${englishDate.day}, ${englishDate.year}"
                    // Day difference from today. For example, a note three days ahead gives 3,
                    // which becomes the Devanagari digit followed by the remaining-days label. A
                    // difference of -1 shows "yesterday", and -5 is flipped to 5 with the days-ago
                    // label.
                    val referenceDateLong = nepaliDate.daysSinceReferenceDate - nepaliDateNow.daysSinceReferenceDate
                    val remainingDays = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days)
                    var daysRemaining = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.today)
                    val yesterday = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.yesterday)
                    val ago = LanguageUtility.getLocalizedString(context, R.string.days_ago)
                    if (referenceDateLong > 0) {
                        daysRemaining = NepaliDate.toDevnagariLipi(referenceDateLong.toLong()) + " " + remainingDays
                    } else if (referenceDateLong == 0) {
                        // keeps the "today" label
                    } else if (referenceDateLong == -1) {
                        daysRemaining = yesterday
                    } else {
                        daysRemaining = NepaliDate.toDevnagariLipi(referenceDateLong * -1L) + " " + ago
                    }
                    noteRow.setNpMonthYear("$monthName,$yearText")
                    noteRow.setDays_remaining(daysRemaining)
                    noteRow.setDayOfMonth(dayOfMonth)
                    noteRow.setDayOfWeek(dayOfWeekName)
                    noteRow.setDateinAd(englishDateInString)
                    // The add button appears only on today's row and only while that note's text
                    // is empty.
                    noteRow.setShowAddButton(referenceDateLong == 0 && TextUtils.isEmpty(note.note))
                }
                notesRows.add(noteRow)
            }
        }
        return notesRows
    }

    override fun getFragmentTrackingName(): String {
        return "NoteListFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here; the fragment framework adds it to the container.
        return inflater.inflate(R.layout.notes_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        socialUiController = SocialUiFactory.getSocialController(this)
        // On sign-out, the observers are dropped first, so a later emission cannot put the list
        // back over the login prompt. On sign-in, the full list setup runs again.
        socialUiController.addListener(OnBusinessAccountChangeListener {
            if (EverestBackendAuth.getInstance().currentUser == null) {
                val viewModel = ViewModelProviders.of(this).get(MyNotesListViewModel::class.java)
                viewModel.resourcesLiveData.removeObservers(viewLifecycleOwner)
                viewModel.notesLiveData.removeObservers(viewLifecycleOwner)
                showLoginPrompt()
            } else {
                setupNotesList()
            }
        })
        // Makes the initial choice, since the listener only fires on later account changes.
        if (EverestBackendAuth.getInstance().currentUser == null) {
            showLoginPrompt()
        } else {
            setupNotesList()
        }
        val bannerAdPlacement = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.CALENDAR_NOTE)
        // The helper is constructed only for its effect on the banner container; no reference to
        // it is kept.
        BannerAdHelper(activity, bannerAdPlacement, view.findViewById<ViewGroup>(R.id.bannerAdContainer))
    }

    /**
     * Sends the date in its parsable text form, the same key that row taps use.
     */
    private fun openNoteViewer(nepaliDate: NepaliDate) {
        val intent = Intent(context, NoteViewerActivity::class.java)
        intent.putExtra("NEPALI_DATE", nepaliDate.parsableDate())
        startActivity(intent)
    }
}
