/*
 * Lets the user view and edit their chat profile (photo, name, email and status), shown as header,
 * form and bottom rows in a RecyclerView. One mutable chatInfo holds the profile: onCreate loads
 * it from ProfileStore, the row callbacks and the username sheet change it, and every change calls
 * setAdapterItems to rebuild all rows from it. A new photo is handed to MediaService for upload,
 * and waitForPhotoUpload stays true until ProfilePhotoUploaderReceiver gets the response
 * broadcast; the receiver is registered only between onResume and onPause. Saving writes chatInfo
 * to ProfileStore, mirrors the name and image on the backend account, then returns the image URL
 * to the activity and finishes it.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotra.service.MediaService
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.SocialKit
import com.norvofen.hamrochat.fragment.UserNameSubmitListener
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.jyotish_call.messenger.CAMERA_TAKE_REQUEST
import com.norvofen.jyotish_call.messenger.activities.ProfileActivity
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileBottomListener
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileBottomRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileFormData
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileFormListener
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileFormRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileHeaderData
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileHeaderListener
import com.norvofen.jyotish_call.messenger.rowComponent.ChatProfileHeaderRowComponent
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileFragment : ChatBaseFragment(), UserNameSubmitListener {
    /**
     * Output file of the camera capture started by pickProfilePhoto, read later by
     * onPhotoSuccessfullyReceived; it stays null when no capture was started.
     */
    private var file: File? = null

    /**
     * Placeholder with empty fields until the ProfileStore load in onCreate replaces it; every
     * other method reads and mutates this object.
     */
    private var chatInfo: ChatInfo = ChatInfo(
        userName = "",
        mobileNumber = "",
        email = "",
        status = "",
        userImage = "",
        data = "",
        countryCode = "",
        uploadedImageUrl = ""
    )

    /**
     * True from the start of an upload until the receiver gets a response; it feeds the header row
     * and blocks saving.
     */
    private var waitForPhotoUpload = false

    /**
     * Created in onCreateView; onResume and onPause unwrap it with !!, so they rely on that order.
     */
    private var receiver: ProfilePhotoUploaderReceiver? = null
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * setAdapterItems returns early while this is null, so changes made before onViewCreated (such
     * as the onCreate load) only update chatInfo and are drawn once onViewCreated runs.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Starts the capture through the activity rather than the fragment, so the capture result is
     * delivered to the activity.
     */
    fun pickProfilePhoto() {
        val chatingUtils = ChatingUtils.getInstance()

        // first: camera capture intent, second: file the photo is written to
        val result = chatingUtils.createCameraCaptureIntent(requireActivity())
        // When either part of the pair is missing, nothing happens and no message is shown.
        if (result?.first != null && result.second != null) {
            file = result.second
            requireActivity().startActivityForResult(result.first!!, CAMERA_TAKE_REQUEST)

        }
    }

    /**
     * Any failure while reading the path or starting the upload is caught and only printed.
     */
    @Suppress("TooGenericExceptionCaught")
    fun onPhotoSelected(chosenImage: String) {
        try {
            val imageFile = File(chosenImage)

            val chattingUtils = ChatingUtils.getInstance()

            // Files over the size limit are ignored without a message; chatInfo and the flag keep
            // their values.
            if (chattingUtils.isFileSizeWithinLimit(
                    requireContext(),
                    imageFile.absolutePath
                )
            ) {
                // Holds the local path only; the header keeps showing userImage until the receiver
                // replaces it with the uploaded URL.
                chatInfo.uploadedImageUrl = imageFile.absolutePath
                waitForPhotoUpload = true

                baseViewModel.viewModelScope.launch {
                    val context = MyApplication.appContext
                    val intent = Intent(context, MediaService::class.java)
                    intent.action = "com.contusfly.service.action.UPLOAD_PROFILE_IMAGE"
                    intent.putExtra("Image", imageFile.absolutePath)
                    context.startService(intent)
                }

                // Runs at once, without waiting for the service, so the header shows the pending
                // state immediately.
                setAdapterItems()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same upload path as onPhotoSelected, but for the file from pickProfilePhoto and without the
     * try/catch.
     */
    fun onPhotoSuccessfullyReceived() {
        if (file != null && !file!!.absolutePath.isNullOrEmpty()) {

            val chatingUtils = ChatingUtils.getInstance()
            if (chatingUtils.isFileSizeWithinLimit(
                    requireContext(),
                    file?.absolutePath!!
                )
            ) {
                chatInfo.uploadedImageUrl = file?.absolutePath!!
                waitForPhotoUpload = true

                baseViewModel.viewModelScope.launch {
                    val context = MyApplication.appContext
                    val intent = Intent(context, MediaService::class.java)
                    intent.action = "com.contusfly.service.action.UPLOAD_PROFILE_IMAGE"
                    intent.putExtra("Image", file?.absolutePath!!)
                    context.startService(intent)
                }

                setAdapterItems()
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        receiver = ProfilePhotoUploaderReceiver()
        return inflater.inflate(com.norvofen.jyotish_call.R.layout.chat_fragment_profile, container, false)
    }

    override fun onPause() {
        super.onPause()
        // A response broadcast while the fragment is paused is not delivered to this receiver.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver!!)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zalderio.quickshare.reponse")
        // Only this one action is matched; onReceive checks it again.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver!!, intentFilter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(com.norvofen.jyotish_call.R.id.recycler_view)
        recyclerView?.layoutManager = layoutManager
        // First render, using the placeholder or whatever the onCreate load has already put in
        // chatInfo.
        setAdapterItems()
    }

    /**
     * Builds all three rows from scratch with new listeners on each call, then replaces the
     * adapter's items and reassigns the adapter.
     */
    fun setAdapterItems() {
        if (recyclerView == null) return

        val rowComponents = ArrayList<RowComponent>()

        val headerComponent = ChatProfileHeaderRowComponent(object : ChatProfileHeaderListener {
            override fun onEditClicked(veiw: View) {

                // Popup anchored to the tapped view; both item titles are replaced with localized
                // strings.
                val popup = PopupMenu(context, veiw)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.menu_profile_image_chooser, popup.menu)

                val menu = popup.menu
                val galMenuItem = menu.findItem(R.id.item_menu_gallery)
                galMenuItem.title = LanguageUtility.getLocalizedString(requireContext(), R.string.message_choose_from_gallery)
                val camMenuItem = menu.findItem(R.id.item_menu_camera)
                camMenuItem.title = LanguageUtility.getLocalizedString(requireContext(), R.string.message_take_picture)
                // Camera goes through pickProfilePhoto, gallery through
                // ProfileActivity.openImagePicker; if the host is not a ProfileActivity the safe
                // cast gives null and the gallery choice does nothing. Returning true marks the
                // click as handled.
                popup.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.item_menu_camera) {
                        pickProfilePhoto()
                    } else if (item.itemId == R.id.item_menu_gallery) {
                        (activity as? ProfileActivity)?.openImagePicker()
                    }
                    true
                }
                // Lets a drag that starts on the view open the popup as well.
                veiw.setOnTouchListener(popup.dragToOpenListener)
                popup.show()


            }

            // Opens the username editor, not the camera.
            override fun onCameraClicked() {
                showUsernameEditor()
            }
        })
        headerComponent.identifier = "ChatProfileHeaderRowComponent"
        // The header gets userImage, the uploaded URL, not the local path, plus the pending flag.
        headerComponent.headerData = ChatProfileHeaderData(
            chatInfo.userImage,
            chatInfo.userName,
            waitForPhotoUpload
        )
        rowComponents.add(headerComponent)

        val formComponent = ChatProfileFormRowComponent(object : ChatProfileFormListener {
            override fun onFormChanged(item: ChatProfileFormData) {

                // Positional arguments, so their order must match ChatInfo's constructor. Only
                // email and status come from the form; the mobile number keeps its old value and
                // uploadedImageUrl is reset to empty.
                chatInfo = ChatInfo(
                    chatInfo.userName,
                    chatInfo.mobileNumber,
                    item.email,
                    item.status,
                    chatInfo.userImage,
                    chatInfo.data,
                    chatInfo.countryCode,
                    ""
                )
            }
        })
        formComponent.identifier = "ChatProfileFormRowComponent"
        // Passed as email, mobileNumber, status, in that order.
        formComponent.formData = ChatProfileFormData(
            chatInfo.email,
            chatInfo.mobileNumber,
            chatInfo.status
        )
        rowComponents.add(formComponent)

        val bottomComponent = ChatProfileBottomRowComponent(object : ChatProfileBottomListener {
            override fun onFirstAction() {
                // Saving is refused while an upload is pending.
                if (!waitForPhotoUpload) {
                    onSaveButtonClicked()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please wait for the photo to upload.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            override fun onSecondAction() {
                // The page address is passed to WebBrowserActivity as the "url" extra.
                val intent = Intent(requireContext(), WebBrowserActivity::class.java).apply {
                    putExtra("url", "https://www.calendar-app.example/privacy")
                }

                requireActivity().startActivity(intent)
            }
        })
        bottomComponent.identifier = "ChatProfileBottomRowComponent"
        rowComponents.add(bottomComponent)

        adaptor.setItems(rowComponents)
        recyclerView?.adapter = adaptor
        // Redraws every row, since all of them were replaced.
        adaptor.notifyDataSetChanged()
    }

    /**
     * Needs both userName and email to be non-empty; otherwise it only shows the toast.
     */
    fun onSaveButtonClicked() {

        if (chatInfo.userName != "" && chatInfo.email != "") {
            // Cleared so the local file path is not stored with the profile.
            chatInfo.uploadedImageUrl = ""
            // Taken now on the main thread, because the IO coroutine and listeners below use this
            // reference instead of calling requireActivity.
            val activity = requireActivity()
            CoroutineScope(Dispatchers.IO).launch {
                // Only a true isSaved does anything further; false leaves the screen open with no
                // message.
                ProfileStore.getInstance().saveChatInfo(chatInfo).addOnSuccessListener { isSaved ->
                    if (isSaved) {
                        val newChatInfo = chatInfo
                        // Mirror the saved name and image on the backend account
                        val user = EverestBackendAuth.getInstance().currentUser
                        if (user != null) {
                            // The account reference is looked up by uid; the outcome of
                            // updateProfile is ignored.
                            val reference = SocialKit.getInstance().getAccountReference(user.uid)
                            user.displayName = newChatInfo.userName
                            user.photoUrl = newChatInfo.userImage
                            reference.updateProfile(user).addOnSuccessListener { }
                        }

                        val chatingUtils = ChatingUtils.getInstance()
                        chatingUtils.updateProfileAfterLogin(chatInfo.userName)

                        // Switches to the main thread to set the result and finish the activity;
                        // the result carries userImage as "image_url".
                        CoroutineScope(Dispatchers.Main).launch {
                            Intent().apply {
                                putExtra(
                                    "image_url",
                                    chatInfo.userImage
                                )
                            }.run {
                                activity.setResult(Activity.RESULT_OK, this)
                                activity.finish()

                            }
                        }
                    }
                }

            }
        } else {
            Toast.makeText(
                requireContext(),
                LanguageUtility.getLocalizedString(requireContext(), R.string.message_username_required), Toast.LENGTH_SHORT
            ).show()
        }

    }

    fun showUsernameEditor() {
        // The !! throws if the fragment is not attached to an activity.
        val transaction = activity?.supportFragmentManager?.beginTransaction()!!

        val prevFragment =
            activity?.supportFragmentManager?.findFragmentByTag("UsernameEditableBottomSheet")
        if (prevFragment != null) {
            // Any sheet already shown under this tag is removed in the same transaction, so only
            // one is open at a time.
            transaction.remove(prevFragment)
        }
        transaction.addToBackStack(null)

        val userName = chatInfo.userName

        val sheet = UsernameEditableBottomSheet()
        // This fragment receives the edited name through onUserNameSubmit.
        sheet.setEventListener(this)
        sheet.setUserName(userName)
        sheet.show(transaction, "UsernameEditableBottomSheet")
    }

    override fun onUserNameSubmit(username: String) {
        // Redraws only when the name actually changed.
        if (chatInfo.userName != username) {
            chatInfo.userName = username
            setAdapterItems()
        }
    }

    /**
     * Inner class so it can change this fragment's chatInfo and flag directly.
     */
    inner class ProfilePhotoUploaderReceiver :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action == "com.zalderio.quickshare.reponse") {
                    val url = intent.getStringExtra("url")
                    val isUploadSuccess = intent.getBooleanExtra("is_upload_success", false)
                    // Cleared on both success and failure, which unblocks saving.
                    waitForPhotoUpload = false
                    // Success needs both the flag and a non-empty url; for example, a true flag
                    // with an empty url takes the failure branch.
                    if (isUploadSuccess && !TextUtils.isEmpty(url)) {
                        chatInfo.userImage = url!!
                        setAdapterItems()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            LanguageUtility.getLocalizedString(requireContext(), R.string.message_image_size_limit), Toast.LENGTH_SHORT
                        ).show()

                        // Upload failed: fall back to the stored profile image
                        ProfileStore.getInstance().getChatInfo().addOnSuccessListener { newChatInfo ->
                            if (newChatInfo != null) {
                                // Only the image is restored; the other edits in chatInfo are
                                // kept.
                                chatInfo.userImage = newChatInfo.userImage
                            }
                            // Redraws even when the stored profile is null, to clear the pending
                            // state.
                            setAdapterItems()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads asynchronously; when the result is null the placeholder stays.
        ProfileStore.getInstance().getChatInfo().addOnSuccessListener { newChatInfo ->
            if (newChatInfo != null) {
                chatInfo = newChatInfo
                val user = EverestBackendAuth.getInstance().currentUser
                // An empty stored email is filled from the signed-in user's email.
                if (TextUtils.isEmpty(newChatInfo.email) && user != null) {
                    chatInfo.email = user.email
                }
                setAdapterItems()
            }
        }
    }

    /**
     * Name reported to the base fragment for tracking.
     */
    override fun getFragmentTrackingName(): String = "ProfileFragment"
}
