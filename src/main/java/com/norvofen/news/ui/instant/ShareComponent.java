/*
 * Shows a row of share buttons at the foot of an article. The first bindContext call builds one
 * click listener that wraps each tap in a Bundle with action "share." It forwards that Bundle, the
 * component and the tapped view to the BinderContext's action handler. bindViewHolder attaches
 * that single listener to all four buttons, so the handler can tell them apart only by the view it
 * receives. bindViewHolder attaches whatever listener exists at that moment, so bindContext has to
 * run first for the buttons to respond.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messenger.MessengerUtils;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;

public class ShareComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder createBinder(NewsComponent component) {
            return new ComponentBinder(component);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            /**
             * Built once in bindContext and reused on every later bind of this binder.
             */
            private View.OnClickListener clickListener;
            public NewsComponent component;
            /**
             * Guards creation so repeated bindContext calls keep the first listener and the
             * BinderContext it captured, rather than replacing it with a later context.
             */
            private boolean listenerCreated = false;


            public ComponentBinder(NewsComponent component) {
                this.component = component;
            }

            @Override
            public void bindContext(BinderContext context) {
                if (!listenerCreated) {
                    clickListener = view -> {
                        Bundle data = new Bundle();
                        data.putString("action", "share");
                        // The handler gets the clicked button as the view. That view is the only
                        // thing that separates copy-link, Messenger, Facebook and SMS taps,
                        // because all four share this listener and this Bundle.
                        context.getActionHandler().onAction(component, view, data);
                    };
                }
                listenerCreated = true;
            }

            @Override
            public void bindViewHolder(ComponentViewHolder componentViewHolder) {
                componentViewHolder.bindClickListener(clickListener);
            }

            @Override
            public void unbind() {

            }

        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            View copyLinkButton;
            View messengerButton, facebookButton, smsButton;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                copyLinkButton = itemView.findViewById(R.id.copyLinkButton);
                messengerButton = itemView.findViewById(R.id.messengerButton);
                facebookButton = itemView.findViewById(R.id.facebookButton);
                smsButton = itemView.findViewById(R.id.smsButton);
                TextView textView = itemView.findViewById(R.id.textShare);
                // The icon is loaded through AppCompatResources, so vector drawables also resolve
                // on older platform versions.
                textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_email_black_24dp),null,null,null);
                /* hide the Messenger button if Messenger is not installed */
                boolean messengerExists = MessengerUtils.hasMessengerInstalled(MyApplication.getAppContext());
                // The check runs once, when the holder is created. A holder that already exists
                // keeps the button hidden even if Messenger is installed later.
                if(!messengerExists){
                    messengerButton.setVisibility(View.GONE);
                }
            }

            /**
             * All four buttons receive the same listener. Passing null clears click handling on
             * every button.
             */
            public void bindClickListener(View.OnClickListener clickListener) {
                copyLinkButton.setOnClickListener(clickListener);
                messengerButton.setOnClickListener(clickListener);
                facebookButton.setOnClickListener(clickListener);
                smsButton.setOnClickListener(clickListener);
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {


            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                final int LAYOUT_TO_INFLATE = getLayoutResId();
                View view = LayoutInflater.from(context).inflate(LAYOUT_TO_INFLATE, parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_share;
            }
        }
    }
}
