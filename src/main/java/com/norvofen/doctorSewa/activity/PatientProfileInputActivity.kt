/*
 * Shows an editable patient profile as a vertical list of row components and returns the edited
 * profile to the caller. onCreate fills the shared option maps, seeds PatientProfileViewModel from
 * the PROFILE extra, then observes it. Every profile emission rebuilds all rows, and the save
 * status either rebuilds the list (LOADING) or ends the screen with the profile as result (SUCCESS
 * or ERROR). Row listeners feed edits back into the view model, mostly through name(), and the
 * activity keeps references to a few rows so they can be refreshed in place. Saving first checks
 * name, birth date and gender, then asks for a login when no backend user exists, and runs the
 * save once that login returns RESULT_OK.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.AgeCalculator
import com.norvofen.doctorSewa.listener.DoctorFormTextChangeListener
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.rowComponent.AgeGroupRowComponent
import com.norvofen.doctorSewa.rowComponent.DoctorTitleComponent
import com.norvofen.doctorSewa.rowComponent.Form
import com.norvofen.doctorSewa.rowComponent.FormType
import com.norvofen.doctorSewa.rowComponent.MedicalConditionComponent
import com.norvofen.doctorSewa.rowComponent.MedicalConditionListener
import com.norvofen.doctorSewa.rowComponent.PatientExtraTextComponent
import com.norvofen.doctorSewa.rowComponent.PatientFormSelectorForm
import com.norvofen.doctorSewa.rowComponent.PatientProfileBirthForm
import com.norvofen.doctorSewa.rowComponent.PatientProfileGender
import com.norvofen.doctorSewa.rowComponent.PatientProfileHeight
import com.norvofen.doctorSewa.rowComponent.PatientProfilePhoneNumber
import com.norvofen.doctorSewa.rowComponent.PatientProfileTextForm
import com.norvofen.doctorSewa.rowComponent.PatientProfileWeight
import com.norvofen.doctorSewa.rowComponent.PatientRelationFormSelect
import com.norvofen.doctorSewa.rowComponent.ProfileFormListener
import com.norvofen.doctorSewa.rowComponent.SaveBtnComponent
import com.norvofen.doctorSewa.viewmodel.PatientProfileViewModel
import com.norvofen.doctorSewa.viewmodel.SaveBtnStatus
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.fragments.DateSelectorBottomSheetDialogFragment
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements ProfileFormListener, so the form rows it hands itself to report edits through name().
 * Also implements LaunchLoginInterface, whose launchLogin starts the social login flow.
 */
