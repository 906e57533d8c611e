/*
 * Renders caller-supplied text in a caller-chosen layout, using either a TextView that shows HTML
 * with clickable links or a Button, plus an optional click listener. The component's text and
 * listener stay mutable and are read by the binder at bind time, so changes show up at the next
 * bind. The layout id flows from the component through ComponentDefinition into
 * ComponentViewLayout, which inflates it.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;

public class GenericViewComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    /**
     * Fixed at construction and passed on to the definition, so it decides both what is inflated
     * and the layout identifier.
     */
    private final int layoutId;
    /**
     * Changed through setText and read only when a binder binds, so updates need a rebind to
     * appear.
     */
    private String text;
    private View.OnClickListener mListener;

    public GenericViewComponent(String text, @LayoutRes int id) {
        layoutId = id;
        this.text = text;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition(layoutId);
    }

    /**
     * Takes effect at the next bind; null makes that bind clear any listener on the views.
     */
    public void setListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        /**
         * Copied from the component so the layout can be built without the component itself.
         */
        private final int layoutId;

        public ComponentDefinition(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout(layoutId);
        }

        @Override
        public Binder createBinder(NewsComponent data) {
            return new ComponentBinder(data);
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            private final int layoutId;

            public ComponentViewLayout(@LayoutRes int layoutId) {
                this.layoutId = layoutId;
            }

            public int getLayoutResId() {
                return layoutId;
            }

            @Override
            public int getLayoutIdentifier() {
                // Equals the caller's layout id, so components sharing a layout share an
                // identifier and those with different layouts get distinct ones.
                return getLayoutResId();
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            /**
             * Stored uncast; the cast to GenericViewComponent happens in bindViewHolder.
             */
            public NewsComponent component;

            public ComponentBinder(NewsComponent component) {
                this.component = component;
            }

            /**
             * When no listener is set, any listener from an earlier bind is cleared from the
             * holder.
             */
            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                // Throws ClassCastException if the binder was created for another component type.
                GenericViewComponent component = (GenericViewComponent) this.component;
                if (component.mListener != null) {
                    holder.setClickListener(component.mListener);
                } else {
                    holder.setClickListener(null);
                }
                holder.setText(component.text);
            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindContext(BinderContext context) {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            private AppCompatTextView textView;
            @Nullable
            private Button button;

            public ComponentViewHolder(View view) {
                super(view);
                this.textView = view.findViewById(R.id.textView);
                // Link movement makes links inside the HTML text tappable; it is applied only when
                // the layout has a textView.
                if (this.textView != null) {
                    this.textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // May be null when the layout has no button.
                this.button = view.findViewById(R.id.button);
            }

            public void setText(String text) {
                // When both views exist, only the textView gets the text and the button keeps
                // whatever text its layout gave it; with neither view nothing is shown.
                if (textView != null) {
                    HamroUtils.setHtmlText(textView, text);
                } else if (button != null) {
                    button.setText(text);
                }
            }

            /**
             * Unlike setText, the listener is set on both views when both exist.
             */
            public void setClickListener(View.OnClickListener listener) {
                if (textView != null) {
                    textView.setOnClickListener(listener);
                }
                if (button != null) {
                    button.setOnClickListener(listener);
                }
            }
        }
    }
}
