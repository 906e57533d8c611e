/*
 * Contract between product screens and their host, covering ticket purchase, checkout navigation,
 * calls, price info, kundali selection and display, and consultant profiles. Implementations also
 * carry shared state through getter and setter pairs for the ticket number, price info and kundali
 * payload.
 */
package com.norvofen.jyotish_consult.listener;

import com.norvofen.jyotish_consult.fragments.ActionType;
import com.norvofen.jyotish_consult.fragments.ItemType;
import com.norvofen.jyotish_consult.fragments.KundaliGenderType;
import com.norvofen.jyotish_consult.model.PriceInfo;
import com.norvofen.jyotish_consult.model.Consultant;
import com.norvofen.jyotish_consult.model.KundaliType;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;
import com.norvofen.shareable_model.CallSession;

import java.io.Serializable;

/**
 * Because this extends Serializable, an implementation can go into a Bundle or Intent as a
 * Serializable extra, and every field it holds must then be serializable too.
 */
public interface ProductAPI extends Serializable {
    void onBuyTicket();

    void navigateToCheckout(String productId, boolean shouldRetainExistingData);

    long getTicketNumber();

    void setTicketNumber(long ticketNumber);

    void call(long ticketNumber, String callId, CallSession.CallerInformation callerInformation);

    PriceInfo getPriceInfo();

    void setPriceInfo(PriceInfo priceInfo);

    void setKundaliPayload(String kundali);

    String getKundaliPayload();

    void dismissTransparentDialog();

    void openConsultantProfile(Consultant item);

    void setTicketNumberAndEmail(long ticketNumber, String email);

    void onCallEssentialsNotSelected(ItemType selectKundali, ActionType actionType);

    void selectJanmaKundali(String clientName, KundaliGenderType clientGender, KundaliType kundaliType);

    void displayMatchingKundali(KundaliMatchingData kundaliData);

    void displayJanmaKundali(KundaliData kundaliData);
}
