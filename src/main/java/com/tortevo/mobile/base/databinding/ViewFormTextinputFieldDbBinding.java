/*
 * Declares the binding for the view_form_textinput_field_db layout: its label and value TextViews,
 * its view-model variable and the static ways to obtain one. The inflate overloads pass the layout
 * id to DataBindingUtil, with the default component when none is given, and DataBindingUtil
 * returns the concrete subclass that its mapper creates for that layout. bind wraps a view that is
 * already inflated. The subclass implements setViewModel and writes the texts.
 */
package com.tortevo.mobile.base.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for view_form_textinput_field_db: a read-only form row, a label above its value. Its
 * only variable is the field's view model.
 */
public abstract class ViewFormTextinputFieldDbBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView fieldLabel;
    @NonNull
    public final android.widget.TextView fieldValue;
    // variables
    @Bindable
    protected com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel mViewModel;

    /**
     * The view parameters come by position from the subclass's casts, so their order must match
     * there.
     */
    protected ViewFormTextinputFieldDbBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView fieldLabel
        , android.widget.TextView fieldValue
        ) {
        // The local field count is the number of observables the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldLabel = fieldLabel;
        this.fieldValue = fieldValue;
    }
    public abstract void setViewModel(@Nullable com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getViewModel() {
        // Returns the value last given to setViewModel, or null before any.
        return mViewModel;
    }
    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default; the next overload takes another.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false root only supplies layout
        // params.
        return android.databinding.DataBindingUtil.<ViewFormTextinputFieldDbBinding>inflate(inflater, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params from one and is attached
        // nowhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFormTextinputFieldDbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFormTextinputFieldDbBinding>inflate(inflater, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db, null, false, bindingComponent);
    }
    public static ViewFormTextinputFieldDbBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_form_textinput_field_db layout.
     */
    public static ViewFormTextinputFieldDbBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewFormTextinputFieldDbBinding)bind(bindingComponent, view, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db);
    }
}
