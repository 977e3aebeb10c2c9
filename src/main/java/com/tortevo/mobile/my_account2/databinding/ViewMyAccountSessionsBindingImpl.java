/*
 * Binds the sessions layout. It finds the root LinearLayout and four views: a RecyclerView, the
 * progress LinearLayout, its TextView and an empty-state TextView. It hands these to the
 * ViewMyAccountSessionsBinding superclass and accepts one variable, the sessions actions listener.
 * The constructor maps the views, sets the initial-binding bit and requests a rebind.
 * executeBindings then only takes and clears the dirty flags and sets no view property.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;
import com.tortevo.mobile.my_account2.R;

public class ViewMyAccountSessionsBindingImpl extends ViewMyAccountSessionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID that carries no binding expression to its slot in the bindings array:
     * recyclerView to 1, progress to 2, progress_text to 3 and emptyView to 4. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyAccountSessionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 5 slots, the root plus the
        // four IDs above. The private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMyAccountSessionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange ignoring every change by
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the initial-binding bit 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set by invalidateAll, counts as pending until
            // executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted. Any other id leaves variableSet false, so the caller
        // learns that this layout does not use that variable.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener Listener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, so this call
        // schedules no binding pass.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A bit set by another thread after this
        // point is kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
