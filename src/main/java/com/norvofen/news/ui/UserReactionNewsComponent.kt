/*
 * Wraps a UserReaction as a news component for the multirow list. The constructor builds one
 * UserReactionRowComponent and registers itself as that row's click listener, so clicks the row
 * passes on are forwarded to whatever listener is set here. The part definition, its view layout
 * and each binder it creates all delegate to that single row component. That row component
 * supplies the layout id, creates the view holder and binds it.
 */
package com.norvofen.news.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.sociallayer.SocialUiController

class UserReactionNewsComponent(val userReaction: UserReaction, private val uiController: SocialUiController) : NewsComponent<PartDefinition<NewsComponent<*>>>, View.OnClickListener {
    private val rowComponent: UserReactionRowComponent
    var clickListener: View.OnClickListener? = null

    init {
        rowComponent = UserReactionRowComponent(userReaction, uiController)
        rowComponent.clickListener = this
    }

    override fun getPartDefinition(): PartDefinition<NewsComponent<*>> {
        return UserReactionPartDefinition(rowComponent)
    }

    /**
     * Forwards to the outer listener. If none has been set, the click is dropped.
     */
    override fun onClick(v: View?) {
        clickListener?.onClick(v)
    }

    class ViewHolderBinder(private val rowComponent: UserReactionRowComponent) : Binder<RecyclerView.ViewHolder> {
        override fun bindContext(context: BinderContext) {
            rowComponent.bindContext(context)
        }

        override fun bindViewHolder(view: RecyclerView.ViewHolder) {
            rowComponent.bindViewHolder(view)
        }

        override fun unbind() {
            rowComponent.unbind()
        }
    }

    class UserReactionPartDefinition(private val rowComponent: UserReactionRowComponent) : SinglePartDefinition<NewsComponent<*>, RecyclerView.ViewHolder> {
        override fun getViewLayout(): ViewLayout<RecyclerView.ViewHolder> {
            return object : ViewLayout<RecyclerView.ViewHolder> {
                /**
                 * The layout id comes from the row component, so getLayoutResId and
                 * createViewHolder both use the same layout.
                 */
                fun layoutId(): Int {
                    return rowComponent.getLayoutResId()
                }

                override fun getLayoutResId(): Int {
                    return layoutId()
                }

                override fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
                    return rowComponent.createViewHolder(layoutId(), parent)
                }
            }
        }

        /**
         * The component argument is not used. Every binder wraps the same row component held by
         * this definition.
         */
        override fun createBinder(component: NewsComponent<*>): ViewHolderBinder {
            return ViewHolderBinder(rowComponent)
        }
    }
}
