/*
 * Binds the account detail payment layout: a ConstraintLayout root with three key-value rows, two
 * buttons, a close image and several text views, including a balance, a price and a title text
 * named toolbar. The key-value rows are included sub-layouts. bind finds each row's root view and
 * wraps it in a LayoutPayPaymentDetailKeyValueBinding, exposing its children through that nested
 * holder. All eleven children are looked up in sequence, and the holder is built only when every
 * one is present; otherwise bind throws with the id of the first missing view.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.everestdb.R;

public final class FragmentLayoutAccountDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for an included row rather than a plain view; callers reach its inner views
     * through this object. The same holds for nameOfAccount and paymentMethod.
     */
    @NonNull
    public final LayoutPayPaymentDetailKeyValueBinding billingAddress;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView insufficentBal;

    @NonNull
    public final MaterialButton loadFund;

    @NonNull
    public final TextView myBalance;

    @NonNull
    public final LayoutPayPaymentDetailKeyValueBinding nameOfAccount;

    @NonNull
    public final TextView paymentDetails;

    @NonNull
    public final LayoutPayPaymentDetailKeyValueBinding paymentMethod;

    @NonNull
    public final TextView price;

    /**
     * Declared as a TextView despite its name, so the layout element with this id must be a
     * TextView or a subclass.
     */
    @NonNull
    public final TextView toolbar;

    private FragmentLayoutAccountDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPayPaymentDetailKeyValueBinding billingAddress,
            @NonNull MaterialButton cancel, @NonNull ImageView close, @NonNull TextView insufficentBal,
            @NonNull MaterialButton loadFund, @NonNull TextView myBalance,
            @NonNull LayoutPayPaymentDetailKeyValueBinding nameOfAccount,
            @NonNull TextView paymentDetails,
            @NonNull LayoutPayPaymentDetailKeyValueBinding paymentMethod, @NonNull TextView price,
            @NonNull TextView toolbar) {
        this.rootView = rootView;
        this.billingAddress = billingAddress;
        this.cancel = cancel;
        this.close = close;
        this.insufficentBal = insufficentBal;
        this.loadFund = loadFund;
        this.myBalance = myBalance;
        this.nameOfAccount = nameOfAccount;
        this.paymentDetails = paymentDetails;
        this.paymentMethod = paymentMethod;
        this.price = price;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the returned root has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind gets the inflated root, not the
        // parent, which the inflater returns when asked to attach.
        View root = inflater.inflate(R.layout.fragment_layout_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutAccountDetailBinding bind(@NonNull View rootView) {
        int id;
        // The chain checks billing_address, cancel, close, insufficent_bal, load_fund, my_balance,
        // name_of_account, payment_details, payment_method, price, then toolbar, and id follows
        // it. The earliest missing view is reported even if later ones are missing too.
        missingId: {
            id = R.id.billing_address;
            View billingAddress = ViewBindings.findChildViewById(rootView, id);
            if (billingAddress != null) {
                // The row is wrapped right after it is found, before any later lookup runs. Its
                // nested binding is therefore built even if a later view turns out to be missing
                // and this method then throws.
                LayoutPayPaymentDetailKeyValueBinding binding_billingAddress = LayoutPayPaymentDetailKeyValueBinding.bind(billingAddress);
                id = R.id.cancel;
                MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
                if (cancel != null) {
                    id = R.id.close;
                    ImageView close = ViewBindings.findChildViewById(rootView, id);
                    if (close != null) {
                        id = R.id.insufficent_bal;
                        TextView insufficentBal = ViewBindings.findChildViewById(rootView, id);
                        if (insufficentBal != null) {
                            id = R.id.load_fund;
                            MaterialButton loadFund = ViewBindings.findChildViewById(rootView, id);
                            if (loadFund != null) {
                                id = R.id.my_balance;
                                TextView myBalance = ViewBindings.findChildViewById(rootView, id);
                                if (myBalance != null) {
                                    id = R.id.name_of_account;
                                    View nameOfAccount = ViewBindings.findChildViewById(rootView, id);
                                    if (nameOfAccount != null) {
                                        LayoutPayPaymentDetailKeyValueBinding binding_nameOfAccount = LayoutPayPaymentDetailKeyValueBinding.bind(nameOfAccount);
                                        id = R.id.payment_details;
                                        TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
                                        if (paymentDetails != null) {
                                            id = R.id.payment_method;
                                            View paymentMethod = ViewBindings.findChildViewById(rootView, id);
                                            if (paymentMethod != null) {
                                                LayoutPayPaymentDetailKeyValueBinding binding_paymentMethod = LayoutPayPaymentDetailKeyValueBinding.bind(paymentMethod);
                                                id = R.id.price;
                                                TextView price = ViewBindings.findChildViewById(rootView, id);
                                                if (price != null) {
                                                    id = R.id.toolbar;
                                                    TextView toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The root cast assumes the layout's top element is
                                                        // a ConstraintLayout. A different root type fails
                                                        // here with a ClassCastException, after every child
                                                        // was found.
                                                        return new FragmentLayoutAccountDetailBinding((ConstraintLayout) rootView, binding_billingAddress, cancel, close, insufficentBal, loadFund, myBalance, binding_nameOfAccount, paymentDetails, binding_paymentMethod, price, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Every null in the chain falls through to the break, so this is the single failure path.
        // A NullPointerException is thrown rather than a null binding being returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
