/*
 * A ViewModel with no state or members of its own.
 */
package com.norvofen.jyotish.viewModels

import androidx.lifecycle.ViewModel

class JyotishDetailViewModel : ViewModel()
