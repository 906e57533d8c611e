/*
 * Holds one consultant's prescriptions from a single call: who wrote them, the listed items, a
 * free-text addition and when they were created. Every field is final and set only by the
 * constructor. KundaliUserPrescription keeps a list of these for each kundali.
 */
package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Prescriptions a consultant sent during one call (ticketNumber), with the free-text one.
 */
@Keep
public class JyotishPrescription {
    private final Jyotish jyotish;
    private final List<Prescription> prescriptions;
    private final String otherPrescription;
    private final long createdDate;
    private final long ticketNumber;

    /**
     * The list is stored as passed and not copied, so later changes to it show through
     * getPrescriptions.
     */
    public JyotishPrescription(Jyotish jyotish, List<Prescription> prescriptions, String otherPrescription,
                               long createdDate, long ticketNumber) {
        this.jyotish = jyotish;
        this.prescriptions = prescriptions;
        this.otherPrescription = otherPrescription;
        this.createdDate = createdDate;
        this.ticketNumber = ticketNumber;
    }

    public Jyotish getJyotish() {
        return jyotish;
    }

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public String getOtherPrescription() {
        return otherPrescription;
    }

    public long getCreatedDate() {
        return createdDate;
    }
}
