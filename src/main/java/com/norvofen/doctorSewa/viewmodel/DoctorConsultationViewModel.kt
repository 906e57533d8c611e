/*
 * Backs a consultation screen: it loads the consultation list and single consultations from
 * ConsultationStore, and manages photo attachments for the consultation named by consultationId. A
 * photo comes from capturePhoto or the caller and goes into uploadPhoto. Its listener tracks
 * progress in the file LiveData and, on a non-empty file token, puts an Attachment at the front of
 * attachments. saveAttachments later sends every pending attachment to the store. On success it
 * drops just those sent, shows the returned consultation and refetches the list. Store results
 * carry data in first and an error message in second, each posted to its own LiveData.
 */
package com.norvofen.doctorSewa.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.DoctorLocalPathExtractor
import com.norvofen.doctorSewa.DoctorUploaderUtil
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.doctorSewa.model.AttachmentRequest
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Consultations
import com.norvofen.doctorSewa.model.Type
import com.norvofen.doctorSewa.rowComponent.ModifiableAttachments
import com.norvofen.doctorSewa.rowComponent.ProgressState
import com.norvofen.doctorSewa.rowComponent.UploadingFile
import com.norvofen.doctorSewa.store.ConsultationStore
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.sync.UploadListener
import com.norvofen.library.sync.UploadedFileResponse
import java.io.File
import kotlinx.coroutines.launch

class DoctorConsultationViewModel : ViewModel() {
    /**
     * Must be set before saveAttachments; while it is null that method sends nothing and leaves
     * saveBtnStatus unchanged.
     */
    var consultationId: String? = null

    val visit: MutableLiveData<Consultation> = MutableLiveData()
    val consultations: MutableLiveData<Consultations> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val sku: String = "t_m_np"
    val url: String = MyApplication.getAppContext().getString(R.string.parewa_tele_medicine_backend_server)

    /**
     * Holds the current photo and its upload state; it starts with no file in the NOTHING state.
     */
    var file: MutableLiveData<UploadingFile> = MutableLiveData(
        UploadingFile(null, ProgressState.NOTHING, null)
    )
    /**
     * Pending attachments not yet saved, newest first; it is a plain list, so removeAttachment
     * re-posts file to make observers run again.
     */
    var attachments: MutableList<ModifiableAttachments> = mutableListOf()
    var saveBtnStatus: MutableLiveData<SaveBtnStatus> = MutableLiveData(SaveBtnStatus.UNKNOWN)

    internal fun addToAttachment(attachment: Attachment, file: File) {
        val modifiableAttachment = ModifiableAttachments(attachment, file.path)
        // Inserted at index 0 so the latest upload comes first.
        attachments.add(0, modifiableAttachment)
    }

    companion object {
        const val PRESCRIPTION_NOT_FORMED = "Prescription is not ready"
    }

    /**
     * The new file is posted in the NOTHING state; no upload starts until uploadPhoto is called.
     */
    fun capturePhoto(activity: FragmentActivity) {
        val file = DoctorUploaderUtil.instance.launchCamera(activity)
        this.file.postValue(
            UploadingFile(
                file,
                ProgressState.NOTHING,
                null
            )
        )
    }

    fun fetch() {
        // Without a signed-in user nothing is requested and no LiveData changes.
        EverestBackendAuth.getInstance().currentUser ?: return
        viewModelScope.launch {
            val result = ConsultationStore.getInstance().fetchConsultations(url, "", 40)
            // Data and error are checked separately, so one result can post both.
            result.first?.let { consultations.postValue(it) }
            result.second?.let { errorMessage.postValue(it) }
        }
    }

    fun fetchConsultation(id: String) {
        EverestBackendAuth.getInstance().currentUser ?: return
        viewModelScope.launch {
            val result = ConsultationStore.getInstance().fetchConsultation(url, id)
            result.first?.let { visit.postValue(it) }
            result.second?.let { errorMessage.postValue(it) }
        }
    }

