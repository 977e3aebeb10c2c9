/*
 * Gives a section header typed access to its container, arrow, count and title views, and carries
 * a selection listener and a title view model for the header's bound expressions. The subclass
 * fills the final view fields through the constructor and implements the two setters; the getters
 * only return what those setters stored. Inflation and binding go through DataBindingUtil with the
 * list_section_item_sessions layout id, which decides the concrete class returned.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for list_section_item_sessions: a section header with its title, count and arrow, plus
 * the header listener and the title view model.
 */
public abstract class ListSectionItemSessionsBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout advancedWorkoutsSection;
    @NonNull
    public final android.widget.FrameLayout arrow;
    @NonNull
    public final android.widget.TextView exerciseSectionCount;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Bindable
    protected com.tortevo.mobile.core.listeners.OnSelectedListener mListener;
    /**
     * The listener is the shared core OnSelectedListener type rather than a session-specific one,
     * so any object implementing it can be passed in.
     */
    @Bindable
    protected com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel mViewModel;

    /**
     * The view parameters come by position from the subclass's casts, so their order must match
     * there.
     */
    protected ListSectionItemSessionsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout advancedWorkoutsSection
        , android.widget.FrameLayout arrow
        , android.widget.TextView exerciseSectionCount
        , android.widget.TextView name
        ) {
        // super runs first because Java requires it; the view fields are final and assigned once
        // here, so a binding never switches to other views.
        super(_bindingComponent, _root, _localFieldCount);
        this.advancedWorkoutsSection = advancedWorkoutsSection;
        this.arrow = arrow;
        this.exerciseSectionCount = exerciseSectionCount;
        this.name = name;
    }
    /**
     * Accepts null, which the getter then returns; what the header shows for a null value is up to
     * the subclass's expressions.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener);
    @Nullable
    public com.tortevo.mobile.core.listeners.OnSelectedListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListSectionItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListSectionItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListSectionItemSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.list_section_item_sessions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListSectionItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListSectionItemSessionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the header root is created detached and its XML layout params are
        // ignored; it must be added to a parent before it is laid out.
        return android.databinding.DataBindingUtil.<ListSectionItemSessionsBinding>inflate(inflater, com.tortevo.mobile.my_account2.R.layout.list_section_item_sessions, null, false, bindingComponent);
    }
    public static ListSectionItemSessionsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a list_section_item_sessions layout.
     */
    public static ListSectionItemSessionsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id, not the view's class, selects which binding DataBindingUtil returns; the
        // cast then narrows it to this type.
        return (ListSectionItemSessionsBinding)bind(bindingComponent, view, com.tortevo.mobile.my_account2.R.layout.list_section_item_sessions);
    }
}
