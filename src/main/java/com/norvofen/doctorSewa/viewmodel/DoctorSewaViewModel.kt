/*
 * Holds the state for a doctor consultation flow: checkout details, a live list of consultant
 * statuses, unused tickets, patient profiles, the chosen chief complaint, and photo uploads for
 * it. refresh() starts the loads, and fetch() is refresh() plus a pending-purchase check.
 * fetchConsultant() keeps a single polling loop running in viewModelScope. tempCheckupReason is a
 * draft that the complaint setters and uploadPhoto() change in place, and saveCheckupReason()
 * stores it under the selected profile. Results reach observers through MutableLiveData.postValue,
 * so they arrive on the main thread after each call returns.
 */
package com.norvofen.doctorSewa.viewmodel

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.doctorSewa.DoctorLocalPathExtractor
import com.norvofen.doctorSewa.DoctorUploaderUtil
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.fragment.CheckupReasonDialogFragment
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.PatientConditionState
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.model.TMPatientCondition
import com.norvofen.doctorSewa.model.Type
import com.norvofen.doctorSewa.rowComponent.FileUploaderListener
import com.norvofen.doctorSewa.rowComponent.ProgressState
import com.norvofen.doctorSewa.rowComponent.UploadingFile
import com.norvofen.everestdb.CustomClassMapper
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.jyotish_consult.model.CheckoutModelResponse
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.OnlineGroup
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.library.sync.UploadListener
import com.norvofen.library.sync.UploadedFileResponse
import com.norvofen.library.util.Utility

