/*
 * Binds a layout's views for data binding: a static table maps twelve view ids to slots in a
 * bindings array, the constructor fills that array from the root view and hands each slot, cast to
 * its widget type, to the superclass, and a dirty-flag word records pending work. Every read or
 * write of that word locks on the instance.
 */
package com.norvofen.everestdb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvofen.everestdb.R;

public class SignupOnboardingBindingImpl extends SignupOnboardingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 12 index the array mapBindings returns; slot 0 is left for the root
     * FrameLayout, which is why 13 slots are requested.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.tvWelcomeTitle, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
        sViewsWithIds.put(R.id.tvLoadingMsg, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.btnRetry, 10);
        sViewsWithIds.put(R.id.tvTOS, 11);
        sViewsWithIds.put(R.id.btnStart, 12);
    }
    private final android.widget.FrameLayout mboundView0;

    public SignupOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignupOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example btnRetry was put at
        // slot 10, so bindings[10] is the second Button passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.norvofen.sociallayer.library.ui.CircleImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    protected void s() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            // Any set bit, from the all-ones start or the 1 written by invalidateAll, makes this
            // true until s clears the whole word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        w();
    }

    /**
     * Starts with every bit set, but field initializers run before the rest of the constructor
     * body, so the invalidateAll call there leaves the value at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
