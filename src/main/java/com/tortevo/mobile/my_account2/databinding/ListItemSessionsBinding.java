/*
 * Gives one session row typed access to its views and to the two values it binds, a row listener
 * and a session view model. A concrete subclass supplies the views through the constructor and
 * implements both setters, which store into the protected fields that the getters read back. The
 * static inflate and bind methods ask DataBindingUtil for whatever binding class is registered for
 * the list_item_sessions layout, so callers hold only this abstract type. Overloads that take no
 * component use the default component held by DataBindingUtil.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for list_item_sessions: one session row with its texts, dividers and price, plus the
 * row listener and the session view model.
 */
public abstract class ListItemSessionsBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView exerciseDivider;
    @NonNull
    public final android.widget.TextView exerciseName;
    @NonNull
    public final android.support.constraint.ConstraintLayout exerciseRoot;
    @NonNull
    public final android.widget.TextView exerciseTag;
    @NonNull
    public final android.widget.TextView lastCompletedDate;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView sessionsDivider;
    @NonNull
    public final android.widget.TextView sessionsLimit;
    // variables
    @Bindable
    protected com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener mListener;
    @Bindable
    protected com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel mViewModel;

    /**
     * The view parameters come by position from the subclass's casts, so their order must match
     * there.
     */
    protected ListItemSessionsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exerciseDivider
        , android.widget.TextView exerciseName
        , android.support.constraint.ConstraintLayout exerciseRoot
        , android.widget.TextView exerciseTag
        , android.widget.TextView lastCompletedDate
        , android.widget.TextView price
        , android.widget.TextView sessionsDivider
        , android.widget.TextView sessionsLimit
        ) {
        // _localFieldCount sizes the super class's table of observers, one per observable value
        // the subclass watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseDivider = exerciseDivider;
        this.exerciseName = exerciseName;
        this.exerciseRoot = exerciseRoot;
        this.exerciseTag = exerciseTag;
        this.lastCompletedDate = lastCompletedDate;
        this.price = price;
        this.sessionsDivider = sessionsDivider;
        this.sessionsLimit = sessionsLimit;
    }
    /**
     * Abstract because refreshing the row after a new value depends on the subclass's bound
     * expressions; the getter below only returns the stored field.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener Listener);
    @Nullable
    public com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener getListener() {
        // Null before the first setListener call.
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent is passed through so the row root gets layout params from it; with
        // attachToRoot false, as a RecyclerView adapter must use, the row is not added to the
        // parent here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.list_item_sessions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params from the XML are not applied until the row
        // is added somewhere.
        return android.databinding.DataBindingUtil.<ListItemSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.list_item_sessions, null, false, bindingComponent);
    }
    public static ListItemSessionsBinding bind(@NonNull android.view.View view) {
        // bind wraps views that already exist instead of inflating new ones, so the view tree must
        // already carry this layout's binding tags.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a list_item_sessions layout.
     */
    public static ListItemSessionsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemSessionsBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.list_item_sessions);
    }
}
