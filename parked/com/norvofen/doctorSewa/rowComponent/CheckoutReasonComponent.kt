package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.fragment.CheckupReasonDialogFragment.Companion.checkupReasonCondition
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.TMPatientCondition
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppUtils
import kotlin.random.Random

class CheckoutReasonComponent : RowComponent() {
    var checkupReason: CheckupReason? = null

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutIdentifier(): Int {
        val key = checkupReason?.key
        return if (key != null) {
            // Rows with equal keys share a layout identifier, and so share view holders.
            key.hashCode()
        } else {
            // With no key, a Random seeded with 4 gives the same number on every call, so every
            // keyless reason shares one layout identifier.
            val random = Random(4);
            random.nextInt()
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // A null reason leaves the recycled holder's previous content in place.
            if (null != checkupReason) {
                viewHolder.bindView(checkupReason!!)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_checkup_reason_component
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val detailTitle: TextView = itemView.findViewById(R.id.detail_title)
        val detailSummery: TextView = itemView.findViewById(R.id.detail_summery)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)

        inner class CheckedSymtomsComponent : RowComponent() {
            var symtoms: TMPatientCondition? = null

            override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
                return CheckedViewHolder(
                    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                )
            }

            override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder is CheckedViewHolder) {
                    if (null != symtoms) {
                        // A known condition name is shown through the lookup map, and an unknown
                        // one as the raw name.
                        if (checkupReasonCondition.containsKey(symtoms?.name)) {
                            viewHolder.symtoms.text = checkupReasonCondition[symtoms?.name]
                        } else {
                            viewHolder.symtoms.text = symtoms?.name
                        }
                    }
                }
            }

            override fun getLayoutResId(): Int {
                return R.layout.parewa_doctor_checked_checkup_reason
            }

            inner class CheckedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val symtoms: TextView = itemView.findViewById(R.id.text)
            }
        }
        private fun getComponent( item : TMPatientCondition) : RowComponent {
            return CheckedSymtomsComponent().apply {
                // A condition with no name falls back to the class name, so several unnamed
                // conditions share one identifier.
                identifier = item.name ?: CheckedSymtomsComponent::class.java.simpleName
                symtoms = item
            }
        }

        fun bindView(checkupReason: CheckupReason) {
            // The detail title and summary appear only for non-empty detail text.
            if (null != checkupReason.detail && checkupReason.detail.isNotEmpty()) {
                detailTitle.visibility = View.VISIBLE
                detailSummery.visibility = View.VISIBLE
                detailSummery.text = checkupReason.detail
            } else {
                detailTitle.visibility = View.GONE
                detailSummery.visibility = View.GONE
            }

            if (checkupReason.symptoms.isNotEmpty()) {
                title.text = "Symptoms"

                val adaptor = EasyMultiRowAdaptor()
                // This horizontal manager is replaced by the grid manager set below, so the grid
                // one is what takes effect.
                recyclerView.layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)

                val list = ArrayList<RowComponent>()


                checkupReason.symptoms.forEach { item ->
                    list.add(getComponent(item))
                }
                // The column count comes from the screen width, so the grid width changes with the
                // device.
                var totalColumns : Int  = MiniAppUtils.calculateNoOfColumns(itemView.context, 120f, 40)
                val layoutManager= GridLayoutManager(itemView.context, totalColumns)
                recyclerView.layoutManager = layoutManager
                adaptor.items = list
                recyclerView.adapter = adaptor
            } else {
                // These views are only ever hidden here and never set back to visible, so a
                // recycled holder stays hidden after binding a reason without symptoms.
                title.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
        }
    }
}
