/*
 * Gives one card row typed access to its radio button and its number and provider texts, and
 * carries a selection listener and a card view model. As with the other bindings here, a subclass
 * passes the mapped views into the constructor and implements both setters, while the getters
 * return the stored fields. The static methods inflate or bind the view_purchase_card layout
 * through DataBindingUtil, optionally with a given binding component.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_purchase_card: a selectable card row with its radio button and two texts, plus
 * the row listener and the card view model.
 */
public abstract class ViewPurchaseCardBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoRadioButton cardCheckedRadioButton;
    @NonNull
    public final android.widget.TextView cardNumber;
    @NonNull
    public final android.widget.TextView cardProvider;
    // variables
    @Bindable
    protected com.tortevo.mobile.core.listeners.OnSelectedListener mListener;
    /**
     * Its type is MyAccountPurchaseCreditCardViewModel, separate from the screen-level
     * MyAccountPurchaseViewModel, so a row cannot be given the screen's model.
     */
    @Bindable
    protected com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel mViewModel;

    /**
     * The view parameters come by position from the subclass's casts, so their order must match
     * there.
     */
    protected ViewPurchaseCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoRadioButton cardCheckedRadioButton
        , android.widget.TextView cardNumber
        , android.widget.TextView cardProvider
        ) {
        // _localFieldCount comes from the subclass and sizes the observer table that tracks
        // observable values for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCheckedRadioButton = cardCheckedRadioButton;
        this.cardNumber = cardNumber;
        this.cardProvider = cardProvider;
    }
    /**
     * The listener shares the OnSelectedListener type with the section header binding, so one
     * implementation can serve both.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener);
    @Nullable
    public com.tortevo.mobile.core.listeners.OnSelectedListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewPurchaseCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPurchaseCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Called with creditCardsDynamicContainer as root and attachToRoot true, this adds the row
        // to that container straight away and still returns the row's binding.
        return android.databinding.DataBindingUtil.<ViewPurchaseCardBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_purchase_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPurchaseCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPurchaseCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the row's XML layout params are not applied; a caller adding it to a
        // LinearLayout later must supply params or accept the container's defaults.
        return android.databinding.DataBindingUtil.<ViewPurchaseCardBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_purchase_card, null, false, bindingComponent);
    }
    public static ViewPurchaseCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_purchase_card layout.
     */
    public static ViewPurchaseCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewPurchaseCardBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_purchase_card);
    }
}
