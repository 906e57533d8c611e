package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.MiniAppUtils
import java.util.Random

/**
 * Read-only summary of a patient profile: free-text "others" plus a grid of medical conditions.
 */
class MedicalHistoryDetailComponent : RowComponent() {

    var patientProfile: PatientProfile? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val detailTitle = itemView.findViewById<TextView>(R.id.detail_title)
        val detailSummery = itemView.findViewById<TextView>(R.id.detail_summery)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)


        inner class CheckedSymtomsComponent : RowComponent() {
            var symtoms: MedicalCondition? = null
            override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder is CheckedViewHolder) {
                    symtoms?.let {
                        // Stored names are looked up as historyCondition keys to show the
                        // localized label; unknown names fall back to the raw name.
                        PatientProfileInputActivity.historyCondition[it.name]?.let { it ->
                            viewHolder.symtoms.text = it
                        } ?: run {
                            viewHolder.symtoms.text = it.name
                        }

                    }
                }
            }

            override fun getLayoutResId(): Int {
                return R.layout.parewa_doctor_checked_checkup_reason
            }

            override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
                return CheckedViewHolder(
                    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                )
            }

            inner class CheckedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val symtoms = itemView.findViewById<TextView>(R.id.text)
            }

        }

        private fun getComponent(item: MedicalCondition): RowComponent {
            return CheckedSymtomsComponent().apply {
                // A null name falls back to the class name, so all such rows share one identifier.
                setIdentifier(item.name ?: this::class.java.simpleName)
                this.symtoms = item
            }
        }

        fun bindView(patientProfile: PatientProfile) {
            // The others block is hidden for null or empty text and shown again otherwise, since
            // the holder may be recycled.
            if (patientProfile.others.isNullOrEmpty()) {
                detailTitle.visibility = View.GONE
                detailSummery.visibility = View.GONE
            } else {
                detailTitle.visibility = View.VISIBLE
                detailTitle.text = LanguageUtility.getLocalizedString(itemView.context, R.string.others)
                detailSummery.visibility = View.VISIBLE
                detailSummery.text = patientProfile.others
            }
            if (patientProfile.medicalConditions.isNotEmpty()) {
                title.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_tm_medical_history)
                val mAdapter = EasyMultiRowAdaptor()
                // This horizontal manager is replaced a few lines below by the grid; only the grid
                // takes effect.
                recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                val items: MutableList<RowComponent> = ArrayList()
                for (reason in patientProfile.medicalConditions) {
                    items.add(getComponent(reason))
                }
                // Grid columns come from a 120f item width, narrower than the input screen's 140f.
                val calculateNoOfColumns = MiniAppUtils.calculateNoOfColumns(itemView.context, 120f, 40)
                val mLayoutManager = GridLayoutManager(itemView.context, calculateNoOfColumns)
                recyclerView.layoutManager = mLayoutManager
                mAdapter.setItems(items)
                recyclerView.adapter = mAdapter
            } else {
                // Title and list are hidden but never set back to VISIBLE in the other branch, so
                // a recycled holder keeps them hidden.
                title.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }

        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // With no profile set, the holder keeps whatever it showed before.
            patientProfile?.also { patientProfile -> viewHolder.bindView(patientProfile) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_checkup_reason_component
    }

    override fun getLayoutIdentifier(): Int {
        // Random is seeded with a constant, so the fallback identifier is the same value on every
        // call.
        return patientProfile?.key?.hashCode() ?: Random(4).nextInt()
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

}
