/*
 * Holds a titled list of grid elements together with their item type and optional item shape.
 */
package com.norvofen.radio.model

data class GridSnaperCard(
    var title: String,
    var itemList: List<GridSnaperElement>,
    var type: ItemType,
    var itemShape: InnerItemShape? = null
)
