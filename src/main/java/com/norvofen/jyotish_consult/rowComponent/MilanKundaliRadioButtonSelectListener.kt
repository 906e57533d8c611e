/*
 * Callback passing the chosen MilanKundali along with its row component and adaptor, so the
 * implementer can reach that row and the adaptor it sits in.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.MilanKundali
import com.norvofen.library.multirow.EasyMultiRowAdaptor

interface MilanKundaliRadioButtonSelectListener {
    fun onRadioItemClicked(
        item: MilanKundali,
        rowComponent: SelectMatchingKundaliRowComponent,
        adaptor: EasyMultiRowAdaptor
    )
}
