/*
 * Callbacks for a kundali picker: select by item name and gender type, close by gender type, and
 * view the full KundaliData.
 */
package com.norvofen.jyotish_consult.rowComponent;

import com.norvofen.jyotish_consult.fragments.KundaliGenderType;
import com.norvofen.kundali.models.KundaliData;

public interface SelectKundaliLister {
    void selectKundali(String itemName, KundaliGenderType genderType);

    void closeKundali(KundaliGenderType genderType);

    void viewKundali(KundaliData kundaliData);
}
