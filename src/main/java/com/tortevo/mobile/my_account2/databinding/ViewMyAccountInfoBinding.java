/*
 * Declares the binding for the view_my_account_info layout. It holds public final references to
 * the layout's LinearLayout sections, chevron images and pay-now button, and to the bindings of
 * its included form-field layouts. It also holds the view model and listener variables, whose
 * setters a subclass supplies. The static inflate and bind methods resolve the layout through
 * DataBindingUtil, using the default binding component when none is given. The constructor stores
 * each reference and registers every included binding as contained, so those bindings refresh
 * together with this one.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMyAccountInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it. getViewModel returns it, and it is null
     * before any assignment.
     */
    protected com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel mViewModel;
    protected com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener mListener;

    /**
     * The parameter order must match the arguments the subclass passes once the layout is mapped;
     * each parameter lands in the field of the same name.
     */
    protected ViewMyAccountInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout accountInfoRoot
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding addressContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementBeganContainer
        , android.widget.LinearLayout agreementInfoContainer
        , android.widget.ImageView agreementInfoSchevron
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementNumberContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementTypeContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding autoRenewContainer
        , android.widget.LinearLayout billingInfoContainer
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton billingInfoPayNow
        , android.widget.ImageView billingInfoSchevron
        , android.widget.LinearLayout creditCardsContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding downPaymentContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding emailContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding firstNameContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding homeClubAddressContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding homeClubNameContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding lastNameContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding memberSinceContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding membershipStatusContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding membershipTypeContainer
        , android.widget.LinearLayout myInfoContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding nextPaymentAmountContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding nextPaymentDueContainer
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding pastDueContainer
        , android.widget.ImageView personalInfoSchevron
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks and is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain views such as this LinearLayout are only stored. Only the included-layout bindings
        // also get setContainedBinding.
        this.accountInfoRoot = accountInfoRoot;
        this.addressContainer = addressContainer;
        // setContainedBinding links the included binding to this one, so a rebind it requests is
        // routed through this binding and both execute in the same pass.
        setContainedBinding(this.addressContainer);
        this.agreementBeganContainer = agreementBeganContainer;
        setContainedBinding(this.agreementBeganContainer);
        this.agreementInfoContainer = agreementInfoContainer;
        this.agreementInfoSchevron = agreementInfoSchevron;
        this.agreementNumberContainer = agreementNumberContainer;
        setContainedBinding(this.agreementNumberContainer);
        this.agreementTypeContainer = agreementTypeContainer;
        setContainedBinding(this.agreementTypeContainer);
        this.autoRenewContainer = autoRenewContainer;
        setContainedBinding(this.autoRenewContainer);
        this.billingInfoContainer = billingInfoContainer;
        this.billingInfoPayNow = billingInfoPayNow;
        this.billingInfoSchevron = billingInfoSchevron;
        this.creditCardsContainer = creditCardsContainer;
        this.downPaymentContainer = downPaymentContainer;
        setContainedBinding(this.downPaymentContainer);
        this.emailContainer = emailContainer;
        setContainedBinding(this.emailContainer);
        this.firstNameContainer = firstNameContainer;
        setContainedBinding(this.firstNameContainer);
        this.homeClubAddressContainer = homeClubAddressContainer;
        setContainedBinding(this.homeClubAddressContainer);
        this.homeClubNameContainer = homeClubNameContainer;
        setContainedBinding(this.homeClubNameContainer);
        this.lastNameContainer = lastNameContainer;
        setContainedBinding(this.lastNameContainer);
        this.memberSinceContainer = memberSinceContainer;
        setContainedBinding(this.memberSinceContainer);
        this.membershipStatusContainer = membershipStatusContainer;
        setContainedBinding(this.membershipStatusContainer);
        this.membershipTypeContainer = membershipTypeContainer;
        setContainedBinding(this.membershipTypeContainer);
        this.myInfoContainer = myInfoContainer;
        this.nextPaymentAmountContainer = nextPaymentAmountContainer;
        setContainedBinding(this.nextPaymentAmountContainer);
        this.nextPaymentDueContainer = nextPaymentDueContainer;
        setContainedBinding(this.nextPaymentDueContainer);
        this.pastDueContainer = pastDueContainer;
        setContainedBinding(this.pastDueContainer);
        this.personalInfoSchevron = personalInfoSchevron;
    }
    /**
     * Abstract, so the subclass decides how a new model is applied to the views.
     */
    public abstract void setViewModel(com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel viewModel);
    /**
     * Returns the last value held in mViewModel, or null if none has been stored.
     */
    public com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel; getListener returns whatever the subclass stored in mListener.
     */
    public abstract void setListener(com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener);
    public com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener getListener() {
        return mListener;
    }

    public final android.widget.LinearLayout accountInfoRoot;
    /**
     * Each ViewFormTextinputFieldDbBinding field is the binding of an included form-field layout,
     * not a view. Its views are reached through that binding, for example getRoot() for its top
     * view.
     */
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding addressContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementBeganContainer;
    public final android.widget.LinearLayout agreementInfoContainer;
    public final android.widget.ImageView agreementInfoSchevron;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementNumberContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding agreementTypeContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding autoRenewContainer;
    public final android.widget.LinearLayout billingInfoContainer;
    /**
     * billingInfoPayNow is typed as the TortevoButton widget from the dynamic branding package,
     * not a plain Button.
     */
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton billingInfoPayNow;
    public final android.widget.ImageView billingInfoSchevron;
    public final android.widget.LinearLayout creditCardsContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding downPaymentContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding emailContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding firstNameContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding homeClubAddressContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding homeClubNameContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding lastNameContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding memberSinceContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding membershipStatusContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding membershipTypeContainer;
    public final android.widget.LinearLayout myInfoContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding nextPaymentAmountContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding nextPaymentDueContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding pastDueContainer;
    public final android.widget.ImageView personalInfoSchevron;

    /**
     * Inflates with the default DataBindingComponent. attachToRoot follows LayoutInflater rules:
     * when true, the inflated view is added to root.
     */
    public static ViewMyAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because DataBindingUtil.inflate is generic over any ViewDataBinding.
     * R.layout.view_my_account_info selects this screen's layout.
     */
    public static ViewMyAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewMyAccountInfoBinding)android.databinding.DataBindingUtil.<ViewMyAccountInfoBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and goes through the overload below.
     */
    public static ViewMyAccountInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root view.
        return (ViewMyAccountInfoBinding)android.databinding.DataBindingUtil.<ViewMyAccountInfoBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_info, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from view_my_account_info instead of inflating a new one,
     * using the default component.
     */
    public static ViewMyAccountInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so the lookup picks the binding class for view_my_account_info.
        return (ViewMyAccountInfoBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_my_account_info);
    }
}
