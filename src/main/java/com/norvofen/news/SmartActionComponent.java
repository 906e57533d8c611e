/*
 * Wires one smart action into the multirow list. getPartDefinition returns a definition whose view
 * layout inflates the action row and whose binder fills it. bindContext builds the click listener,
 * which passes the component, the clicked view and a Bundle with action "smartActionClicked" to
 * the context's action handler. bindViewHolder then sets the texts, the icon and that listener.
 * bindContext must therefore run before bindViewHolder, or the row is given a null listener.
 */
package com.norvofen.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.model.SmartAction;
import com.norvofen.news.ui.instant.NewsComponent;
import com.squareup.picasso.Picasso;

/**
 * One smart action under an article; a tap is reported as a "smartActionClicked" action.
 */
public class SmartActionComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    /**
     * The action shown by this component, fixed at construction.
     */
    private final SmartAction smartAction;

    public SmartActionComponent(SmartAction smartAction) {
        this.smartAction = smartAction;
    }

    public SmartAction getSmartAction() {
        return smartAction;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        // A new definition is made on each call. It has no fields, so any instance behaves the
        // same.
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentViewHolder> {
        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ViewLayout<ComponentViewHolder>() {
                @Override
                public int getLayoutResId() {
                    return R.layout.layout_inews_smart_actions;
                }

                @Override
                public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                    // Inflates with attachToRoot false, so the list itself adds the row to parent.
                    return new ComponentViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
                }
            };
        }

        @Override
        public Binder<ComponentViewHolder> createBinder(NewsComponent component) {
            // Casts to SmartActionComponent, so any other NewsComponent passed here throws
            // ClassCastException.
            return new ComponentBinder((SmartActionComponent) component);
        }
    }

    public static class ComponentBinder implements Binder<ComponentViewHolder> {
        private final SmartActionComponent component;
        /**
         * Set in bindContext and null until then.
         */
        private View.OnClickListener clickListener;

        public ComponentBinder(SmartActionComponent component) {
            this.component = component;
        }

        @Override
        public void bindContext(BinderContext context) {
            // The lambda captures context, so clicks go to the handler from the most recent
            // bindContext.
            clickListener = view -> {
                Bundle data = new Bundle();
                data.putString("action", "smartActionClicked");
                context.getActionHandler().onAction(component, view, data);
            };
        }

        @Override
        public void bindViewHolder(ComponentViewHolder holder) {
            // Reads the private field directly, which is allowed because this nested class sits
            // inside SmartActionComponent.
            SmartAction action = component.smartAction;
            holder.title.setText(action.getTitle());
            holder.description.setText(action.getDescription());
            // A null or empty description hides its view instead of leaving an empty line under
            // the title.
            holder.description.setVisibility(TextUtils.isEmpty(action.getDescription()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(action.getIcon())) {
                Picasso.get().load(action.getIcon()).into(holder.icon);
            } else {
                // With no icon, any pending load is cancelled and the image is cleared, so a
                // reused holder does not show or later receive another action's icon.
                Picasso.get().cancelRequest(holder.icon);
                holder.icon.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(clickListener);
        }

        /**
         * Releases nothing, so the listener and the icon stay on the row view.
         */
        @Override
        public void unbind() {
        }
    }

    public static class ComponentViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final ImageView icon;

        public ComponentViewHolder(View itemView) {
            super(itemView);
            // Looks up the three views once per holder, so bindViewHolder does no view searching.
            title = itemView.findViewById(R.id.action_title);
            description = itemView.findViewById(R.id.action_description);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
