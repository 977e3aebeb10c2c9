/*
 * Declares the view handles and bindable variables for the view_my_account_tabbed layout: eighteen
 * public view fields, an actions listener and a tabbed view model. It also provides static
 * factories that inflate or bind that layout through DataBindingUtil. A concrete subclass
 * implements setListener and setViewModel and passes the views to the constructor in the order the
 * parameters list them. Callers obtain an instance from inflate or bind and then set the
 * variables. The getters return the protected fields as they stand.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewMyAccountTabbedBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView membershipNumber;
    /**
     * A ConstraintLayout Group. Its visibility applies to every view it references, so one
     * setVisibility call shows or hides them all together.
     */
    @NonNull
    public final android.support.constraint.Group membershipNumberGroup;
    @NonNull
    public final android.widget.TextView membershipNumberHint;
    @NonNull
    public final android.widget.TextView membershipType;
    /**
     * Also a Group: hiding it hides each view it references, not just one TextView.
     */
    @NonNull
    public final android.support.constraint.Group membershipTypeGroup;
    @NonNull
    public final android.widget.TextView membershipTypeHint;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView nextPaymentDate;
    @NonNull
    public final android.widget.TextView nextPaymentDivider;
    @NonNull
    public final android.widget.TextView nextPaymentHint;
    @NonNull
    public final android.widget.TextView nextPaymentPrice;
    @NonNull
    public final com.tortevo.mobile.core.ui.widget.NoSwipeViewPager pager;
    /**
     * The payButton; the concrete binding attaches its click callback.
     */
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton payButton;
    @NonNull
    public final android.widget.LinearLayout tabsContainer;
    /**
     * The TabLayout whose indicator color the concrete binding sets on its first pass.
     */
    @NonNull
    public final android.support.design.widget.TabLayout viewTabsStrip;
    // variables
    @Bindable
    protected com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener mListener;
    @Bindable
    protected com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel mViewModel;

    /**
     * The subclass passes the views positionally, casting each one from its bindings array.
     * Adding, removing or reordering a parameter means changing that call to match.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ViewMyAccountTabbedBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout AppBarLayout
        , android.support.design.widget.CollapsingToolbarLayout HtabCollapseToolbar
        , android.widget.TextView location
        , android.widget.TextView membershipNumber
        , android.support.constraint.Group membershipNumberGroup
        , android.widget.TextView membershipNumberHint
        , android.widget.TextView membershipType
        , android.support.constraint.Group membershipTypeGroup
        , android.widget.TextView membershipTypeHint
        , android.widget.TextView name
        , android.widget.TextView nextPaymentDate
        , android.widget.TextView nextPaymentDivider
        , android.widget.TextView nextPaymentHint
        , android.widget.TextView nextPaymentPrice
        , com.tortevo.mobile.core.ui.widget.NoSwipeViewPager pager
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton payButton
        , android.widget.LinearLayout tabsContainer
        , android.support.design.widget.TabLayout ViewTabsStrip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = AppBarLayout;
        this.htabCollapseToolbar = HtabCollapseToolbar;
        this.location = location;
        this.membershipNumber = membershipNumber;
        this.membershipNumberGroup = membershipNumberGroup;
        this.membershipNumberHint = membershipNumberHint;
        this.membershipType = membershipType;
        this.membershipTypeGroup = membershipTypeGroup;
        this.membershipTypeHint = membershipTypeHint;
        this.name = name;
        this.nextPaymentDate = nextPaymentDate;
        this.nextPaymentDivider = nextPaymentDivider;
        this.nextPaymentHint = nextPaymentHint;
        this.nextPaymentPrice = nextPaymentPrice;
        this.pager = pager;
        this.payButton = payButton;
        this.tabsContainer = tabsContainer;
        this.viewTabsStrip = ViewTabsStrip;
    }
    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind when the
     * listener changes.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener Listener);
    /**
     * Returns null until a listener has been stored.
     */
    @Nullable
    public com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel ViewModel);
    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static ViewMyAccountTabbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyAccountTabbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_my_account_tabbed and returns the binding DataBindingUtil creates for it.
        // attachToRoot decides whether the new tree is added to root.
        return android.databinding.DataBindingUtil.<ViewMyAccountTabbedBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_tabbed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMyAccountTabbedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ViewMyAccountTabbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewMyAccountTabbedBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_tabbed, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated tree with the default component instead of inflating a new one.
     */
    public static ViewMyAccountTabbedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountTabbedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects view to have been inflated from view_my_account_tabbed.
        return (ViewMyAccountTabbedBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_my_account_tabbed);
    }
}