import java.io.File

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoctorSewaViewModel : ViewModel() {
    val checkoutModel = MutableLiveData<CheckoutModelResponse>()
    /**
     * Holds the latest consultant list paired with the error message from the same fetch. The
     * message can be present alongside a non-empty list.
     */
    val consultant = MutableLiveData<Pair<List<ConsultantStatusResponse>, String?>>()
    var onlineGroups: List<OnlineGroup> = ArrayList()
    /**
     * Starts as ticket id 0 with no error, and fetchUnusedTicket() and onLogout() also use that
     * value when no ticket is found.
     */
    val unUsedTicket = MutableLiveData(UnusedTicket(0, null))
    /**
     * The key is the consultant key followed by the patient profile key, for example "c1" + "p9"
     * gives "c1p9".
     */
    var followupConsultationsByConsultantIdAndPatientProfile: HashMap<String, Consultation?> =
        HashMap<String, Consultation?>()
    /**
     * The key is the profile key alone, so a later consultation for the same profile replaces the
     * earlier one.
     */
    var followupConsultationByProfile: HashMap<String, Consultation?> = HashMap<String, Consultation?>()
    /**
     * Sent with every checkout, consultant and ticket request in this class.
     */
    val sku = "t_m_np"
    val selectedPatientProfile = MutableLiveData<PatientProfile?>()
    val selectedChiefComplaint = MutableLiveData<CheckupReason?>()
    private val patientProfileCollection: String = "users/~/telemedicine/profile"
    /**
     * The "{profileId}" placeholder is replaced with the selected profile's key before each query
     * or write.
     */
    private val checkoutReasonCollection: String = "users/~/telemedicine/profile/{profileId}/checkupReason"
    val url: String = MyApplication.getAppContext().getString(R.string.parewa_tele_medicine_backend_server)
    /**
     * updateProfiles() replaces this reference with a new LiveData, so observers have to re-read
     * it after each call.
     */
    var patientProfiles: LiveData<Resource<List<PatientProfile?>?>?> = MutableLiveData<Resource<List<PatientProfile?>?>?>()
    var newDoctorName: String = ""
    var listener: FileUploaderListener? = null

    /**
     * Upload state shown by the UI: the file, a ProgressState, and the local path, which lets a
     * failed upload be retried.
     */
    var file = MutableLiveData(UploadingFile(null, ProgressState.NOTHING, null))
    var tempCheckupReason = MutableLiveData(CheckupReason())

    var hasPendingPurchase = MutableLiveData<Boolean>(false)

    /**
     * Posts either the server response or a generated error response, then rebuilds both follow-up
     * lookup maps from that same response.
     */
    private fun fetchCheckout() {
        viewModelScope.launch {
            val response = CheckoutStore.getInstance().fetchCheckoutForDoctor(sku, url)
            // When the response is null, the error response carries a localized server-error
            // message, and the follow-up maps below are left unchanged.
            if (response == null) {
                val errorResponse = CheckoutModelResponse("product/detail/" + sku, true)
                errorResponse.errorMessage = Utilities.getLocalizedString(
                    MyApplication.getInstance()
                        .getString(R.string.message_server_err_)
                )
                checkoutModel.postValue(errorResponse)
            } else {
                checkoutModel.postValue(response)
            }

            val followUpConsultations = response?.doctorResponse?.followUpConsultations
            if (followUpConsultations != null) {
                // The maps are cleared only when the response lists follow-ups, so earlier entries
                // stay if the list is absent.
                followupConsultationsByConsultantIdAndPatientProfile.clear()
                followupConsultationByProfile.clear()
                for (consultation in followUpConsultations) {
                    // Consultations with no consultant key are skipped and go into neither map.
                    val consultantKey = consultation.consultant?.key ?: continue

                    // A missing profile key becomes "", so the combined key is just the consultant
                    // key.
                    val patientProfileKey = consultation.patientProfile?.key ?: ""

                    followupConsultationsByConsultantIdAndPatientProfile[consultantKey + patientProfileKey] =
                        consultation
                    followupConsultationByProfile[patientProfileKey] = consultation
                }
            }
        }
    }

    private var consultantJob: Job? = null

    private fun fetchConsultant() {
        // Cancelling the previous job keeps only one polling loop alive, however often refresh()
        // runs.
        consultantJob?.cancel()
        consultantJob = viewModelScope.launch {
            var fetched = ConsultantStore.getInstance().fetchConsultant(this@DoctorSewaViewModel.url, sku)
            // Polls the consultant status every five seconds while the scope is alive
            while (true) {
                val list = fetched.first?.list
                val errorMessage = fetched.second

                if (consultant.value != null && consultant.value!!.second != null && consultant
                        .value!!.second!!.length > 0 && list != null && list.isNotEmpty()
                ) {
                    // refresh() calls fetchConsultant() again, which cancels this polling loop
                    // and starts a new one in viewModelScope.
                    refresh()
                }
                // onlineGroups is a plain field, so it is replaced on every poll, even when the
                // list is not posted.
                onlineGroups = fetched.first?.onlineGroups ?: ArrayList()
                if (list != null && postConsultant(list, errorMessage)) {
                    consultant.postValue(Pair(list, errorMessage))
                }
                // The loop only ends when its job is cancelled, and delay() is where that
                // cancellation takes effect.
                delay(5000)
                fetched = ConsultantStore.getInstance().fetchConsultant(this@DoctorSewaViewModel.url, sku)

            }
        }
    }

    /**
     * Returns false only when the new list is empty, the posted list is non-empty and an error
     * message is present. In that case a failed poll does not wipe the consultants already shown.
     */
    private fun postConsultant(
        list: List<ConsultantStatusResponse>,
        errorMessage: String?
    ): Boolean {
        if (list.isEmpty() && (consultant.value?.first != null) && !consultant.value?.first.isNullOrEmpty() && !errorMessage.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Posts the file returned by the camera launch with state NOTHING, and uploadPhoto() is what
     * starts the upload.
     */
    fun capturePhoto(activity: FragmentActivity) {
        val file = DoctorUploaderUtil.getInstance().launchCamera(activity)
        this@DoctorSewaViewModel.file.postValue(UploadingFile(file, ProgressState.NOTHING, null))

    }

    /**
     * hasPendingPurchase is only ever set to true here. A failed or empty order lookup leaves it
     * as it was.
     */
    fun fetch() {
        refresh()
        ConsultantUtil.getInstance().getEsewaOrder(ConsultantUtil.esewaDocIdForDoctor)
            .addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    hasPendingPurchase.postValue(true)
                }
            }
    }

    /**
     * Returns without posting anything if no user is signed in or the user has no uid, so the
     * previous ticket value stays.
     */
    fun fetchUnusedTicket() {
        viewModelScope.launch {
            val user = EverestBackendAuth.getInstance().currentUser ?: return@launch
            val uid: String = user.uid ?: return@launch
            val unusedTicketResponse = OrderStore.getInstance().fetchUnusedTicket(uid, sku, url)
            val isSuccess = unusedTicketResponse.first

            if (isSuccess) {
                val list: List<Ticket?>? = unusedTicketResponse.second
                if (list != null) {
                    if (list.isNotEmpty()) {
                        // Only the first ticket is used, and its entry must not be null.
                        this@DoctorSewaViewModel.unUsedTicket.postValue(
                            UnusedTicket(list[0]!!.id, null))
                    } else {
                        this@DoctorSewaViewModel.unUsedTicket.postValue(
                            UnusedTicket(0, null))
                    }
                } else {
                    this@DoctorSewaViewModel.unUsedTicket.postValue(UnusedTicket(0, null))
                }
            } else {
                // A failed request with no error message posts nothing.
                if (unusedTicketResponse.third != null && !isSuccess) {
                    this@DoctorSewaViewModel.unUsedTicket.postValue(
                        UnusedTicket(0, unusedTicketResponse.third))
                }
            }
        }
    }

    /**
     * Resets the ticket to 0 and clears the selected profile and complaint, so the next user
     * starts with no selection.
     */
    fun onLogout(activity: FragmentActivity) {
        unUsedTicket.postValue(UnusedTicket(0, null))
        // Both follow-up maps are replaced so no entries remain after logout.
        followupConsultationsByConsultantIdAndPatientProfile = HashMap<String, Consultation?>()
        followupConsultationByProfile = HashMap<String, Consultation?>()
        selectedPatientProfile.postValue(null as PatientProfile?)
        selectedChiefComplaint.postValue(null as CheckupReason?)

    }

    /**
     * Reads selectedPatientProfile.value right away, so the profile must already be set, not still
     * waiting in a postValue.
     */
    fun onPatientProfileSelected() {
        val patientProfileReference = selectedPatientProfile.value ?: null
        val patientProfileKey = patientProfileReference?.key ?: null
        val chiefComplaintQuery =
            if (patientProfileKey != null) EverestDB.getInstance().collection(
                checkoutReasonCollection.replace("{profileId}", patientProfileKey)
            ).get()
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // Only the first stored checkup reason for the profile is used. Any others
                        // in the collection are ignored.
                        if (it.result.documents.isNotEmpty()) {
                            val snapshot: DocumentSnapshot = it.result.documents[0]
                            try {
                                val checkupReason =
                                    CustomClassMapper.convertToCustomClass(snapshot.data, CheckupReason::class.java)
                                selectedChiefComplaint.postValue(checkupReason)
                            } catch (e: Exception) {
                                selectedChiefComplaint.postValue(null as CheckupReason?)
                            }
                        } else {
                            selectedChiefComplaint.postValue(null as CheckupReason?)
                        }
                    } else {
                        selectedChiefComplaint.postValue(null as CheckupReason?)
                    }
                } else null
        // With no selected profile or profile key no query runs, so the complaint is cleared here.
        if (chiefComplaintQuery == null) {
            selectedChiefComplaint.postValue(null as CheckupReason?)
        }
    }

    /**
     * Resets the static condition lists used by the complaint dialog and the profile input screen,
     * then starts the ticket, checkout and consultant loads. Those run at the same time and post
     * on their own schedule. Profiles are rebound last.
     */
    fun refresh() {
        CheckupReasonDialogFragment.initCheckupReasonCondition()
        PatientProfileInputActivity.initHistoryCondition()
        fetchUnusedTicket()
        fetchCheckout()
        fetchConsultant()
        updateProfiles()
    }

    /**
     * Matches are gathered first and then removed, so every attachment with this url goes. The
     * draft is changed in place, and the same object is posted again to notify observers.
     */
    fun removeAttachment(url: String) {
        val attachments = ArrayList<Attachment>()
        val attachmentsFromList = tempCheckupReason.value?.attachments
        attachmentsFromList?.filter { it.url == url }?.map { attachments.add(it) }
        tempCheckupReason.value?.attachments?.removeAll(attachments)
        tempCheckupReason.postValue(tempCheckupReason.value)
    }

    /**
     * Resets the upload state to empty, which dismisses an upload error.
     */
    fun removeError() {
        file.postValue(UploadingFile(null, ProgressState.NOTHING, null))
    }

    /**
     * Does nothing if there is no draft, no selected profile or no profile key.
     */
    fun saveCheckupReason() {
        val checkupReason = tempCheckupReason.value
        if (checkupReason != null) {
            val patientProfileReference = selectedPatientProfile.value
            if (patientProfileReference != null) {
                val patientProfileKey = patientProfileReference.key
                if (patientProfileKey != null) {
                    EverestDB.getInstance().collection(
                        checkoutReasonCollection.replace("{profileId}", patientProfileKey)
                    )
                        .let(
                            {
                                // An empty key creates a document with a new id. Otherwise the
                                // existing document is overwritten.
                                if (checkupReason.key.isNotEmpty()) it.document(checkupReason.key)
                                else it.document()
                            }
                        ).let { ref -> ref.set(checkupReason).onSuccessTask { ref.get() } }.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // The document is read again after the write so that the new id
                                // can be copied into the draft before it is posted.
                                val key = (task.result as DocumentSnapshot).key
                                checkupReason.key = key
                                selectedChiefComplaint.postValue(checkupReason)
                            } else {
                                // Posts the current value again so observers refresh even though
                                // the save failed.
                                selectedChiefComplaint.postValue(selectedChiefComplaint.value)
                            }
                        }
                }
            }
        }
    }

    /**
     * Unchecking removes every symptom with this name. Checking appends a new PRESENT entry only
     * when none with this name exists. No LiveData update is posted.
     */
    fun setConditionOnChiefComplaint(
        name: String,
        isChecked: Boolean
    ) {
        val checkupReason = tempCheckupReason.value
        val inactiveConditionPresent: MutableList<TMPatientCondition> = ArrayList()
        checkupReason?.symptoms?.filter { it.name == name }
            ?.map { inactiveConditionPresent.add(it) }
        if (checkupReason != null) {
            if (!isChecked) {
                checkupReason.symptoms.removeAll(inactiveConditionPresent)
            } else if (inactiveConditionPresent.isEmpty()) {
                checkupReason.symptoms.add(
                    TMPatientCondition().apply {
                        this.name = name
                        this.state = PatientConditionState.PRESENT
                    }
                )
            }
        }
    }

    /**
     * Changes the draft in place without posting, so observers are not notified.
     */
    fun setOtherReasonsChiefComplaint(other: String) {
        val checkupReason = tempCheckupReason.value
        checkupReason?.detail = other
    }

    /**
     * Binds to the live profile collection for the current user path, replacing the earlier
     * LiveData.
     */
    fun updateProfiles() {
        val profiles = EverestDB.getInstance()
            .collection(patientProfileCollection)
            .asLiveCollection(PatientProfile::class.java)
        patientProfiles = profiles
    }

    /**
     * When localPath is null, the path is taken from the file using the local path extractor.
     */
    fun uploadPhoto(
        file: File,
        context: Context,
        localPath: String?
    ) {
        val path = localPath ?: DoctorLocalPathExtractor.getInstance()
            .getImageLocalPath(context, file.path)
        // When offline, ERROR is posted at once with the file and path, so the UI can offer a
        // retry without a request.
        if (!Utility.isNetworkConnected(context)) {
            this@DoctorSewaViewModel.file.postValue(
                UploadingFile(
                    file,
                    ProgressState.ERROR,
                    path
                )
            )
        } else {
            viewModelScope.launch {
                // LOADING is posted before the upload request begins.
                this@DoctorSewaViewModel.file.postValue(
                    UploadingFile(
                        file,
                        ProgressState.LOADING,
                        path
                    )
                )
                DoctorUploaderUtil.getInstance().storeDoctorPhoto(
                    url,
                    file,
                    path,
                    context,
                    object : UploadListener {
                        override fun onResponse(uploadedFileResponse: UploadedFileResponse?) {
                            // A response with no file token counts as a failed upload, the same as
                            // onError.
                            if (uploadedFileResponse?.data?.fileToken.isNullOrEmpty()) {
                                this@DoctorSewaViewModel.file.postValue(
                                    UploadingFile(
                                        file,
                                        ProgressState.ERROR,
                                        path
                                    )
                                )
                            } else {
                                var checkupReason = this@DoctorSewaViewModel.tempCheckupReason.value
                                if (checkupReason != null) {
                                    // The new attachment goes in at index 0, so the latest upload
                                    // comes first. tempCheckupReason is not posted again here.
                                    checkupReason.attachments?.add(
                                        0,
                                        Attachment(
                                            file.getName(),
                                            uploadedFileResponse?.data?.fileToken,
                                            Type.IMAGE
                                        )
                                    )
                                }
                                // Success clears the file and path, so a retry cannot upload the
                                // same photo twice.
                                this@DoctorSewaViewModel.file.postValue(
                                    UploadingFile(
                                        null,
                                        ProgressState.SUCCESS,
                                        null
                                    )
                                )
                            }
                        }

                        override fun onError(erorCode: Int, errorBody: String?, errorDetail: String?) {
                            this@DoctorSewaViewModel.file.postValue(
                                UploadingFile(
                                    file,
                                    ProgressState.ERROR,
                                    path
                                )
                            )
                        }

                        // Progress percentages are ignored, and the UI stays in LOADING until a
                        // response or error arrives.
                        override fun onUploadProgress(percentage: Float) {}
                    }
                )
            }
        }
    }
}
