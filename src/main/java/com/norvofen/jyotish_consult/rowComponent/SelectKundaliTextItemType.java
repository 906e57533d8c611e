/*
 * Two kinds of item in a select-kundali list: a title and an add button.
 */
package com.norvofen.jyotish_consult.rowComponent;

import androidx.annotation.Keep;

@Keep
public enum SelectKundaliTextItemType {
    SELECT_KUNDALI_TITLE,
    ADD_KUNDALI_BUTTON
}
