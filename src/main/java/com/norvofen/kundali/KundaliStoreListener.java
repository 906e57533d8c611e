/*
 * Callbacks through which KundaliStore hands over a whole loaded list at once, one interface per
 * kind of item.
 */
package com.norvofen.kundali;

import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;

import java.util.List;

public interface KundaliStoreListener {

    interface KundaliListListener {
        void onKundaliListLoaded(List<KundaliData> kundaliDataList);
    }

    interface KundaliMatchingListListener {
        void onKundaliMatchingListLoaded(List<KundaliMatchingData> kundaliMatchingDataList);
    }
}
