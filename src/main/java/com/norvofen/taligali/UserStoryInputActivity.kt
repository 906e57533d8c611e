/*
 * Collects a user story through a form of text fields, a list of picked media files and a
 * terms-of-service toggle, then queues the story for upload. Form state, picked contents and the
 * upload flags live in UserStoryInputModel, so this screen mostly reads and writes through that
 * model. On resume the stored story is loaded through BucketUtils and bound back into the fields.
 * Submitting validates the owner fields, requires at least one file and an accepted terms toggle,
 * asks about the network, and then hands the story to UserStoryUploadCompanion. Local broadcasts
 * about the fixed story key then drive the blocking popup, the completion dialog and the error
 * dialog.
 */
package com.norvofen.taligali

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.component.DialogManager
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.picker.GalleryFilePicker
import com.norvofen.picker.StoryContentPicker
import com.norvofen.sociallayer.ui.MarginItemDecoration
import com.norvofen.sociallayer.ui.utils.UiUtils
import com.norvofen.taligali.models.Status
import com.norvofen.taligali.models.StoryContent
import com.norvofen.taligali.models.StoryMetadata
import com.norvofen.taligali.models.UserStory
import com.norvofen.taligali.validators.AddressValidator
import com.norvofen.taligali.validators.EmailValidator
import com.norvofen.taligali.validators.FormValidator
import com.norvofen.taligali.validators.NameValidator
import com.norvofen.taligali.validators.PhoneValidator
import com.norvofen.taligali.validators.Validation
import com.norvofen.taligali.view.GaliTaliHeaderViewHolder
import com.norvofen.taligali.view.row.AddUploadComponent
import com.norvofen.taligali.view.row.NewUploadComponent
import com.norvofen.taligali.view.row.StoryItemComponent

class UserStoryInputActivity : AdAwareActivity(){
    /**
     * These views are bound in onCreate, so no member that reads them may run before
     * setContentView and the findViewById calls.
     */
    lateinit var description: TextView
    lateinit var location: TextView
    lateinit var subject: TextView
    lateinit var characters: TextView
    lateinit var name: TextView
    lateinit var address: TextView
    lateinit var email: TextView
    lateinit var phone: TextView
    lateinit var submit: MaterialButton
    lateinit var tos: MaterialButton
    lateinit var storyUploads: RecyclerView
    lateinit var scrollContainer: NestedScrollView

    /**
     * Rows are rebuilt and assigned as a whole list by showActiveUploads, never patched one at a
     * time.
     */
    val adapter = EasyMultiRowAdaptor()

    private val dialogManager by lazy { DialogManager() }
    /**
     * ViewModelProvider keeps one model per activity scope across configuration changes, so every
     * delegating property below keeps its value when the activity is recreated.
     */
    private val inputDataModel: UserStoryInputModel by lazy {
        ViewModelProvider(this).get(UserStoryInputModel::class.java)
    }
    private val picker: StoryContentPicker
        get() = inputDataModel.storyContentPicker
    val storyContents
        get() = inputDataModel.storyContents
    var userStory: UserStory?
        get() = inputDataModel.userStory
        private set(value) {
            inputDataModel.userStory = value
        }
    private val validators
        get() = inputDataModel.validators
    /**
     * Submit refuses to proceed while this is false, so a story always carries at least one
     * content item.
     */
    private val areItemsSelectedForUpload
        get() = storyContents.isNotEmpty()
    private var updatePending
        get() = inputDataModel.updatePending
        set(value) {
            inputDataModel.updatePending = value
        }
    private var isLoadingFiles
        get() = inputDataModel.isLoadingFiles
        set(value) {
            inputDataModel.isLoadingFiles = value
        }
    private var isTosAccepted
        get() = inputDataModel.isTosAccepted
        set(value) {
            inputDataModel.isTosAccepted = value
        }
    private var isUploadPending
        get() = inputDataModel.isUploadPending
        set(value) {
            inputDataModel.isUploadPending = value
        }
    private var isUploading
        get() = inputDataModel.isUploading
        set(value) {
            inputDataModel.isUploading = value
        }
    /**
     * Every story handled here uses this one key, and broadcasts or popups carrying any other key
     * are ignored or dismissed.
     */
    private val key: String
        get() = "active-story"

    /**
     * Shared by the "new upload" row and the "add upload" row so both open the same picker flow.
     */
    private val addNewComponentClickListener = RowComponentClickListener { _, _ ->
        showStoryPicker()
    }

