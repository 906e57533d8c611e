package com.norvofen.radio.model

/**
 * Marks what a snapping grid row of the radio screens shows: radios, podcasts, RJs and presenters.
 */
interface GridSnaperParent
