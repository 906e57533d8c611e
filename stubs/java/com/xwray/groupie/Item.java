// Stand-in for Groupie's com.xwray.groupie.Item (Groupie is not served by Maven Central): one row of
// a GroupieAdapter, laid out by getLayout, which is also its view type.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> {

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isSameAs(@NonNull Item<?> other) {
        return getLayout() == other.getLayout() && getClass() == other.getClass();
    }

    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }
}
