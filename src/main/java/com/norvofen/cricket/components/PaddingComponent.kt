package com.norvofen.cricket.components

/**
 * Marks a cricket row that gets side margins and a divider in the scorecard list.
 */
interface PaddingComponent
