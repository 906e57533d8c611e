package com.norvofen.jyotish_call.fragments

import com.norvofen.library.fragment.BaseFragment

/**
 * The consultant's send-prescription tab of the call's kundali pane (CallViewPager adds it for
 * callers other than the end user); this app's end user never gets it, and nothing in the tree
 * builds its page.
 */
class SendPrescriptionFragment : BaseFragment()
