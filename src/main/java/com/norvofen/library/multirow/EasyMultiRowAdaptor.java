/*
 * Adapts RowComponent items to MultiRowAdaptor by wrapping each item in a single-part definition,
 * so every component supplies its own layout, view holder and binding. The binder forwards
 * context, binding and unbinding directly to the component.
 */
package com.norvofen.library.multirow;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Use PartDefination to easily define views and their operation
 */
public class EasyMultiRowAdaptor extends MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> {

    /**
     * With no activity and no lifecycle owner, no lifecycle callbacks are registered and
     * configureAdManager throws.
     */
    public EasyMultiRowAdaptor() {
        this(null, null);
    }

    public EasyMultiRowAdaptor(FragmentActivity activity) {
        this(activity, activity);
    }

    /**
     * Takes the fragment's activity at construction time, while the fragment itself supplies the
     * lifecycle.
     */
    public EasyMultiRowAdaptor(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    private EasyMultiRowAdaptor(Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity, lifecycleOwner);
    }

    /**
     * For lists that stack from the end and load more at the top: the status row goes first.
     */
    public void setReverseLayout() {
        // The status row reads this flag when it is added, so the change takes effect on the next
        // setItems or setNetworkState.
        reverseLayout = true;
    }

    @Override
    public EasyMultiRowAdaptor.RowComponentPartDefination getPartDefinition(RowComponent item) {
        // A new definition is built for each item whose rows are not reused from the previous
        // build.
        return new EasyMultiRowAdaptor.RowComponentPartDefination(item);
    }

    public static class RowComponentPartDefination implements SinglePartDefinition<RowComponent, RecyclerView.ViewHolder> {

        private final RowComponent component;

        public RowComponentPartDefination(RowComponent component) {
            this.component = component;
        }

        @Override
        public ViewLayout<RecyclerView.ViewHolder> getViewLayout() {
            return new ViewLayout<RecyclerView.ViewHolder>() {
                public int getLayoutResId() {
                    return component.getLayoutResId();
                }

                @Override
                public int getLayoutIdentifier() {
                    return component.getLayoutIdentifier();
                }

                @Override
                public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
                    // The context argument is ignored, and the component inflates its own layout
                    // resource id into the parent.
                    return component.createViewHolder(getLayoutResId(), parent);
                }
            };
        }

        @Override
        public Binder<RecyclerView.ViewHolder> createBinder(RowComponent component) {

            // Binds the component passed in; buildDetail passes the same item that the definition
            // wraps.
            return new ViewHolderBinder(component);
        }
    }

    private static class ViewHolderBinder implements Binder<RecyclerView.ViewHolder> {
        private final RowComponent component;

        public ViewHolderBinder(RowComponent component) {
            this.component = component;
        }

        @Override
        public void bindContext(BinderContext binderContext) {
            component.bindContext(binderContext);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder) {
            // The holder is stored on the component before binding, so bindViewHolder and later
            // calls on the component can reach it.
            component.setViewHolder(holder);
            component.bindViewHolder(holder);
        }

        @Override
        public void unbind() {
            component.unbind();
        }
    }
}
