package com.tortevo.mobile.my_account2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;
import com.tortevo.mobile.my_account2.R;

/**
 * Binds the purchase screen: the session title, price and quantity texts, the add-payment-method
 * visibility, and the two button clicks. The quantity click and the card rows are left to the view.
 */
public class ViewMyAccountPurchaseBindingImpl extends ViewMyAccountPurchaseBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card container has an id but no expression; slot 6 comes after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.credit_cards_dynamic_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ViewMyAccountPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 5 the tagged views, 6 the card container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyAccountPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.addPaymentMethod.setTag(null);
        this.completePurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.sessionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 runs both the view model block and the one-time click block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener; the callbacks read it at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSessionTitle = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelQuantity = null;
        boolean viewModelCanAddPaymentMethod = false;
        int viewModelCanAddPaymentMethodViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseViewModel viewModel = mViewModel;

        // 0x6 = view model changed (0x2) or initial binding (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the texts are cleared and add-payment-method is hidden.
                if (viewModel != null) {
                    // read viewModel.sessionTitle
                    viewModelSessionTitle = viewModel.getSessionTitle();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.canAddPaymentMethod
                    viewModelCanAddPaymentMethod = viewModel.getCanAddPaymentMethod();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCanAddPaymentMethod) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.canAddPaymentMethod ? View.VISIBLE : View.GONE
                viewModelCanAddPaymentMethodViewVISIBLEViewGONE = ((viewModelCanAddPaymentMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addPaymentMethod.setVisibility(viewModelCanAddPaymentMethodViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitle, viewModelSessionTitle);
        }
        // The click listeners never change, so they are attached on the initial binding only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPaymentMethod.setOnClickListener(mCallback13);
            this.completePurchase.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onNewPaymentMethod();
                }
                break;
            }
            case 2: {
                com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCompletePurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): canAddPaymentMethod is false
        flag 4 (0x10L): canAddPaymentMethod is true
    flag mapping end*/
}
