package com.norvofen.kundali.models

import java.io.Serializable

/**
 * The chart worked out for a KundaliData; it travels as the "kundali-output" intent extra.
 */
class KundaliOutput : Serializable
