package com.norvofen.doctorSewa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.model.State
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB

/**
 * The patient profile being filled in (a new one unless the screen is given one) and the state of
 * its saving: save writes it among the user's profiles (users/~/telemedicine/profile, where the
 * doctor consultation reads them), under its key or a new one.
 */
class PatientProfileViewModel : ViewModel() {
    val patientProfile = MutableLiveData<PatientProfile?>(PatientProfile())
    val status = MutableLiveData(SaveBtnStatus.UNKNOWN)

    private fun profile(): PatientProfile = patientProfile.value ?: PatientProfile().also { patientProfile.value = it }

    fun setName(name: String) { profile().name = name }

    fun setNationality(nationality: String) { profile().nationality = nationality }

    fun setPhoneNumber(phoneNumber: String) { profile().phoneNumber = phoneNumber }

    fun setRelation(relation: String) { profile().relation = relation }

    fun setGender(gender: String) { profile().gender = gender }

    fun setWeight(weight: Double) { profile().weightInKg = weight }

    fun setHeight(height: Int) { profile().height = height }

    fun setDOB(birthDate: String) { profile().birthDate = birthDate }

    fun setOthers(others: String) { profile().others = others }

    /** A checked condition is kept as present; an unchecked one is dropped. */
    fun setMedicalCondition(name: String, isChecked: Boolean) {
        profile().medicalConditions.removeAll { it.name == name }
        if (isChecked) profile().medicalConditions.add(MedicalCondition(name, State.PRESENT))
    }

    fun save() {
        val profile = profile()
        status.value = SaveBtnStatus.LOADING
        val collection = EverestDB.getInstance().collection("users/~/telemedicine/profile")
        val document = if (profile.key.isNullOrEmpty()) collection.document() else collection.document(profile.key)
        profile.key = document.key
        profile.everestUserId = EverestBackendAuth.getInstance().currentUser?.uid
        profile.updatedAt = System.currentTimeMillis()
        if (profile.createdAt == 0L) profile.createdAt = profile.updatedAt
        document.set(profile).addOnCompleteListener {
            status.postValue(if (it.isSuccessful) SaveBtnStatus.SUCCESS else SaveBtnStatus.ERROR)
        }
    }
}
