/*
 * Shows one row of a multi-row list for a patient profile: an optional "others" note, then the
 * profile's medical conditions as a grid of nested rows. The caller sets patientProfile, and
 * bindViewHolder passes it to ViewHolder.bindView. bindView shows or hides each section and builds
 * a fresh adapter with one CheckedSymtomsComponent per condition. Each nested row shows the
 * display text stored in PatientProfileDialogFragment.historyCondition under the condition's name,
 * or the raw name when that map has no such key.
 */
package com.norvofen.livekit.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.livekit.R
import com.norvofen.miniapp.MiniAppUtils
import java.util.Random

class MedicalHistoryDetailComponent : RowComponent() {
    /**
     * Must be set before the row binds, because a null value leaves the bound view unchanged.
     */
    var patientProfile: PatientProfile? = null
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A null profile skips binding entirely, so a recycled view keeps whatever the previous
        // profile put there.
        if (viewHolder is ViewHolder && patientProfile != null) {
            viewHolder.bindView(patientProfile!!)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_check_up_reason_component
    }

    // Identifies the row by the profile key, falling back to a fixed-seed random value
    override fun getLayoutIdentifier(): Int {
        return patientProfile?.key?.hashCode() ?: Random(4).nextInt()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val detailTitle: TextView = view.findViewById(R.id.detail_title)
        val detailSummery: TextView = view.findViewById(R.id.detail_summery)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        fun bindView(patientProfile: PatientProfile) {
            // A null note and an empty note are both treated as absent, and both hide the title
            // and summary pair.
            if (!patientProfile.others.isNullOrEmpty()) {
                detailTitle.visibility = View.VISIBLE
                detailTitle.text =
                    LanguageUtility.getLocalizedString(itemView.context, R.string.others)
                detailSummery.visibility = View.VISIBLE
                detailSummery.text = patientProfile.others
            } else {
                detailTitle.visibility = View.GONE
                detailSummery.visibility = View.GONE
            }
            // This branch sets title and recyclerView back to VISIBLE, so a view hidden by the
            // else branch is shown again when rebound.
            if (patientProfile.medicalConditions.isNotEmpty()) {
                title.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                title.text = LanguageUtility.getLocalizedString(
                    itemView.context,
                    R.string.parewa_tm_medical_history
                )
                // A new adapter and a new list of rows are created on every bind, so nested rows
                // never carry over from an earlier profile.
                val multiRowAdaptor = EasyMultiRowAdaptor()
                recyclerView.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                val list = mutableListOf<RowComponent>()
                for (item in patientProfile.medicalConditions) {
                    list.add(getComponent(item))
                }
                // The value from MiniAppUtils becomes the grid's span count, so conditions wrap
                // into rows of that many cells.
                val numberOfColumns =
                    MiniAppUtils.calculateNoOfColumns(itemView.context, 120f, 40)
                val gridLayoutManger = GridLayoutManager(itemView.context, numberOfColumns)
                // This grid manager replaces the linear one set above before the adapter is
                // attached.
                recyclerView.layoutManager = gridLayoutManger
                multiRowAdaptor.setItems(list)
                recyclerView.adapter = multiRowAdaptor
            } else {
                title.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
        }

        private fun getComponent(item: MedicalCondition): RowComponent {
            val component = CheckedSymtomsComponent()
            // A condition with a null name gets the class's simple name as its identifier, so
            // every unnamed condition shares that same identifier.
            component.identifier = item.name ?: component::class.java.simpleName
            component.symtoms = item
            return component
        }

        /**
         * Holds one medical condition and binds it to a single text cell inside the nested grid.
         */
        inner class CheckedSymtomsComponent : RowComponent() {
            var symtoms: MedicalCondition? = null
            override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder is CheckedViewHolder && symtoms != null) {
                    // The lookup reads the shared map on each bind, so its current contents at
                    // bind time decide the label. For example, if the map holds an entry for the
                    // name "Asthma", that entry's value is shown; otherwise the text is "Asthma"
                    // itself.
                    if (PatientProfileDialogFragment.historyCondition.containsKey(symtoms!!.name)) {
                        viewHolder.symtoms.text =
                            PatientProfileDialogFragment.historyCondition[symtoms!!.name]
                    } else {
                        // If the condition's name is null, the cell's text is set to null and
                        // shows nothing.
                        viewHolder.symtoms.text = symtoms?.name
                    }
                }
            }

            override fun createViewHolder(
                layoutId: Int,
                parent: ViewGroup
            ): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(layoutId, parent, false)
                return CheckedViewHolder(view)
            }

            override fun getLayoutResId(): Int {
                return R.layout.live_kit_doctor_checked_checkup_reason
            }

            inner class CheckedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val symtoms: TextView = view.findViewById(R.id.text)
            }
        }
    }
}
