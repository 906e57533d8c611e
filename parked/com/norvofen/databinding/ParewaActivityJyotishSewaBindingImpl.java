/*
 * Data-binding class for a LinearLayout root holding a Toolbar and a FrameLayout named
 * content_frame. The views are taken from their mapped slots and passed to the parent. The dirty
 * flags only mark the first binding pass as pending until executeBindings clears them.
 */
package com.norvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

public class ParewaActivityJyotishSewaBindingImpl extends ParewaActivityJyotishSewaBinding {

    /**
     * The toolbar goes to slot 1 and content_frame to slot 2; slot 0 holds the root, giving three
     * slots in all.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    /**
     * The field initializer sets -1; the constructor replaces it under the lock with the single
     * pending bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ParewaActivityJyotishSewaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 3, sViewsWithIds));
    }
    private ParewaActivityJyotishSewaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the layout's view types, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view alone.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public void executeBindings() {
        // There are no view values to apply here, so the method only resets the flags to zero
        // under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
