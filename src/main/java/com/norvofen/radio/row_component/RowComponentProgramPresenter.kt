/*
 * Describes one program presenter row with a name, a designation and an image URL. The values are
 * set through the setters before the row is bound. bindViewHolder passes name, designation and
 * imageUrl, in that order, to ProgramPresenterViewHolder. Diffing finds the row by getIdentifier
 * or by instance, then compares fields to decide whether to rebind.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentProgramPresenter : RowComponent() {
    /**
     * Each field starts empty, so unset values reach the holder and the comparison as empty
     * strings.
     */
    private var name: String = ""
    private var presenterId: String = ""
    private var designation: String = ""
    private var imageUrl: String = ""
    private var layoutId = R.layout.item_program_presenter_row_component

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ProgramPresenterViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    /**
     * The parameter is named title, but it sets the designation.
     */
    fun setDesignation(title: String) {
        designation = title
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is ProgramPresenterViewHolder) {
            vh.bind(name, designation, imageUrl)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Compares presenterId, name, designation and image, so a changed row is rebound after diffing.
     */
    override fun isContentSame(diffable: ListDiffable): Boolean {
        return if (diffable is RowComponentProgramPresenter) {
            presenterId == diffable.presenterId &&
                name == diffable.name &&
                designation == diffable.designation &&
                imageUrl == diffable.imageUrl
        } else false
    }

    override fun diffIdentifier(): Any {
        // Without an identifier the instance itself is the key, so a rebuilt presenter row with
        // identical fields still counts as a new item.
        return getIdentifier() ?: this
    }

    companion object
}
