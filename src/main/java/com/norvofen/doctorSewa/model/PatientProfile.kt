package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import com.norvofen.doctorSewa.AgeCalculator
import com.norvofen.jyotish_consult.model.Ticket
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * A class containing detailed basic information of an individual.
 */
@Keep
class PatientProfile : Serializable {
    /** Unique identifier of the profile */
    var key: String? = null
    /** Creation time. */
    var createdAt: Long = 0
    /** Last updated time. */
    var updatedAt: Long = 0
    /** Name of the patient. */
    var name: String? = null
    /** Gender of the patient. */
    var gender: String? = null
    /** Mobile number of the patient */
    var phoneNumber: String? = null
    /** Height of the patient */
    var height: Int = 0
    /** Nationality of the patient */
    var nationality: String? = null
    /** Weight of the patient in kgs. */
    var weightInKg: Double = 0.toDouble()
    /** Relationship of the patient with the currently logged in user */
    var relation: String? = null
    /** Birth date of the patient in MM/dd/yyyy format */
    var birthDate: String? = null
    /** Medical conditions of the patient. */
    var medicalConditions: MutableList<MedicalCondition> = ArrayList()
    /**
     * Keyed groups of conditions; starts empty rather than null, so readers can iterate without a
     * null check.
     */
    var dynamicMedicalConditions: Map<String, List<MedicalCondition>> = HashMap()

    /** Imported ticket, if any */
    var ticket: Ticket? = null
    /** Information of the followup schedule */
    var followUp: FollowUp? = null
    /** Any other info about the patient, eg number of cigarettes smoked by the patient  */
    var others: String? = null
    /** Everest user id of the currently logged in user */
    var everestUserId: String? = null

    /**Returns patient age in year or month or day based on their age group.*/
    fun getAgeInYears(): String {
        // Any failure, including a null or unparsable birthDate, is caught below and turns into an
        // empty string instead of an exception.
        try {
            // The pattern must match the stored birthDate format; a date like 03/15/2010 parses,
            // while 2010-03-15 throws and yields an empty string.
            val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val date: Date = dateFormat.parse(this.birthDate)
            val age = AgeCalculator.calculateAge(date)
            // Picks the largest non-zero unit: 2 years 3 months gives "2 years", 0 years 5 months
            // gives "5 months", and only under a month falls back to days.
            return if (age.years != 0) {
                age.years.toString() + " years"
            } else if (age.months != 0) {
                age.months.toString() + " months"
            } else {
                age.days.toString() + " days"
            }
        } catch (e: Exception) {
            // Callers must treat an empty string as unknown age, not as zero.
            return ""
        }
    }
}
