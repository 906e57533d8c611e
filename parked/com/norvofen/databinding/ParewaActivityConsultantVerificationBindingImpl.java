/*
 * Data-binding class for a layout whose root is a LinearLayout holding a Toolbar, three
 * NepaliTranslatableTextViews, a ProgressBar and a NepaliTranslatableMaterialButton. The static id
 * map gives each view a slot, and the constructor takes the views out of those slots and passes
 * them to the parent class. executeBindings sets no view values, so the dirty flags only record
 * whether the first binding pass has run.
 */
package com.norvofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public class ParewaActivityConsultantVerificationBindingImpl extends ParewaActivityConsultantVerificationBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the mapped slots run from 1 to 6 and the array needs 7 entries.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.thankyou_msg, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.loading_text, 4);
        sViewsWithIds.put(R.id.loginText, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
    }
    /**
     * Bit 0x1 marks the single initial binding as pending. The field starts at -1 (all bits set),
     * and the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ParewaActivityConsultantVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here equals the slot count: the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 7, sViewsWithIds));
    }
    private ParewaActivityConsultantVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here; for example, the ProgressBar registered under R.id.loading is read from slot 3.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (NepaliTranslatableTextView) bindings[4]
            , (NepaliTranslatableMaterialButton) bindings[6]
            , (NepaliTranslatableTextView) bindings[5]
            , (NepaliTranslatableTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Every later read and write of the flags happens inside synchronized(this), so all
        // threads see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public void executeBindings() {
        // Sets no view values and only clears the flags, so hasPendingBindings returns false after
        // the first call.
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
