package com.norvofen.radio.row_component

import com.norvofen.library.multirow.RowComponent

/**
 * A cell of the nested grid that RowComponentRadioGridItems shows.
 */
abstract class GridItemComponent : RowComponent()
