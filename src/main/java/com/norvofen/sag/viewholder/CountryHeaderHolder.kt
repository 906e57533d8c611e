package com.norvofen.sag.viewholder

import android.view.View

/**
 * Top row of one country's page: the flag, name and medal counts of its table row.
 */
class CountryHeaderHolder(view: View) : CountryInfoHolder(view)
