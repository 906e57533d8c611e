/*
 * Builds a row with two spinners for picking a sign on each side, each paired with an image that
 * shows the chosen sign's icon. The holder fills both spinners from the rashiNames_np array in its
 * init block and attaches a listener that swaps the image on each selection. The component keeps
 * the holder it last created in viewHolder, so code that holds the component can read the current
 * choices through getSelectedPositions. Reading viewHolder before createViewHolder has run throws,
 * because the property is lateinit.
 */
package com.norvofen.rashiMilan.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RashiMilanRowComponent : RowComponent() {
    /**
     * Replaced on every createViewHolder call, so it always refers to the most recently created
     * holder.
     */
    lateinit var viewHolder: RashiMilanRowComponent.ViewHolder
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is RashiMilanRowComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.refresh()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_rashi_milan
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val leftNames: Array<String> = itemView.context.resources.getStringArray(R.array.rashiNames_np)
        /**
         * A separate copy, so the two adapters are not backed by one shared array instance.
         */
        private val rightNames: Array<String> = leftNames.clone()
        private val leftSpinner: Spinner = itemView.findViewById(R.id.spinnerLeft)
        private val rightSpinner: Spinner = itemView.findViewById(R.id.spinnerRight)
        private val leftImage: ImageView = itemView.findViewById(R.id.ivLeft)
        private val rightImage: ImageView = itemView.findViewById(R.id.ivRight)
        /**
         * The spinner position is used directly as the index here, so position 0 shows ic_sodiac_1
         * and position 11 shows ic_sodiac_12. The names array must therefore have no more than
         * twelve entries, and its order must match these icons.
         */
        private val signIcons: Array<Int> = arrayOf(
            R.drawable.ic_sodiac_1, R.drawable.ic_sodiac_2, R.drawable.ic_sodiac_3,
            R.drawable.ic_sodiac_4, R.drawable.ic_sodiac_5, R.drawable.ic_sodiac_6,
            R.drawable.ic_sodiac_7, R.drawable.ic_sodiac_8, R.drawable.ic_sodiac_9,
            R.drawable.ic_sodiac_10, R.drawable.ic_sodiac_11, R.drawable.ic_sodiac_12
        )

        /**
         * This block relies on the spinners, the images and signIcons already being assigned.
         * Kotlin runs property initializers and init blocks in declaration order, so moving this
         * block above them would break it.
         */
        init {
            setupSpinner(leftSpinner, leftNames, leftImage)
            setupSpinner(rightSpinner, rightNames, rightImage)
        }

        /**
         * Returns [left, right] as spinner positions, which use the same indexing as the names
         * array. A spinner with nothing selected reports AdapterView.INVALID_POSITION (-1).
         */
        fun getSelectedPositions(): IntArray {
            val left: Int = leftSpinner.selectedItemPosition
            val right: Int = rightSpinner.selectedItemPosition
            return intArrayOf(left, right)
        }

        /**
         * Gives each spinner its own adapter. The closed spinner uses the topic item layout and
         * the open list uses the dropdown layout.
         */
        fun setupSpinner(spinner: Spinner, array: Array<String>, imageView: ImageView) {
            val context = itemView.context
            val adapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.simple_spinner_item_topic, array)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Show the icon of the selected sign
                    imageView.setImageResource(signIcons[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }

        fun refresh() {


        }


    }
}