class PatientProfileInputActivity : ActiveThemeAwareActivity(),
    LaunchLoginInterface, ProfileFormListener {
    /**
     * Holds the profile and the save status; assigned in onCreate before any observer or row
     * builder reads it.
     */
    lateinit var viewModel: PatientProfileViewModel

    /**
     * Null until initViews runs; rows are shown in it, and decorations are added to and removed
     * from it.
     */
    var recyclerView: RecyclerView? = null

    /**
     * These hold the rows built by the latest setItems call and are replaced on each rebuild, so
     * listeners and updateDobComponent always write into the rows currently shown.
     */
    var nameComponent: PatientProfileTextForm? = null
    var phoneComponent: PatientProfilePhoneNumber? = null
    var dobComponent: PatientProfileBirthForm? = null
    var medicalCondition: MedicalConditionComponent? = null
    var extraTextComponent: PatientExtraTextComponent? = null

    /**
     * Passed into the Forms of the name, nationality, gender, relation and phone rows and into the
     * birth-date row. A failed save sets it true and a passing one clears it. Each new profile
     * emission also resets it to false.
     */
    var isValidationEnabled = false
    /**
     * Created in initViews; setItems and clearDecoration both read it, so neither may run before
     * initViews.
     */
    lateinit var adaptor: EasyMultiRowAdaptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.parewa_doctor_acitivty_patient_profile)
        // Fills the companion option maps before the view model or any row exists.
        initHistoryCondition()
        viewModel =
            ViewModelProvider(this).get(PatientProfileViewModel::class.java)
        // Seeds the view model before observing, so the first emission already holds the caller's
        // profile.
        getValuesFromIntent()
        configureToolbar()
        // LiveData delivers to these observers only once the activity is started, so initViews
        // below has created the adaptor before any observer calls setItems.
        observeViewModel()
        initViews()
    }

    /**
     * Sets up a vertical list, builds the rows and only then attaches the adapter.
     */
    private fun initViews() {
        recyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor()
        recyclerView?.layoutManager = layoutManager
        // On this first build the adapter is still empty, so clearDecoration removes nothing.
        setItems()
        recyclerView?.adapter = adaptor
    }

    private fun observeViewModel() {
        // Any new profile value clears the validation marks and rebuilds every row from it.
        viewModel.patientProfile.observe(this) {
            if (it != null) {
                isValidationEnabled = false
                setItems()
            }
        }
        viewModel.status.observe(this) {
            if (it != null) {
                when (it) {
                    // LOADING rebuilds so the save row picks up the new status. SUCCESS and ERROR
                    // both close the screen through sendPatientProfile.
                    SaveBtnStatus.LOADING -> setItems()
                    SaveBtnStatus.ERROR -> sendPatientProfile()
                    SaveBtnStatus.SUCCESS -> sendPatientProfile()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns the view model's current profile, which may be null, under PROFILE with RESULT_OK
     * and closes the activity.
     */
    private fun sendPatientProfile() {
        val resultIntent = Intent()
        resultIntent.putExtra(PROFILE, viewModel.patientProfile.value as Serializable?)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Only a PROFILE extra replaces the view model's value. Without one, the view model keeps
     * whatever it already holds.
     */
    private fun getValuesFromIntent() {
        val intent = intent
        if (intent != null && intent.hasExtra(PROFILE)) {
            viewModel.patientProfile.value =
                intent.getSerializableExtra(PROFILE) as PatientProfile
        }
    }

    /**
     * Uses the layout's toolbar as the action bar with an up arrow and the localized product name
     * as the title.
     */
    private fun configureToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_product_name)
    }

    /**
     * The up arrow acts like back, so it leaves without setting a result in this class.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Rebuilds the whole list from the view model's profile, in a fixed order. The basic-info
     * title comes first, then name, nationality, birth date, gender, relation, phone, weight and
     * height. After that come the medical-history title and conditions, the others title and text,
     * and finally the save button.
     */
    private fun setItems() {
        val items = ArrayList<RowComponent>()
        // Removes old decorations first. Each rebuild adds thirteen new ones, one for every row
        // but the first, and without this they would pile up.
        clearDecoration()
        val patientProfile = viewModel.patientProfile.value
        items.add(getTitle(LanguageUtility.getLocalizedString(this, R.string.parewa_tm_basic_info)))
        // The position passed is the index the next row will take. After the title, items.size is
        // 1, so this 10 dp gap belongs to the name row at index 1.
        addDecoration(items.size, 10f)
        items.add(
            getTextForm(
                Form(
                    patientProfile?.name,
                    LanguageUtility.getLocalizedString(this, R.string.parewa_tm_profile_nam),
                    isValidationEnabled,
                    FormType.NAME
                ), InputType.TYPE_CLASS_TEXT
            )
        )
        addDecoration(items.size, 10f)
        items.add(
            getNationality(
                Form(
                    patientProfile?.nationality,
                    LanguageUtility.getLocalizedString(this, R.string.parewa_tm_nationality),
                    isValidationEnabled,
                    FormType.NATIONALITY
                ),
                this
            )
        )
        addDecoration(items.size, 10f)
        items.add(getDobForm(patientProfile?.birthDate))
        addDecoration(items.size, 10f)

        items.add(
            getGender(
                Form(
                    patientProfile?.gender,
                    LanguageUtility.getLocalizedString(this, R.string.parewa_tm_gender),
                    isValidationEnabled,
                    FormType.GENDER
                ),
                this
            )
        )
        addDecoration(items.size, 10f)
        items.add(
            getRelation(
                Form(
                    patientProfile?.relation,
                    LanguageUtility.getLocalizedString(this, R.string.parewa_tm_relation),
                    isValidationEnabled,
                    FormType.RELATION
                ),
                this
            )
        )
        addDecoration(items.size, 10f)
        items.add(
            getPhoneNumber(
                Form(
                    patientProfile?.phoneNumber,
                    LanguageUtility.getLocalizedString(this, R.string.parewa_mobile_number),
                    isValidationEnabled,
                    FormType.PHONE_NUMBER
                ), InputType.TYPE_CLASS_NUMBER, this
            )
        )
        addDecoration(items.size, 10f)
        // Weight and height pass false instead of isValidationEnabled, so their two Forms never
        // carry the validation flag.
        items.add(
            getWeight(
                Form(
                    patientProfile?.weightInKg.toString(),
                    LanguageUtility.getLocalizedString(this, R.string.parewa_tm_weight),
                    false, FormType.WEIGHT
                ), InputType.TYPE_CLASS_NUMBER, this
            )
        )
        addDecoration(items.size, 10f)
        items.add(
            getHeight(
                Form(
                    patientProfile?.height.toString(), LanguageUtility.getLocalizedString(this, R.string.parewa_tm_height),
                    false, FormType.HEIGHT
                ), InputType.TYPE_CLASS_NUMBER, this
            )
        )
        // Section breaks use wider gaps: 30 dp before each section title, 20 dp after it, and 40
        // dp before the save button.
        addDecoration(items.size, 30f)
        items.add(getTitle(LanguageUtility.getLocalizedString(this, R.string.parewa_tm_medical_history)))
        addDecoration(items.size, 20f)
        items.add(getCondition(patientProfile?.medicalConditions))
        addDecoration(items.size, 30f)
        items.add(getTitle(LanguageUtility.getLocalizedString(this, R.string.others)))
        addDecoration(items.size, 20f)
        items.add(getOthers(patientProfile?.others))
        addDecoration(items.size, 40f)
        items.add(saveBtnComponent())
        // Hands the adapter the full new list; each row's identifier is built from the current
        // state.
        adaptor.setItems(items)
    }

    /**
     * Converts the dp gap to pixels with UiUitils.dpToPixel, truncates it to an Int, and ties the
     * divider to the given row position.
     */
    private fun addDecoration(position: Int, gap: Float) {
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                1,
                UiUitils.dpToPixel(this, gap).toInt(),
                position
            )
        )
    }

    /**
     * Acts only when the adapter already has rows, that is, on every rebuild after the first.
     */
    private fun clearDecoration() {
        if (adaptor.itemCount > 0) {
            var number = recyclerView?.itemDecorationCount!!
            if (recyclerView != null && number > 0) {
                // Pre-decrement walks down from the last index through index 0, so every
                // decoration is removed. Starting from a count of 3, it removes index 2, then
                // index 1, then index 0.
                while (--number >= 0) {
                    recyclerView?.removeItemDecorationAt(number)
                }
            }
        }
    }

    /**
     * Uses the title text itself as the row identifier.
     */
    private fun getTitle(title: String): RowComponent {
        val rowComponent: RowComponent = DoctorTitleComponent(title)
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    /**
     * Builds the free-text row and keeps it in extraTextComponent.
     */
    private fun getOthers(others: String?): RowComponent {
        val patientExtraTextComponent =
            PatientExtraTextComponent(object : DoctorFormTextChangeListener {
                // Mirrors each change into the row and the view model. Unlike the name field,
                // empty text is stored here too.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    extraTextComponent?.text = s.toString()
                    viewModel.setOthers(s.toString())
                }
            })
        patientExtraTextComponent.text = others
        // The identifier is the text itself, or a fixed fallback when there is no text.
        patientExtraTextComponent.setIdentifier(others ?: "PatientExtraTextComponent")
        extraTextComponent = patientExtraTextComponent
        return patientExtraTextComponent
    }

    /**
     * Builds the medical-condition row from the profile's selected list and keeps it in
     * medicalCondition.
     */
    private fun getCondition(selectedCondition: List<MedicalCondition>?): RowComponent {
        val medicalConditionComponent =
            MedicalConditionComponent(object : MedicalConditionListener {
                // The view model toggles the condition first. The row then takes the view model's
                // resulting list, so the two stay in agreement.
                override fun onComponentClicked(name: String, isChecked: Boolean) {
                    viewModel.setMedicalCondition(name, isChecked)
                    medicalCondition?.selectedItems = viewModel.patientProfile.value?.medicalConditions
                }
            })
        // Uses the list's toString as the identifier, so a different selection gives a different
        // identifier.
        medicalConditionComponent.setIdentifier(
            selectedCondition?.toString() ?: "MedicalConditionComponent"
        )
        medicalConditionComponent.selectedItems = selectedCondition
        medicalCondition = medicalConditionComponent
        return medicalConditionComponent
    }

    private fun getAgeRange(): RowComponent {
        return AgeGroupRowComponent()
    }

    /**
     * Builds the save row with the current status, or UNKNOWN when the status is null, and wires
     * its save view to onSaveButtonClick.
     */
    private fun saveBtnComponent(): RowComponent {
        val saveBtnComponent = SaveBtnComponent()
        // The status is part of the identifier: LOADING yields "SaveBtnComponentLOADING", and a
        // null status yields "SaveBtnComponentnull".
        saveBtnComponent.setIdentifier("SaveBtnComponent" + viewModel.status.value)
        saveBtnComponent.status = viewModel.status.value ?: SaveBtnStatus.UNKNOWN
        saveBtnComponent.addOnClickListener(
            R.id.save,
            onSaveButtonClick(this@PatientProfileInputActivity)
        )
        return saveBtnComponent
    }

    override fun onCancel() {
    }

    /**
     * Removes any earlier "LoginDialog" fragment in the same transaction, so only one login dialog
     * is shown at a time.
     */
    private fun showLoginDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("LoginDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        // Adding the transaction to the back stack lets back pop it, which dismisses the dialog.
        ft.addToBackStack(null)
        val dialogFragment = LoginDialog()
        dialogFragment.loginInfo = (LanguageUtility.getLocalizedString(this, R.string.parewa_tm_login_diloag))
        dialogFragment.show(ft, "LoginDialog")
    }

    /**
     * onActivityResult runs the save when a LOGIN_REQUEST_CODE result comes back as RESULT_OK.
     */
    override fun launchLogin() {
        val controller: SocialUiController = SocialUiFactory.getSocialController(this)
        controller.startLogin(true)
    }

    /**
     * The identifier depends only on the validation flag, not on the value, unlike the phone,
     * gender and relation rows.
     */
    private fun getHeight(form: Form, inputType: Int, listener: ProfileFormListener): RowComponent {
        val profileHeight = PatientProfileHeight(listener)
        profileHeight.item = form
        profileHeight.inputType = inputType
        profileHeight.setIdentifier("PatientProfileHeight$isValidationEnabled")
        return profileHeight
    }

    private fun getWeight(form: Form, inputType: Int, listener: ProfileFormListener): RowComponent {
        val profileWeight = PatientProfileWeight(listener)
        profileWeight.item = form
        profileWeight.inputType = InputType.TYPE_CLASS_NUMBER
        profileWeight.setIdentifier("PatientProfileWeight$isValidationEnabled")
        return profileWeight
    }

    /**
     * Kept in phoneComponent so that name() can write the view model's stored number back into
     * this row.
     */
    private fun getPhoneNumber(
        form: Form,
        inputType: Int,
        profileFormListener: ProfileFormListener
    ): RowComponent {
        val patientProfilePhoneNumber = PatientProfilePhoneNumber(profileFormListener)
        patientProfilePhoneNumber.item = form
        patientProfilePhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
        patientProfilePhoneNumber.setIdentifier("PatientProfilePhoneNumber$isValidationEnabled" + form.value)
        phoneComponent = patientProfilePhoneNumber
        return patientProfilePhoneNumber
    }

    /**
     * The identifier joins the flag, a fixed tag and the value; with the value "Self" and the flag
     * off it becomes "falsePatientRelationFormSelectSelf".
     */
    private fun getRelation(
        form: Form,
        profileFormListener: ProfileFormListener
    ): RowComponent {
        val patientFormSelect = PatientRelationFormSelect(profileFormListener)
        patientFormSelect.item = form
        patientFormSelect.setIdentifier("$isValidationEnabled" + "PatientRelationFormSelect" + form.value)
        patientFormSelect.addOnClickListener(onRelationFormClick(this))
        return patientFormSelect
    }

    private fun getGender(form: Form, profileFormListener: ProfileFormListener): RowComponent {
        val patientFormSelect = PatientProfileGender(profileFormListener)
        patientFormSelect.item = form
        patientFormSelect.setIdentifier("$isValidationEnabled" + "PatientProfileGender" + form.value)
        return patientFormSelect
    }

    /**
     * Sets the row's value to "Nepali" whatever the incoming profile holds, and writes the same
     * value into the current profile.
     */
    private fun getNationality(
        form: Form,
        profileFormListener: ProfileFormListener
    ): RowComponent {
        val patientFormSelect = PatientFormSelectorForm(profileFormListener)
        patientFormSelect.item = form
        patientFormSelect.item?.value = "Nepali"
        // Assigning a field of the held object does not make LiveData emit, so this write does not
        // trigger another rebuild through the profile observer.
        viewModel.patientProfile.value?.nationality = patientFormSelect.item?.value
        patientFormSelect.setIdentifier("$isValidationEnabled" + "PatientFormSelectorForm" + form.value)
        return patientFormSelect
    }

    /**
     * Builds the birth-date row, keeps it in dobComponent for updateDobComponent, and opens the
     * date picker when the dob view is tapped.
     */
    private fun getDobForm(dob: String?): RowComponent {
        val patientProfileBirthForm = PatientProfileBirthForm()
        patientProfileBirthForm.setIdentifier(dob ?: "PatientProfileBirthForm")
        patientProfileBirthForm.birthdate = dob
        patientProfileBirthForm.checkValidation = isValidationEnabled
        patientProfileBirthForm.addOnClickListener(R.id.dob, onDobFormClick(this))
        dobComponent = patientProfileBirthForm

        return patientProfileBirthForm
    }

    /**
     * Builds the name row with the given input type and keeps it in nameComponent.
     */
    private fun getTextForm(form: Form, inputType: Int): RowComponent {
        val patientProfileTextForm =
            PatientProfileTextForm(object : DoctorFormTextChangeListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Writes the text into this row's own Form, then routes it through name() the
                    // same way the other rows report edits.
                    nameComponent?.item?.value = s.toString()
                    name(s.toString(), FormType.NAME)
                }
            })
        patientProfileTextForm.item = form
        patientProfileTextForm.inputType = inputType
        patientProfileTextForm.setIdentifier("PatientProfileTextForm$isValidationEnabled" + form.value)
        nameComponent = patientProfileTextForm
        return patientProfileTextForm
    }

    /**
     * Dispatches a row edit by form type to the matching view model setter; types not listed are
     * ignored.
     */
    override fun name(value: String, type: FormType) {
        when (type) {
            FormType.NATIONALITY -> {
                viewModel.setNationality(value)
            }
            FormType.PHONE_NUMBER -> {
                // Empty input is ignored here and for name, weight and height. Clearing one of
                // those fields leaves the previous value in the view model.
                if (value.isNotEmpty()) {
                    viewModel.setPhoneNumber(value)
                    // Reads the stored number back from the profile, so the row holds whatever
                    // setPhoneNumber kept.
                    phoneComponent?.item?.value =
                        viewModel.patientProfile.value?.phoneNumber
                }
            }
            FormType.RELATION -> {
                viewModel.setRelation(value)
            }
            FormType.GENDER -> {
                viewModel.setGender(value)
            }
            FormType.NAME -> {
                if (value.isNotEmpty()) {
                    viewModel.setName(value)
                }
            }
            // For example, "65.5" stores 65.5, while text that is not a number, such as ".", is
            // dropped without notice.
            FormType.WEIGHT -> {
                if (value.isNotEmpty()) {
                    try {
                        viewModel.setWeight(value.toDouble())
                    } catch ( e: NumberFormatException) {
                    }
                }
            }
            // toInt accepts whole numbers only: "170" stores 170, while "170.5" throws and the
            // height stays as it was.
            FormType.HEIGHT -> {
                if (value.isNotEmpty()) {
                    try {
                        viewModel.setHeight(value.toInt())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Passes only when a profile exists and its name, birth date and gender are all non-empty.
     * Nationality, relation, phone, weight and height are not checked.
     */
    private fun checkValidation(): Boolean {
        val patientProfile = viewModel.patientProfile.value
        return if (patientProfile != null) {
            if (patientProfile.name.isNullOrEmpty()) {
                false
            } else if (patientProfile.birthDate.isNullOrEmpty()) {
                false
            } else !patientProfile.gender.isNullOrEmpty()
        } else false
    }

    /**
     * Opens the bottom-sheet date picker. The chosen date is passed through DateConverter.convert,
     * checked, and stored as text in the view model.
     */
    private fun openDateSelector() {
        val dateFragment =
            DateSelectorBottomSheetDialogFragment.DateSelector.createDateSelectorBottomSheetFragment()
        dateFragment.setDatePickerListener(object :
            DateSelectorBottomSheetDialogFragment.CalendarDatePickerListener {
            override fun onDateSelected(nepaliDate: NepaliDate, isNepali: Boolean) {
                val date =
                    DateConverter.convert(
                        nepaliDate
                    )
                // Built without zero padding: month 3, day 7, year 1990 gives "3/7/1990". The
                // MM/dd/yyyy pattern still parses it, and that same string is what setDOB stores.
                val selectdDate =
                    date.month.toString() + "/" + date.day + "/" + date.year
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val birthdate = format.parse(selectdDate)
                val calculateAge = AgeCalculator.calculateAge(birthdate)
                // The toast shows for a future date (which calculateAge gives as all zeros) or
                // when any of years, months or days is negative; other dates reach setDOB.
                if (birthdate.time > System.currentTimeMillis() || calculateAge.years < 0 || calculateAge.months < 0 || calculateAge.days < 0) {
                    Toast.makeText(
                        this@PatientProfileInputActivity,
                        "Select valid date of birth",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.setDOB(selectdDate)
                }
                // Runs in both branches, so after a rejected date the row shows the view model's
                // previous birth date again.
                updateDobComponent()
            }
        })
        dateFragment.show(supportFragmentManager, "DateSelectorBottomSheetDialogFragment")
    }

    /**
     * The result of the login started by launchLogin arrives here; only a successful login with
     * the login request code starts the save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SocialUiController.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.save()
        }
    }

    /**
     * Refreshes only the birth-date row, taking the date from the view model rather than from the
     * picker.
     */
    private fun updateDobComponent() {
        dobComponent?.birthdate = viewModel.patientProfile.value?.birthDate
        adaptor.notifyItemChangedFor(dobComponent)
    }

    companion object {
        /**
         * The same key is used for the incoming profile extra and for the result extra.
         */
        const val PROFILE = "patient_profile"

        /**
         * Returns a click listener that opens the date picker on the given activity.
         */
        private fun onDobFormClick(activity: PatientProfileInputActivity): RowComponentClickListener {
            return RowComponentClickListener { v: View?, c: RowComponent? ->
                activity.openDateSelector()
            }
        }

        /**
         * Shared static option tables keyed by English names with localized labels; LinkedHashMap
         * keeps the insertion order. initHistoryCondition replaces all four on every onCreate.
         */
        var historyCondition: Map<String, String> = LinkedHashMap()
        var gender: Map<String, String> = LinkedHashMap()
        var relation: Map<String, String> = LinkedHashMap()
        var nationality: Map<String, String> = LinkedHashMap()

        // Fills the medical history, gender, relation and nationality option maps
        fun initHistoryCondition() {
            // Each map is filled locally and then assigned whole, so the shared field switches
            // from the old table to the complete new one.
            val map: MutableMap<String, String> = LinkedHashMap()
            val hypertension =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_hypertension)
            map["Hypertension"] = hypertension
            val heartConditions =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_heart_conditions)
            map["Heart Conditions"] = heartConditions
            val diabetes = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_diabetes)
            map["Diabetes"] = diabetes
            val asthma = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_asthama)
            map["Asthma"] = asthma
            val tuberclosis =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_tuberclosis)
            map["Tuberculosis"] = tuberclosis
            historyCondition = map

            val genderMap: MutableMap<String, String> = LinkedHashMap()
            val male = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_male)
            genderMap["Male"] = male
            val female = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_tm_female)
            genderMap["Female"] = female
            val genderOthers = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.others)
            genderMap["Others"] = genderOthers
            gender = genderMap

            val relationMap: MutableMap<String, String> = LinkedHashMap()
            val self = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_self)
            relationMap["Self"] = self
            val father = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_father)
            relationMap["Father"] = father
            val mother = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_mother)
            relationMap["Mother"] = mother
            val son = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_son)
            relationMap["Son"] = son
            val daughter = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_daughter)
            relationMap["Daughter"] = daughter
            val husband = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_husband)
            relationMap["Husband"] = husband
            val wife = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_wife)
            relationMap["Wife"] = wife
            val friend = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.kundali_friend)
            relationMap["Friend"] = friend
            val relationOthers = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.others)
            relationMap["Others"] = relationOthers
            relation = relationMap

            val nationalityMap: MutableMap<String, String> = LinkedHashMap()
            // This label is resolved by LanguageUtility from an inline string literal rather than
            // from a string resource.
            val nepali = LanguageUtility.getLocalizedString("###ne:\u0928\u0947\u092a\u093e\u0932\u0940^^en:Nepali^^nb:\u0967^^mtl:^^bjp:^^tmg:^^mrg:^^grg:^^skr:^^thr:^^dtl:^^bjk:")
            nationalityMap["Nepali"] = nepali
            nationality = nationalityMap
        }

        private fun onRelationFormClick(activity: PatientProfileInputActivity): RowComponentClickListener {
            return RowComponentClickListener { v: View?, c: RowComponent? ->
                Toast.makeText(activity, "outside", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Returns the save button handler, which checks state in a fixed order: an ongoing save,
         * then the form fields, then the login.
         */
        private fun onSaveButtonClick(activity: PatientProfileInputActivity): RowComponentClickListener {
            return RowComponentClickListener { v: View?, c: RowComponent? ->
                if (activity.viewModel.status.value == SaveBtnStatus.LOADING) {
                    return@RowComponentClickListener
                }
                if (activity.checkValidation()) {
                    // The validation marks are cleared before the login check, so they are already
                    // off if the user must log in first.
                    activity.isValidationEnabled = false
                    if (EverestBackendAuth.getInstance().currentUser == null) {
                        // No save is issued here; it happens in onActivityResult once the login
                        // succeeds.
                        activity.showLoginDialog()
                        return@RowComponentClickListener
                    }
                    activity.viewModel.save()
                } else {
                    // A failed check turns the flag on and rebuilds the list, so the rows' Forms
                    // and identifiers pick it up.
                    activity.isValidationEnabled = true
                    activity.setItems()
                }
            }
        }
    }
}