    fun saveAttachments() {
        viewModelScope.launch {
            val attachments = arrayListOf<Attachment>()
            // Snapshot taken at send time: attachments added while the request runs are not in it,
            // so the removal on success leaves them pending.
            val sentAttachments = this@DoctorConsultationViewModel.attachments.toList()
            if (this@DoctorConsultationViewModel.attachments.isNotEmpty()) {
                for (remainingAttachments in sentAttachments) {
                    // Entries with a null attachment are skipped; an empty list still yields a
                    // request with no attachments.
                    remainingAttachments.attachment?.let { attachments.add(it) }
                }
            }
            consultationId?.let {
                saveBtnStatus.postValue(SaveBtnStatus.LOADING)
                val attachmentRequest = AttachmentRequest(it, attachments)

                val result =
                    ConsultationStore.getInstance().addDocument(url, attachmentRequest)
                result.first?.let {
                    // Removes only the snapshot entries, not the whole list.
                    this@DoctorConsultationViewModel.attachments.removeAll(sentAttachments)
                    // Set directly rather than posted; this coroutine runs in viewModelScope,
                    // whose dispatcher is the main thread.
                    saveBtnStatus.value = SaveBtnStatus.SUCCESS
                    visit.postValue(it)
                    // Reloads the consultation list after a successful save.
                    fetch()
                } ?: run {
                    saveBtnStatus.postValue(SaveBtnStatus.ERROR)
                    result.second?.let { errorMessage.postValue(it) }
                }
            }
        }
    }

    fun uploadPhoto(
        file: File,
        context: Context,
        localPath: String?
    ) {
        // A caller-supplied localPath skips extraction; the resolved path is carried in every
        // state posted below.
        val path = localPath ?: DoctorLocalPathExtractor.getInstance().getImageLocalPath(context,file.path)
        viewModelScope.launch {
            this@DoctorConsultationViewModel.file.postValue(
                UploadingFile(
                    file,
                    ProgressState.LOADING,
                    path
                )
            )
            val fileUploadListener: UploadListener = object : UploadListener {
                override fun onResponse(response: UploadedFileResponse?) {
                    // Success needs a non-null, non-empty token; a null response or an empty token
                    // takes the error branch.
                    response?.data?.fileToken?.takeIf { it.isNotEmpty() }?.let { fileToken ->
                        val name = file.name
                        val attachment = Attachment(name, fileToken, Type.IMAGE)
                        addToAttachment(attachment, file)
                        // On success the file is cleared from the state, since the photo is now
                        // held in attachments.
                        this@DoctorConsultationViewModel.file.postValue(
                            UploadingFile(
                                null,
                                ProgressState.SUCCESS,
                                null
                            )
                        )
                    } ?: run {
                        // Keeps file and path in the ERROR state; removeErrorPhoto later resets it
                        // to the empty NOTHING state.
                        this@DoctorConsultationViewModel.file.postValue(
                            UploadingFile(
                                file,
                                ProgressState.ERROR,
                                path
                            )
                        )
                    }
                }

                override fun onUploadProgress(percentage: Float) {
                }

                override fun onError(
                    erorCode: Int,
                    errorBody: String?,
                    errorDetail: String?
                ) {
                    // Transport errors end in the same ERROR state as an empty token, whatever the
                    // code or body.
                    this@DoctorConsultationViewModel.file.postValue(
                        UploadingFile(
                            file,
                            ProgressState.ERROR,
                            path
                        )
                    )
                }
            }
            // The outcome arrives only through the listener above, which is what moves the state
            // out of LOADING.
            DoctorUploaderUtil.instance.storeDoctorPhoto(
                url,
                file,
                path,
                context,
                fileUploadListener
            )
        }
    }

    fun removeAttachment(imageUrl: String) {
        // Removes every entry whose attachment url matches, duplicates included; with no match the
        // list is unchanged.
        val attachmentsToBeRemoved = attachments.filter { it.attachment?.url == imageUrl }
        attachments.removeAll(attachmentsToBeRemoved)
        // Re-posts the same file state so observers of file run again and can read the changed
        // attachments.
        file.postValue(file.value)
    }

    fun removeErrorPhoto() {
        file.postValue(UploadingFile(null, ProgressState.NOTHING, null))
    }

}
