/*
 * Shows one consultant's live status as a list row and passes a tap on the status button to the
 * listener. Its inner view holder sets the avatar, name, status buttons and message from the
 * presence string. The holder reaches the row's listener through the outer reference. Diffing
 * relies only on the base identifier.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class OnGoingConsultantRowComponent(
  val item: ConsultantStatusResponse,
  val listener: ConsultantOnlineRowComponentListener,
) : RowComponent() {
  var layoutId = R.layout.parewa_ongoing_consultant_item

  companion object {
    const val TAG = "OnGoingConsultant"
  }

  override fun diffIdentifier(): Any {
    return getIdentifier();
  }

  override fun isContentSame(other: ListDiffable?): Boolean {
    // Content equality is identifier equality here. Two rows with the same identifier count as
    // unchanged even when their presence differs, so the differ does not rebind them.
    return if (other is OnGoingConsultantRowComponent)
      getIdentifier() == other.getIdentifier()
    else return false;
  }

  override fun getLayoutResId(): Int {
    return layoutId
  }

  override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
    return OnGoingConsultantViewHolder(
      LayoutInflater.from(parent.context).inflate(
        viewType,
        parent,
        false
      )
    )
  }

  override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    if (viewHolder is OnGoingConsultantViewHolder) {
      viewHolder.bind(item)
    }
  }

  /**
   * This is an inner class so the click handler can reach the listener of the row that created the
   * holder.
   */
  inner class OnGoingConsultantViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    private val consultantStateButton =
      itemview.findViewById<NepaliTranslatableMaterialButton>(R.id.online_consultant_status)
    private val busyStateButton =
      itemview.findViewById<NepaliTranslatableMaterialButton>(R.id.busy_consultant_status)
    private val jyotishIcon = itemview.findViewById<CircleImageView>(R.id.online_jyotish_image)
    private val jyotishName = itemview.findViewById<NepaliTranslatableTextView>(R.id.user_name)
    private val messageTV =
      itemview.findViewById<NepaliTranslatableTextView>(R.id.ongoing_jyotish_message)

    fun bind(item: ConsultantStatusResponse) {
      val profileDrawable =
        UserProfileTextDrawable.create(
          itemView.context,
          item.consultant.name,
          50,
          50,
        )
      // Holders are recycled, so any Picasso load still pending for an earlier consultant is
      // cancelled first; otherwise a late image could land on this row.
      Picasso.get().cancelRequest(jyotishIcon)
      jyotishIcon.setImageDrawable(profileDrawable)
      if (!TextUtils.isEmpty(item.consultant.image)) {
        Picasso.get().load(ThumborBuilder.create(item.consultant.image).setWidthPx(50).setHeightPx(50).build()).placeholder(profileDrawable)
          .error(profileDrawable).into(jyotishIcon)
      }

      // Anything but OFFLINE counts as online, so BUSY tints the state button active and enables
      // it, although that button is then hidden.
      val isConsultantOnline = item.presence != "OFFLINE"
      val consultantActiveColor = Color.parseColor("#1BD417")
      val consultantInActiveColor = Color.parseColor("#9F9F9F")

      consultantStateButton.backgroundTintList = (ColorStateList.valueOf(
        if (isConsultantOnline) {
          consultantActiveColor
        } else {
          consultantInActiveColor
        }
      ))
      consultantStateButton.isEnabled = isConsultantOnline
      // Only ONLINE and OFFLINE show the state button, and only BUSY shows the busy button. Any
      // other presence, e.g. null, hides both, and the message falls back to the busy text.
      consultantStateButton.visibility =
        if (item.presence == "OFFLINE" || item.presence == "ONLINE") {
          View.VISIBLE
        } else {
          View.INVISIBLE;
        };
      busyStateButton.visibility =
        if (item.presence == "BUSY") View.VISIBLE else View.INVISIBLE
      jyotishName.text = item.consultant.name
      val messageText =
        when (item.presence) {
          "ONLINE" -> R.string.online_consultation_message;
          "OFFLINE" -> R.string.offline_consultation_message;
          else -> R.string.busy_consultation_message;
        }
      // The name is passed twice, so the format string can use it in up to two places.
      messageTV.text =
        itemView.context.getString(
          messageText,
          item.consultant.name,
          item.consultant.name
        );
      // Nothing is sent when consultant is null; otherwise the listener gets the consultant
      // object.
      consultantStateButton.setOnClickListener {
        val consultantResponseString = Gson().toJson(item)
        item.consultant?.let {
          val consultantString = Gson().toJson(it)
          this@OnGoingConsultantRowComponent.listener.onAcceptJyotish(it)
        }
      }
    }
  }
}
