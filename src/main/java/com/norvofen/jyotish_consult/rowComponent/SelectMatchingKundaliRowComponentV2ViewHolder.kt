/*
 * Shows one MatchingKundali as a two-slot card, one slot for the baar kundali and one for the
 * badhu kundali, and sends taps to a SelectKundaliLister. bindView first resets both slots to
 * their select prompts and hides the view and close controls. It then fills each slot whose data
 * has a non-empty key and reattaches every click listener. Each listener captures the item and
 * fill flags from the most recent bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.fragments.KundaliGenderType
import com.norvofen.jyotish_consult.model.MatchingKundali
import com.norvofen.jyotish_consult.util.SelectKundaliLister

class SelectMatchingKundaliRowComponentV2ViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up once when the holder is created and are reused on every bind.
     */
    var baarKundaliName: TextView = itemView.findViewById(R.id.baar_kundali_name)
    var badhuKundaliName: TextView = itemView.findViewById(R.id.badhu_name)
    var selectBaarKundali: TextView = itemView.findViewById(R.id.select_baar_kundali)
    var selectBadhuKundali: TextView = itemView.findViewById(R.id.select_badhu_kundali)


    var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraintLayout)

    var baarKundaliLayout: CardView = itemView.findViewById(R.id.baar_kundali_layout)
    var baadhuKundaliLayout: CardView = itemView.findViewById(R.id.badhu_kundali_layout)

    var baarClose: ImageView = itemView.findViewById(R.id.baar_btn_close)
    var badhuclose: ImageView = itemView.findViewById(R.id.badhu_btn_close)

    fun bindView(item: MatchingKundali, listener: SelectKundaliLister) {
        // Defaults are restored first because a recycled holder may still show the previous item's
        // names and controls.
        baarKundaliName.text = itemView.context.getString(R.string.parewa_select_male_kundali)
        badhuKundaliName.text = itemView.context.getString(R.string.parewa_select_female_kundali)
        selectBaarKundali.visibility = View.INVISIBLE
        selectBadhuKundali.visibility = View.INVISIBLE
        baarClose.visibility = View.INVISIBLE
        badhuclose.visibility = View.INVISIBLE
        // Captured by the slot click handlers, so they act on what was filled at bind time.
        var isBaarKundaliDataNull = true
        var isBadhuKundaliDataNull = true

        // A side counts as filled only when its data exists and its key is non-empty. Data with an
        // empty key still shows the select prompt.
        if (item.baarKundaliData != null && !TextUtils.isEmpty(item.baarKundaliData?.key)) {
            baarKundaliName.text = item.baarKundaliData?.name ?: ""
            selectBaarKundali.visibility = View.VISIBLE
            // This sets the baar button's text to the view label.
            selectBaarKundali.text = itemView.context.getString(R.string.parewa_view_kundali)
            baarClose.visibility = View.VISIBLE
            isBaarKundaliDataNull = false
        }
        if (item.badhuKundaliData != null && !TextUtils.isEmpty(item.badhuKundaliData?.key)) {
            badhuKundaliName.text = item.badhuKundaliData?.name ?: ""
            selectBadhuKundali.visibility = View.VISIBLE
            selectBadhuKundali.text = itemView.context.getString(R.string.parewa_view_kundali)
            badhuclose.visibility = View.VISIBLE
            isBadhuKundaliDataNull = false
        }

        // Tapping one side passes the other side's kundali key to choose a match
        baarKundaliLayout.setOnClickListener {

            if (!isBadhuKundaliDataNull) {

                listener.selectKundali(
                    item.badhuKundaliData?.key!!,
                    KundaliGenderType.BAAR
                )
            } else {

                // When no badhu kundali is filled, an empty string is sent as the key.
                listener.selectKundali(
                    "",
                    KundaliGenderType.BAAR
                )
            }
        }

        baadhuKundaliLayout.setOnClickListener {
            if (!isBaarKundaliDataNull) {
               listener.selectKundali(
                    item.baarKundaliData?.key ?: "",
                    KundaliGenderType.BADHU
                )
            } else {

                listener.selectKundali(
                    "",
                    KundaliGenderType.BADHU
                )
            }
        }

      selectBadhuKundali.setOnClickListener{
          // This label is visible only when badhu data was present at bind. An INVISIBLE view gets
          // no taps, so this runs only for a filled side.
          listener.viewKundali(item.badhuKundaliData!!)
      }

        selectBaarKundali.setOnClickListener{

            listener.viewKundali(item.baarKundaliData!!)
        }
        // The close icons pass only the side, never the kundali data or its key.
        badhuclose.setOnClickListener{

            listener.closeKundali(KundaliGenderType.BADHU)

        }

        baarClose.setOnClickListener{

            listener.closeKundali(KundaliGenderType.BAAR)

        }


    }

}