    private val uploadStatusReceiver = ActiveUploadUpdateListener()

    /**
     * Only non-null views are registered, and each view maps to one validator, so assigning again
     * replaces the earlier one.
     */
    private fun assignValidator(
        view: TextView?,
        validator: FormValidator,
    ) {
        if (view != null) {
            validators[view] = validator
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's own request code is forwarded; any other result goes no further than
        // the superclass.
        if (requestCode == picker.code) {
            picker.onActivityResult(this, data, requestCode, resultCode)
        }
    }

    override fun onBackPressed() {
        // canEditStory defaults to true and becomes false once a story is submitted, so only an
        // unsubmitted form asks before leaving.
        if (intent.getBooleanExtra("canEditStory", true)) {
            val message = LanguageUtility.getLocalizedString(this, R.string.gt_save_story_prompt)
            val accept = LanguageUtility.getLocalizedString(this, R.string.alert_yes)
            val deny = LanguageUtility.getLocalizedString(this, R.string.alert_no)
            // "Yes" leaves the screen and "No" scrolls to the submit button. Because
            // showContinueDialog wires cancel to the deny listener, dismissing the dialog also
            // scrolls rather than leaving.
            showContinueDialog(
                message,
                accept,
                deny,
                { _, _ ->
                    super.onBackPressed()
                },
                { _, _ ->
                    scrollToView(submit)
                },
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gt_input_form)
        // The thumbnail cache is set up before any rows are drawn, since upload rows are rendered
        // later from onResume.
        ThumbnailCache.init(this)
        // Registered here and released in onDestroy, so broadcasts still arrive while the activity
        // is paused; the receiver itself checks the lifecycle state.
        registerUploadUpdateListener(uploadStatusReceiver)

        scrollContainer = findViewById(R.id.scroll_container)
        storyUploads = findViewById(R.id.active_uploads)
        description = findViewById(R.id.description)
        location = findViewById(R.id.location)
        subject = findViewById(R.id.subject)
        characters = findViewById(R.id.characters)
        name = findViewById(R.id.name)
        address = findViewById(R.id.address)
        email = findViewById(R.id.email)
        phone = findViewById(R.id.phone)
        submit = findViewById(R.id.submit)
        tos = findViewById(R.id.tos)

        GaliTaliHeaderViewHolder(findViewById(R.id.gt_header_container)).render()

        setupToolbar()

        // The model outlives the activity, so the map is cleared first to drop entries keyed by
        // views of a previous instance.
        validators.clear()
        assignValidator(name, nameValidator)
        assignValidator(address, addressValidator)
        assignValidator(email, emailValidator)
        assignValidator(phone, phoneValidator)

        submit.setOnClickListener {
            // While picked files are still being resolved, submitting is blocked, because
            // storyContents is not yet complete.
            if (isLoadingFiles) {
                val message = LanguageUtility.getLocalizedString(
                    getString(R.string.gt_message_add_files),
                )
                showErrorDialog(message)
                return@setOnClickListener
            }
            // errors holds a result for every registered field, valid or not, so this loop also
            // clears the error text of fields that now pass.
            val errors = checkValidation()
            val isValid = if (errors.isEmpty()) {
                true
            } else {
                for (i in errors.indices.reversed()) {
                    val (view, validation) = errors[i]
                    view.error = if (validation.isValid) null else validation.reason
                }
                // With no registered validators the list is empty and the form counts as valid.
                errors.all { it.second.isValid }
            }
            if (isValid) {
                // Checks run in a fixed order: at least one file, then the terms toggle, then
                // submission, and each failing check shows its own prompt.
                if (!areItemsSelectedForUpload) {
                    promptUpload()
                } else if (!isTosAccepted) {
                    promptTos()
                } else {
                    createAndSubmitUserStory()
                }
            }
        }
        tos.isCheckable = true
        // Restores the toggle from the model, which survives recreation, before the listener is
        // attached, so restoring does not trigger a write back.
        tos.isChecked = isTosAccepted
        tos.addOnCheckedChangeListener { _, isChecked ->
            isTosAccepted = isChecked
            setTosIcon()
        }
        setTosIcon()

        storyUploads.adapter = adapter
        storyUploads.addItemDecoration(MarginItemDecoration(UiUtils.dpToPx(this, 8f).toInt()))
    }

    private fun checkValidation(): List<Pair<TextView, Validation>> {
        // Produces one pair per registered field, keeping both passing and failing results so
        // callers can clear old errors.
        return validators.map { (tv, validator) ->
            tv to validator.validate(tv.text)
        }
    }

    private fun promptTos() {
        scrollToView(tos)
        val acceptTos = LanguageUtility.getLocalizedString(
            getString(R.string.gt_files_tos_accept_prompt),
        )
        showErrorDialog(acceptTos)
    }

    private fun promptUpload() {
        // The uploads label may be missing from the layout, so scrolling is skipped in that case
        // and only the dialog is shown.
        val uploadMore = findViewById<View>(R.id.label_uploads)
        if (uploadMore != null) {
            scrollToView(uploadMore)
        }
        val more = LanguageUtility.getLocalizedString(getString(R.string.gt_files_error_upload_more))
        showErrorDialog(more)
    }

    private fun createAndSubmitUserStory() {
        // Reuses the creation time of an existing story, so a resubmission after an error keeps
        // its original timestamp.
        val created = userStory?.created ?: System.currentTimeMillis()
        val metadata = StoryMetadata(
            description.text.toString(),
            location.text.toString(),
            subject.text.toString(),
            characters.text.toString(),
            name.text.toString(),
            address.text.toString(),
            email.text.toString(),
            phone.text.toString(),
        )
        userStory = UserStory(
            storyContents,
            created,
            metadata,
            storyKey = key,
        )
        // Writing these extras into the current intent makes later back presses leave without the
        // save prompt.
        intent.putExtra("storyKey", userStory!!.storyKey)
        intent.putExtra("canEditStory", false)
        setEditMode()
        // The queue call runs only after the network check resolves. uploadNow is false when the
        // user declines a metered upload or is offline, and in that case no blocking popup is
        // shown.
        waitNetworkStatus(this).addOnSuccessListener { uploadNow ->
            UserStoryUploadCompanion.queueUpload(userStory!!, this, uploadNow).invokeOnCompletion {
                // Marking isUploading lets onResume know an upload was started and recheck the
                // stored story when the user returns.
                isUploadPending = false
                isUploading = true
                if (uploadNow) {
                    showBlockingPopup(userStory!!.storyKey, true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseUploadUpdateListener(uploadStatusReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val storyKey = intent?.getStringExtra("storyKey")
        // A new intent for another story key dismisses that story's popup (found by its tag),
        // without creating one, before the intent is replaced and the stored story reloaded.
        if (storyKey != null && storyKey != key) {
            getStoryPopup(storyKey, false)?.dismiss()
        }
        setIntent(intent)
        setActiveStoryFromKey()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pausing saves whatever is typed into the model. When there is no story yet,
        // createStoryFromView(null) yields an empty UserStory rather than one built from the
        // fields.
        updatePending = false
        userStory = createStoryFromView(userStory)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ADD_STORY_PERMISSION_CODE) {
            // all() is true for an empty array, so an interrupted request also reaches
            // showStoryPicker, which checks the permission again before opening the picker.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                showStoryPicker()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first and then the stored story decides what happens: null is
        // handled as a finished upload and triggers the completion flow, while anything else is
        // reloaded from storage.
        if (isUploading) {
            isUploading = false
            BucketUtils.getUserStoryAsync().addOnSuccessListener {
                if (it == null) {
                    completeCurrentUpload()
                } else {
                    setActiveStoryFromKey()
                }
            }
        } else {
            // Without a pending upload, a missing stored story just binds the in-memory or a fresh
            // story, and a stored one is loaded through setActiveStoryFromKey.
            BucketUtils.getUserStoryAsync().addOnSuccessListener {
                if (it == null) {
                    setActiveStory()
                } else {
                    setActiveStoryFromKey()
                }
            }
        }
    }

    override fun getLightTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Light
    }

    override fun getDarkTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Dark
    }

    private fun registerUploadUpdateListener(uploadStatusReceiver: ActiveUploadUpdateListener) {
        // These three actions must match the action strings compared in
        // ActiveUploadUpdateListener.onReceive.
        val filters = IntentFilter().apply {
            addAction("com.norvofen.taligai.stories.UPLOAD_START")
            addAction("com.norvofen.taligai.stories.UPLOAD_SUCCESS")
            addAction("com.norvofen.taligai.stories.UPLOAD_FAILURE")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadStatusReceiver, filters)
    }

    inner class PassiveUploadUpdateListener: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val storyKey = intent?.getStringExtra("storyKey")
            // Only records that an update is waiting for the active key; it performs no UI work.
            if (storyKey != null && storyKey == key) {
                updatePending = true
            }
        }
    }

    private fun scrollToView(view: View) {
        // view.top is relative to its parent, so this lands on the view only when it sits directly
        // in the scroll container's content.
        scrollContainer.smoothScrollTo(0, view.top)
    }

    inner class ActiveUploadUpdateListener: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val storyKey = intent?.getStringExtra("storyKey")
            if (storyKey != null && storyKey == key) {
                // UI reactions run only while resumed; in any other state the event is just
                // recorded in updatePending.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    when (intent?.action) {
                        "com.norvofen.taligai.stories.UPLOAD_SUCCESS" -> completeCurrentUpload()
                        "com.norvofen.taligai.stories.UPLOAD_START" -> showBlockingPopup(
                            storyKey,
                            true,
                        )

                        "com.norvofen.taligai.stories.UPLOAD_FAILURE" -> showErrorUploading()
                    }
                } else {
                    updatePending = true
                }
            }
        }
    }

    private fun showErrorUploading() {
        // Dismisses an existing popup only; passing false prevents a new one from being created
        // just to be dismissed.
        getStoryPopup(key, false)?.dismiss()
        isUploading = false
        val message = LanguageUtility.getLocalizedString(
            getString(R.string.gt_message_upload_error_try_again),
        )
        // Only an accept button is added because no deny listener is passed; accepting runs the
        // whole submit path again, including the network check.
        showContinueDialog(
            message,
            acceptListener = { _, _ ->
                createAndSubmitUserStory()
            },
        )
    }

    private fun completeCurrentUpload() {
        getStoryPopup(key, false)?.dismiss()
        val uploadCompleteMessage = LanguageUtility.getLocalizedString(
            getString(R.string.gt_message_upload_complete_add_new),
        )
        showContinueDialog(uploadCompleteMessage)

        // Reopens editing so the next back press prompts again for the new, empty story.
        intent.putExtra("canEditStory", true)
        userStory = UserStory()

        isUploading = false

        storyContents.clear()

        setActiveStory()
    }

    private fun setEditMode(){
    }

    private fun showErrorDialog(acceptTos: String) {
        val understand = LanguageUtility.getLocalizedString(this, R.string.alert_ok)
        val errorDialog = AlertDialog.Builder(this).setMessage(acceptTos)
            .setPositiveButton(understand, null).create()
        // Every error dialog uses the same tag, "error", when shown through DialogManager.
        dialogManager.showDialog(this, errorDialog, "error")
    }

    private fun showContinueDialog(
        message: String,
        accept: String = LanguageUtility.getLocalizedString(this, R.string.alert_ok),
        deny: String = LanguageUtility.getLocalizedString(this, R.string.alert_no),
        acceptListener: DialogInterface.OnClickListener? = null,
        denyListener: DialogInterface.OnClickListener? = null,
    ) {
        val builder = AlertDialog.Builder(this).setMessage(
            message,
        ).setPositiveButton(
            accept,
            acceptListener,
        )
        if (denyListener != null) {
            builder.setNegativeButton(deny, denyListener)
            // Cancelling by back or outside touch is reported as a negative click, so callers see
            // one outcome for both ways of declining.
            builder.setOnCancelListener { denyListener.onClick(it, DialogInterface.BUTTON_NEGATIVE) }
        }
        val dialog = builder.create()
        // The tag comes from the message text, so two dialogs with the same text share a tag.
        dialogManager.showDialog(this, dialog, message.hashCode().toString())
    }

    fun showActiveUploads(isLoadingFiles: Boolean) {
        val rows = mutableListOf<RowComponent>()
        // An empty list shows a single "new upload" row. Otherwise there is one row per content,
        // plus an "add" row while fewer than five rows exist: 3 items give 4 rows, and 5 items
        // give 5 rows with no add row.
        if (storyContents.isEmpty()) {
            val newUpload = NewUploadComponent(isLoadingFiles)
            newUpload.addOnClickListener(R.id.add_new, addNewComponentClickListener)
            rows.add(newUpload)
        } else {
            val uploadRows = storyContents.map { content ->
                val row = StoryItemComponent(content)
                row.addOnClickListener { _, _ ->
                    showStoryContent(content)
                }
                // Removing mutates the shared contents list and redraws with no loading indicator.
                row.addOnClickListener(R.id.remove) { _, _ ->
                    storyContents.remove(content)
                    showActiveUploads(false)
                }
                row
            }
            rows.addAll(uploadRows)
            if (rows.size < 5) {
                val addUpload = AddUploadComponent(isLoadingFiles)
                addUpload.addOnClickListener(R.id.add_new, addNewComponentClickListener)
                rows.add(addUpload)
            }
        }
        adapter.items = rows
    }

    private fun showStoryContent(storyContent: StoryContent) {
        val uri = Uri.parse(storyContent.uri)
        // The read grant lets the viewing app open content URIs that only this app was allowed to
        // read.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                LanguageUtility.getLocalizedString(
                    getString(
                        R.string.gt_error_label_could_not_open_file,
                        storyContent.name,
                    ),
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun showStoryPicker() {
        showStoryPicker(picker)
    }

    private fun showStoryPicker(picker: GalleryFilePicker) {
        // Without storage permission, the picker is not started; the request result comes back
        // through onRequestPermissionsResult with ADD_STORY_PERMISSION_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                ADD_STORY_PERMISSION_CODE,
            )
            return
        }
        // Set before the picker starts, so submit stays blocked until the resolved contents are
        // added below.
        isLoadingFiles = true
        picker.start(this, object : GalleryFilePicker.PickerResultAdapter() {
            override fun onPickerFetchUriCompleted(files: List<Uri>) {
                // Redraws at once with the loading indicator, before the picked URIs are resolved.
                showActiveUploads(true)
                val resolver = UserStoryFileResolver(this@UserStoryInputActivity)
                // skip files that are already part of the story
                val existingUris = storyContents.map { it.uri }
                // URIs are compared as strings against existing content, so re-picking a file
                // already in the story adds nothing.
                val newFiles = files.filter { !existingUris.contains(it.toString()) }
                // The model resolves the files asynchronously; only its callback appends the
                // contents, clears the loading flag and redraws.
                inputDataModel.obtainStoryContentFromFiles(resolver, newFiles) { contents ->
                    storyContents.addAll(contents)
                    isLoadingFiles = false
                    showActiveUploads(false)
                }
            }
        })
    }

    private fun waitNetworkStatus(context: Context): Task<Boolean> {
        val completion = TaskCompletionSource<Boolean>()
        // The check is posted to the main looper so the dialogs can be shown from there; the
        // returned Task completes only once the user answers or the check finishes.
        Handler(Looper.getMainLooper()).post {
            val online = Utility.isNetworkConnected(context)
            when {
                // A metered connection asks first: "yes" resolves to true (upload now), while "no"
                // or cancel resolve to false.
                online && Utilities.isMeteredNetwork(context) -> {
                    AlertDialog.Builder(context)
                        .setTitle(LanguageUtility.getLocalizedString(getString(R.string.gt_alert_network_error)))
                        .setMessage(LanguageUtility.getLocalizedString(getString(R.string.gt_alert_network_error_message)))
                        .setPositiveButton(LanguageUtility.getLocalizedString(getString(R.string.alert_yes))) { _, _ ->
                            completion.setResult(true)
                        }
                        .setNegativeButton(LanguageUtility.getLocalizedString(getString(R.string.alert_no))) { _, _ ->
                            completion.setResult(false)
                        }
                        .setOnCancelListener {
                            completion.setResult(false)
                        }
                        .show()
                }

                // When offline, the only button and cancel both resolve to false, so the upload is
                // queued without starting now.
                !online -> {
                    AlertDialog.Builder(context)
                        .setTitle(LanguageUtility.getLocalizedString(getString(R.string.gt_alert_network_error)))
                        .setMessage(LanguageUtility.getLocalizedString(getString(R.string.gt_alert_network_offline_message)))
                        .setPositiveButton(LanguageUtility.getLocalizedString(getString(R.string.alert_yes))) { _, _ ->
                            completion.setResult(false)
                        }
                        .setOnCancelListener {
                            completion.setResult(false)
                        }
                        .show()
                }

                else -> {
                    // An unmetered connection resolves to true at once, with no dialog.
                    completion.setResult(true)
                }
            }
        }
        return completion.task
    }

    private fun setActiveStoryFromKey() {
        // A story that is not UPLOADED replaces the in-memory contents, and UPLOADING also sets
        // isUploading. An UPLOADED story is dropped to null so that setActiveStory starts a fresh
        // one.
        BucketUtils.getUserStoryAsync().addOnSuccessListener {
            var story = it
            // When nothing is stored, userStory is left untouched and the current in-memory story
            // is rebound.
            if (story != null) {
                if (story.status != Status.UPLOADED) {
                    if (story.status == Status.UPLOADING) {
                        isUploading = true
                    }
                    storyContents.clear()
                    storyContents.addAll(story.storyContent)
                } else {
                    storyContents.clear()
                    story = null
                }
                userStory = story
            }
            setActiveStory()
            setEditMode()
        }
    }

    private fun setActiveStory() {
        // Ensures a non-null story, so the non-null assertions below hold.
        if (userStory == null) {
            userStory = UserStory()
        }
        description.text = userStory!!.metadata.description
        location.text = userStory!!.metadata.location
        subject.text = userStory!!.metadata.subject
        characters.text = userStory!!.metadata.characterDescription
        name.text = userStory!!.metadata.ownerName
        address.text = userStory!!.metadata.ownerAddress
        email.text = userStory!!.metadata.ownerEmail
        phone.text = userStory!!.metadata.ownerPhone

        // Status decides what overlays the form: UPLOADING shows the blocking popup, and ERROR
        // shows the retry dialog.
        if (userStory!!.status == Status.UPLOADING) {
            showBlockingPopup(userStory!!.storyKey, true)
        }
        if (userStory!!.status == Status.ERROR) {
            showErrorUploading()
        }

        showActiveUploads(false)
    }

    /**
     * copy keeps every field of the parent, such as the creation time, key and status, replacing
     * only the contents and the metadata read from the fields.
     */
    fun createStoryFromView(parent: UserStory? = UserStory()): UserStory {
        return if (parent != null) {
            parent.copy(
                storyContent = storyContents,
                metadata = StoryMetadata(
                    description.text.toString(),
                    location.text.toString(),
                    subject.text.toString(),
                    characters.text.toString(),
                    name.text.toString(),
                    address.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                ),
            )
        } else {
            UserStory()
        }
    }

    fun showBlockingPopup(storyKey: String, createNew: Boolean) {
        val dialogFragment = getStoryPopup(storyKey, createNew)
        // A fragment that is already added is not shown again, so repeated start broadcasts
        // produce one popup per key.
        if (dialogFragment != null && !dialogFragment.isAdded) {
            dialogFragment.show(supportFragmentManager, storyKey)
        }
    }

    private fun getStoryPopup(storyKey: String, createNew: Boolean): DialogFragment? {
        // The story key doubles as the fragment tag. A new popup is built only when createNew is
        // true, and a tagged fragment that is not a DialogFragment yields null.
        val fragment = supportFragmentManager.findFragmentByTag(storyKey)
            ?: if (createNew) UserStoryUploadPopup(storyKey) else null
        return fragment as? DialogFragment
    }

    class UserAlertDialog(private val alertDialog: Dialog? = null) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Without a wrapped dialog, it falls back to the default DialogFragment dialog.
            return alertDialog ?: super.onCreateDialog(savedInstanceState)
        }
    }

    private fun releaseUploadUpdateListener(uploadStatusReceiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadStatusReceiver)
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.run(::setSupportActionBar)
        // The non-null assertion requires an action bar, either from the toolbar found above or
        // one supplied by the theme.
        supportActionBar!!.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }
    }

    private fun setTosIcon() {
        // Icon and tint both follow isTosAccepted; this runs on every toggle change and once in
        // onCreate for the restored state.
        val res = if (isTosAccepted) {
            R.drawable.ic_check_circle_black_24dp
        } else {
            R.drawable.ic_radio_button_unchecked_black_24dp
        }
        val tint = if (isTosAccepted) 0xFF72BF44.toInt() else 0xFF999999.toInt()
        tos.setIconResource(res)
        tos.iconTint = ColorStateList.valueOf(tint)
    }

    companion object {
        /**
         * Request code for the storage permission request, matched in onRequestPermissionsResult.
         */
        const val ADD_STORY_PERMISSION_CODE = 43

        /**
         * Validator objects shared by every activity instance; onCreate registers them against the
         * owner fields.
         */
        val nameValidator = NameValidator
        val addressValidator = AddressValidator
        val emailValidator = EmailValidator
        val phoneValidator = PhoneValidator
    }
}
