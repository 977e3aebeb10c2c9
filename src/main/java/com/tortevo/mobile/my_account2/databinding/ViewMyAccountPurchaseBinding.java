/*
 * Gives the purchase screen typed access to its session title, price and quantity views, the card
 * container and the add-payment-method and complete-purchase buttons, and carries a purchase
 * actions listener and a purchase view model. ViewMyAccountPurchaseBindingImpl maps the layout
 * into a seven-slot array, casts slots 4, 5, 6, 2, 3 and 1 into this constructor in parameter
 * order, and implements the setters by storing the value, setting a dirty flag and requesting a
 * rebind. Its executeBindings then copies the view model's strings into price, quantity and
 * sessionTitle and shows or hides addPaymentMethod.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_my_account_purchase: the session being bought, its price and quantity, the
 * container the card rows go into and the two action buttons.
 */
public abstract class ViewMyAccountPurchaseBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton addPaymentMethod;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton completePurchase;
    /**
     * No bound expression touches this container, so card rows appear only if other code adds
     * them; rebinding leaves its children as they are.
     */
    @NonNull
    public final android.widget.LinearLayout creditCardsDynamicContainer;
    @NonNull
    public final android.widget.TextView price;
    /**
     * Its text is the view model's quantity string; the binding attaches no click listener to it.
     */
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton quantity;
    @NonNull
    public final android.widget.TextView sessionTitle;
    // variables
    @Bindable
    protected com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener mListener;
    /**
     * Read afresh on each rebind that setViewModel triggers; changes made later inside the same
     * view model object are not observed, because the subclass passes zero local fields and its
     * onFieldChange returns false.
     */
    @Bindable
    protected com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel mViewModel;

    /**
     * The view parameters come by position from the subclass's casts, so their order must match
     * there.
     */
    protected ViewMyAccountPurchaseBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton addPaymentMethod
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton completePurchase
        , android.widget.LinearLayout creditCardsDynamicContainer
        , android.widget.TextView price
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton quantity
        , android.widget.TextView sessionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentMethod = addPaymentMethod;
        this.completePurchase = completePurchase;
        this.creditCardsDynamicContainer = creditCardsDynamicContainer;
        this.price = price;
        this.quantity = quantity;
        this.sessionTitle = sessionTitle;
    }
    /**
     * Because clicks look the listener up when they happen, a new listener works on the next tap
     * without any rebind, and while it is null both button taps do nothing.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener Listener);
    @Nullable
    public com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener getListener() {
        return mListener;
    }
    /**
     * Setting the same or a new model rebinds all four bound properties, since the subclass marks
     * one flag for the whole model.
     */
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewMyAccountPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyAccountPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewMyAccountPurchaseBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMyAccountPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyAccountPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Used without a parent, the purchase root's XML layout params are dropped until it is
        // attached.
        return android.databinding.DataBindingUtil.<ViewMyAccountPurchaseBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_purchase, null, false, bindingComponent);
    }
    public static ViewMyAccountPurchaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_my_account_purchase layout.
     */
    public static ViewMyAccountPurchaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewMyAccountPurchaseBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_my_account_purchase);
    }
}
