/*
 * Fills the payment card from a MyAccountInfoCardViewModel and makes the whole card clickable.
 * setViewModel sets bit 0x2 and requests a rebind, and executeBindings copies cardNumber and
 * cardProvider into their TextViews. The initial pass attaches a click callback to the root
 * LinearLayout, which calls onSelect on whichever listener is current. mDirtyFlags, changed only
 * under synchronized(this), links the setters to the binding pass.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;

public class ViewPaymentInfoCardBindingImpl extends ViewPaymentInfoCardBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view here is looked up by ID. The root and both TextViews are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewPaymentInfoCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, cardProvider's view at 1 and cardNumber's view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPaymentInfoCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first parameter and slot 1 to the second, which the superclass stores
        // as cardNumber and cardProvider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardNumber.setTag(null);
        this.cardProvider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4. The first pass therefore both copies the view model's text (mask 0x6) and
        // attaches mCallback11 (mask 0x4).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains, for example 0x1 after setListener alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR.listener and BR.viewModel to their typed setters; any other id returns false.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        // Bit 0x1 schedules a pass that changes no view. The click handler reads mListener itself
        // at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel ViewModel) {
        // 0x2 falls inside the 0x6 mask, so the next pass re-reads both card strings. The click
        // callback is not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set during this pass carry over to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        java.lang.String viewModelCardNumber = null;
        java.lang.String viewModelCardProvider = null;
        com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewModel both strings stay null and are passed to setText as null.
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                    // read viewModel.cardProvider
                    viewModelCardProvider = viewModel.getCardProvider();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardProvider, viewModelCardProvider);
        }
        // Only the initial pass attaches mCallback11, and it goes on mboundView0, the root
        // LinearLayout.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    /**
     * sourceId and the clicked view are unused because mCallback11 is this binding's only
     * callback. With no listener set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
