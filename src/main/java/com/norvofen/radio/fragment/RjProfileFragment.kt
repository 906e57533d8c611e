/*
 * Shows one presenter's profile. onCreateView looks up the layout's views into the lateinit
 * fields. onViewCreated obtains the radio view model for the station id in the arguments, starts
 * its RJ loader and observes it, and bindProfile fills the views from the entry whose id matches
 * the requested RJ id. The loader's network state drives the swipe-to-refresh indicator, and a
 * pull re-runs the loader. bindProfile reads the lateinit fields, so it depends on onCreateView
 * having run first, which holds because the observers are registered afterwards in onViewCreated.
 */
package com.norvofen.radio.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.RJDetail
import com.norvofen.radio.viewmodel.RadioDetailViewModelV2
import com.squareup.picasso.Picasso
import java.util.Locale

class RjProfileFragment : BaseFragment() {
    lateinit var rjName: TextView
    lateinit var rjImage: ImageView
    lateinit var nickname: TextView
    lateinit var txtBio: TextView
    lateinit var txtDesignation: TextView
    lateinit var txtDob: TextView
    lateinit var txtZodiac: TextView
    lateinit var txtBirthplace: TextView
    lateinit var txtPrograms: TextView
    lateinit var fblink: ImageView
    lateinit var twitter: ImageView

    override fun getFragmentTrackingName(): String {

        return "RjProfileFragment"
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_rj_profile, container, false)

        rjName = root.findViewById(R.id.rj_name)
        rjImage = root.findViewById(R.id.rj_image)
        nickname = root.findViewById(R.id.nickname)
        txtBio = root.findViewById(R.id.txt_bio)
        txtDesignation = root.findViewById(R.id.txt_designation)
        txtDob = root.findViewById(R.id.txt_dob)
        txtZodiac = root.findViewById(R.id.txt_zodiac)
        txtBirthplace = root.findViewById(R.id.txt_birthplace)
        txtPrograms = root.findViewById(R.id.txt_programs)
        fblink = root.findViewById(R.id.fblink)
        twitter = root.findViewById(R.id.twitter)
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        return root
    }

    /**
     * Assigned in onCreateView; kept nullable, so every use below goes through a safe call.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so these ids are null only when no arguments
        // bundle was set at all; a missing key gives id 0 rather than closing the screen.
        val rjId = arguments?.getLong("rj")
        val radioId = arguments?.getLong("radio")
        if (rjId != null && radioId != null) {
            val radioViewModel = RadioDetailViewModelV2.obtain(this, radioId,
                    ServiceLocator.getInstance(context!!)
                            .diskIOExecutor
            )

            // Loading starts before the observers attach; LiveData hands the latest value to an
            // observer when it attaches, so an early result is still delivered.
            radioViewModel.rjLoader.load()

            radioViewModel.rjLoader.item.observe(viewLifecycleOwner, Observer {
                // The loader yields every presenter of the station; only the one with the
                // requested id is bound, and if none matches, the views keep whatever they showed
                // before.
                it.firstOrNull { rjDetails -> rjDetails.id == rjId }?.let {
                    bindProfile(it)
                }
            })
            radioViewModel.rjLoader.networkState.observe(viewLifecycleOwner, Observer {
                // The indicator mirrors the loader: it is shown while LOADING and hidden on any
                // other status.
                swipeRefreshLayout?.isRefreshing = it.status == Status.LOADING
            })

            swipeRefreshLayout?.setOnRefreshListener {
                radioViewModel.rjLoader.refresh()
                // Stop the refresh indicator after 500 ms unless it is still loading
                view.postDelayed({
                    val networkState = radioViewModel.rjLoader.networkState.value
                    // Clears a spinner that the pull gesture turned on when, 500 ms later, the
                    // loader is not reporting LOADING, for example because the refresh finished
                    // within that time.
                    if (networkState?.status != Status.LOADING) {
                        swipeRefreshLayout?.isRefreshing = false
                    }
                }, 500)
            }

        } else {
            // Without an arguments bundle there is nothing to show, so the hosting activity is
            // closed.
            activity?.finish()
        }

    }

    /**
     * Missing values show "-" except nickname and biography, whose views are hidden instead; each
     * branch sets visibility both ways because the same views are rebound on every emission of the
     * loader.
     */
    private fun bindProfile(rjDetail: RJDetail) {
        rjName.text = rjDetail.name ?: "-"
        if (rjDetail.nickname == null) {
            nickname.visibility = View.GONE
        } else {
            nickname.visibility = View.VISIBLE
            nickname.text = rjDetail.nickname
        }

        if (rjDetail.biography == null) {
            txtBio.visibility = View.GONE
        } else {
            txtBio.visibility = View.VISIBLE
            txtBio.text = rjDetail.biography
        }
        txtDesignation.text = rjDetail.designation ?: "-"
        val month = rjDetail.monthOfDob ?: ""
        val day = rjDetail.dayOfDob ?: ""
        var formattedDob: String? = null
        // The month is title-cased and a day prefixed only when the month has at least two
        // characters; e.g. month "MARCH" with day "7" gives "7 March", while month "M" or an empty
        // month shows "-" even when a day exists.
        if (month.length >= 2) {
            formattedDob =
                    month[0] + month.substring(1).lowercase(Locale.US)
            if (day.isNotEmpty()) {
                formattedDob = "$day $formattedDob"
            }
        }

        txtDob.text = formattedDob ?: "-"
        txtZodiac.text = rjDetail.zodiac ?: "-"
        txtBirthplace.text = rjDetail.birthplace ?: "-"
        txtPrograms.text = rjDetail.programs ?: "-"

        // Blank links hide the icon rather than open an empty VIEW intent; a link no app handles
        // is ignored.
        if (rjDetail.facebookLink.isNullOrBlank()) {
            fblink.visibility = View.GONE
        } else {
            fblink.setOnClickListener {
                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(rjDetail.facebookLink))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open this link; the tap is ignored.
                }
            }
            fblink.visibility = View.VISIBLE
        }
        if (rjDetail.twitterLink.isNullOrBlank()) {
            twitter.visibility = View.GONE
        } else {
            twitter.setOnClickListener {
                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(rjDetail.twitterLink))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open this link; the tap is ignored.
                }
            }
            twitter.visibility = View.VISIBLE
        }

        // This letter tile shows the first character of the name, or a space for a null or empty
        // name, on a colour chosen from the detail object.
        val textDrawable = TextDrawable.builder().buildRect(
                rjDetail.name?.firstOrNull()?.toString() ?: " ",
                ColorGenerator.MATERIAL.getColor(rjDetail))

        val icon = rjDetail.icon
        if (icon.isNullOrEmpty()) {
            rjImage.setImageDrawable(textDrawable)
        } else {
            // The icon URL is passed through ThumborBuilder with a 135 by 135 dp size; Picasso
            // shows the letter tile while loading and again if loading fails.
            ThumborBuilder.create(
                    icon, false
            )
                    .apply {
                        setWidthDp(135)
                        setHeightDp(135)
                    }
                    .build()
                    .let {
                        Picasso.get().load(it).placeholder(textDrawable).error(textDrawable)
                                .into(rjImage)
                    }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
