/*
 * Renders a patient's checkup reason as an optional free-text detail section plus a grid of
 * reported symptoms, each shown by a nested CheckedSymtomsComponent. bindViewHolder hands the
 * CheckupReason to ViewHolder.bindView. That method toggles the detail views and, for a non-empty
 * symptom list, builds a fresh EasyMultiRowAdaptor with one component per TMPatientCondition.
 * Symptom components look up their names in checkupReasonCondition, which maps English symptom
 * names to localized strings. Known symptoms therefore display translated, and unknown ones
 * display as given.
 */
package com.norvofen.livekit.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.livekit.R
import com.norvofen.doctorSewa.model.TMPatientCondition
import com.norvofen.miniapp.MiniAppUtils
import kotlin.random.Random

class CheckoutReasonComponent :
    RowComponent() {

    /**
     * Strings are resolved from the application context when the component is created, so a later
     * language change does not reach an existing instance. Keys are matched exactly against
     * TMPatientCondition.name, case and punctuation included, as in "Nausea/Vomiting"; any other
     * spelling shows untranslated.
     */
    var checkupReasonCondition: Map<String, String> = mapOf(
        "Fever" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_fever),
        "Headache" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_headache),
        "Nausea/Vomiting" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_vomiting),
        "Diarrhoea" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_diarrhoea),
        "Abdominal Pain" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_pain_abdomen),
        "Sore Throat" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_sore_throat),
        "Urinary Problems" to LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().baseContext, R.string.parewa_tm_urinary_problem)
    )


    /**
     * Must be set before binding. If it is null, the holder's views are left exactly as they were.
     */
    var checkupReason: CheckupReason? = null

    override fun getLayoutIdentifier(): Int {
        // The hash of the reason key tells rows apart. Random(4) is a new generator seeded with 4
        // on each call, so every reason without a key gets the same identifier.
        return checkupReason?.key?.hashCode() ?: Random(4).nextInt()
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_check_up_reason_component
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ViewHolder) {
            return
        }
        val checkupReason = checkupReason?: return
        viewHolder.bindView(checkupReason)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val title: TextView = itemView.findViewById(R.id.title)
        val detailTitle: TextView = itemView.findViewById(R.id.detail_title)
        val detailSummery: TextView = itemView.findViewById(R.id.detail_summery)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)


        private fun getComponent(item: TMPatientCondition): RowComponent {
            return CheckedSymtomsComponent().apply {
                // When a condition has no name, the identifier falls back to the class's simple
                // name, so all nameless conditions share one identifier.
                setIdentifier(item.name ?: CheckedSymtomsComponent::class.java.simpleName)
                symtoms = item
            }
        }

        fun bindView(checkupReason: CheckupReason) {
            val detail = checkupReason.detail
            // The heading and the text are shown or hidden together, so a null or empty detail
            // leaves no empty section behind.
            if (!detail.isNullOrEmpty()) {
                detailTitle.visibility = View.VISIBLE
                detailSummery.visibility = View.VISIBLE
                detailSummery.text = checkupReason.detail
            } else {
                detailTitle.visibility = View.GONE
                detailSummery.visibility = View.GONE
            }


            // The else branch after let runs only when symptoms is null, because the let block
            // otherwise evaluates to Unit. An empty list is handled inside the block by the
            // isNullOrEmpty check.
            checkupReason.symptoms?.let {
                if (it.isNullOrEmpty()) {
                    title.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                    title.text = "Symptoms"
                    // The horizontal LinearLayoutManager set in this apply block is replaced a few
                    // steps later by the GridLayoutManager, so the grid decides the final layout.
                    val adaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> = EasyMultiRowAdaptor().apply {
                        recyclerView.layoutManager = LinearLayoutManager(
                            itemView.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }

                    val components = mutableListOf<RowComponent>().apply {
                        it.forEach { item ->
                            add(getComponent(item))
                        }
                    }
                    // The column count comes from MiniAppUtils with a 120dp column width and the
                    // extra argument 40. It is recomputed on every bind from the holder's context.
                    val noOfColumns =
                        MiniAppUtils.calculateNoOfColumns(itemView.context, columnWidthDp = 120f, 40)
                    recyclerView.layoutManager = GridLayoutManager(itemView.context, noOfColumns)
                    adaptor.setItems(components)
                    recyclerView.adapter = adaptor

                }
            } ?: let {
                title.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }

        }

        /**
         * Inner to ViewHolder, and through it to the outer component, so it can read
         * checkupReasonCondition.
         */
        inner class CheckedSymtomsComponent : RowComponent() {
            var symtoms: TMPatientCondition? = null

            override fun getLayoutResId(): Int {
                return R.layout.live_kit_doctor_checked_checkup_reason
            }

            override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
                return CheckedViewHolder(
                    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                )
            }

            override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder !is CheckedViewHolder) {
                    return
                }
                val symtoms = symtoms ?: return
                //fallback for english value
                if (checkupReasonCondition.containsKey(symtoms.name)) {
                    viewHolder.symtoms.text = checkupReasonCondition[symtoms.name]
                } else {
                    viewHolder.symtoms.text = symtoms.name
                }
            }

            inner class CheckedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val symtoms: TextView = itemView.findViewById(R.id.text)
            }


        }
    }
}
