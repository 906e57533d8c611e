/*
 * Holds nullable on/off flags for the toolbar, the top and bottom edges, and banner ads.
 */
package com.norvofen.miniapp

data class ShowOrHideState(
    var isTooblbarEnabled: Boolean?,
    var isTopEdgeEnabled: Boolean?,
    var isBottomEdgeEnabled: Boolean?,
    var isBannerAdEnable: Boolean?,
)
