/*
 * Data-binding class for a LinearLayout root holding a Toolbar and a FrameLayout content area. The
 * constructor pulls both views from the slots given in the static map, hands them to the parent
 * class, and marks one binding pass as pending. executeBindings only clears that mark.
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

public class ParewaActivityDoctorSewaBindingImpl extends ParewaActivityDoctorSewaBinding {

    /**
     * Slot numbers for the mapped views; slot 0 is the root, so the array has 3 entries.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    /**
     * Starts with all bits set; the constructor narrows it to 0x1, and executeBindings clears it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ParewaActivityDoctorSewaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 3, sViewsWithIds));
    }
    private ParewaActivityDoctorSewaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout comes from slot 2 and the Toolbar from slot 1, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because nothing else
        // sets a flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
