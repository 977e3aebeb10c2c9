/*
 * Implements the form-row binding with a dirty-flag scheme: setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears the bits
 * and, if either is set, copies the view model's label and value into the two TextViews. The
 * constructor gets the three views from mapBindings and clears their tags. Nothing inside the view
 * model is observed, so a change to its label or value shows only after setViewModel or
 * invalidateAll.
 */
package com.tortevo.mobile.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.base.BR;

/**
 * Binds one read-only form row: label and value texts from the view model.
 */
public class ViewFormTextinputFieldDbBindingImpl extends ViewFormTextinputFieldDbBinding  {

    /**
     * Both null: the layout has no include and no id-only views for mapBindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFormTextinputFieldDbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 the label, 2 the value; all are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes in the casts fix which view becomes fieldLabel and which fieldValue, so
     * they must match the layout's tags.
     */
    private ViewFormTextinputFieldDbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are found; setRootTag then ties the root
        // view to this binding.
        this.fieldLabel.setTag(null);
        this.fieldValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the texts are written even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only under this lock, here and in setViewModel,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x2 is the initial-binding bit, inside the 0x3 mask of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a non-null variable of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending initial bit: invalidateAll (0x2) and then setViewModel leave 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during binding sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelValue = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModel = mViewModel;

        // 0x3 = view model changed (0x1) or initial binding (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both texts are cleared.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        // The texts are set whenever the values were read; with a null view model both receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fieldLabel, viewModelLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fieldValue, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
