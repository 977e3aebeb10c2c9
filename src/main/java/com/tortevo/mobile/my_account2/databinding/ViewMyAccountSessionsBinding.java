/*
 * Declares the binding for the view_my_account_sessions layout. It holds references to the
 * empty-state text, the progress container and its text, and the RecyclerView, plus a listener
 * variable whose setter the subclass supplies. The static inflate and bind overloads go through
 * DataBindingUtil with R.layout.view_my_account_sessions and fall back to the default binding
 * component.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMyAccountSessionsBinding extends android.databinding.ViewDataBinding {

    /**
     * getListener returns this value, which is null until the subclass setter assigns it.
     */
    protected com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener mListener;

    protected ViewMyAccountSessionsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView
        , android.widget.LinearLayout progress
        , android.widget.TextView progressText
        , RecyclerView recyclerView
    ) {
        // There are no included layouts here, so the four views are only stored and no contained
        // bindings are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progress = progress;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
    }
    public abstract void setListener(com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener listener);
    public com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener getListener() {
        return mListener;
    }

    public final android.widget.TextView emptyView;
    public final android.widget.LinearLayout progress;
    public final android.widget.TextView progressText;
    public final RecyclerView recyclerView;

    /**
     * Uses the default component. When attachToRoot is true, the inflated view is added to root.
     */
    public static ViewMyAccountSessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountSessionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewMyAccountSessionsBinding)android.databinding.DataBindingUtil.<ViewMyAccountSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions, root, attachToRoot, bindingComponent);
    }
    public static ViewMyAccountSessionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountSessionsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so no parent supplies layout params.
        return (ViewMyAccountSessionsBinding)android.databinding.DataBindingUtil.<ViewMyAccountSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions, null, false, bindingComponent);
    }
    public static ViewMyAccountSessionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyAccountSessionsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already-inflated view, with the layout id selecting the sessions binding class.
        return (ViewMyAccountSessionsBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions);
    }
}
