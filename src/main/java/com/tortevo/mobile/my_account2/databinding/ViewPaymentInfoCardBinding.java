/*
 * Declares the handles and bindable variables for the view_payment_info_card layout: two TextViews
 * for the card number and provider, an OnSelectedListener and a MyAccountInfoCardViewModel. A
 * concrete subclass implements the two setters and receives the views through the constructor.
 * Callers get an instance from the inflate or bind factories, which all go through DataBindingUtil
 * with that same layout.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ViewPaymentInfoCardBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView cardNumber;
    @NonNull
    public final android.widget.TextView cardProvider;
    // variables
    @Bindable
    protected OnSelectedListener mListener;
    @Bindable
    protected com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel mViewModel;

    /**
     * cardNumber and cardProvider arrive positionally. Swapping the arguments at the call site
     * would swap which TextView each field names.
     */
    protected ViewPaymentInfoCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardNumber
        , android.widget.TextView cardProvider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.cardProvider = cardProvider;
    }
    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind when the
     * listener changes.
     */
    public abstract void setListener(@Nullable OnSelectedListener Listener);
    @Nullable
    public OnSelectedListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static ViewPaymentInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPaymentInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_payment_info_card. attachToRoot decides whether the new tree is added to
        // root.
        return android.databinding.DataBindingUtil.<ViewPaymentInfoCardBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_payment_info_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPaymentInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ViewPaymentInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewPaymentInfoCardBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_payment_info_card, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree with the default component instead of inflating.
     */
    public static ViewPaymentInfoCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPaymentInfoCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects view to have been inflated from view_payment_info_card.
        return (ViewPaymentInfoCardBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_payment_info_card);
    }
}
