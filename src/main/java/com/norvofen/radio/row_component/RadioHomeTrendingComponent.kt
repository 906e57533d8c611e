/*
 * Trending grid item that delegates everything to a RowComponentRadioListItem using the trending
 * radio layout.
 */
package com.norvofen.radio.row_component

import com.norvofen.R
import com.norvofen.radio.model.RadioData

class RadioHomeTrendingComponent(radio: RadioData) : DelegatedGridItemComponent(RowComponentRadioListItem(radio).apply { setLayoutResId(R.layout.item_now_trending_radio) })
