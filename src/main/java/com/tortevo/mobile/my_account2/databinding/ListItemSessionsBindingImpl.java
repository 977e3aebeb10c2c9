/*
 * Binds one row of a sessions list to a MyAccountSessionViewModel and a
 * MyAccountSessionsItemActionsListener. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock.
 * When the view model bit or the full-invalidate bit is set, it reads the view model once and
 * writes its texts, visibilities and clickability to the eight row views. A tap on exerciseRoot
 * reaches _internalCallbackOnClick through mCallback1, which calls onItemSelected on whatever
 * listener is current at that moment.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.my_account2.BR;

public class ListItemSessionsBindingImpl extends ListItemSessionsBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id lookups, so mapBindings finds all eight views by
     * their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is the listener, 0x2 the view model
     * and 0x4 rebind everything. Starting at -1 marks every bit until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSessionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of bound views and sets the length of the bindings array, so the indices
        // run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSessionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by its binding index, for example index 0 is the
        // ConstraintLayout. The order of the arguments must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only by mapBindings to locate the views; clearing them leaves each
        // view's tag free.
        this.exerciseDivider.setTag(null);
        this.exerciseName.setTag(null);
        this.exerciseRoot.setTag(null);
        this.exerciseTag.setTag(null);
        this.lastCompletedDate.setTag(null);
        this.price.setTag(null);
        this.sessionsDivider.setTag(null);
        this.sessionsLimit.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings see bit 0x4, which passes the 0x6 test, so every view is
        // written once even if setViewModel is never called. With no view model, the texts are set
        // to null and isSelectable stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already drives every write that 0x1 or 0x2
                // would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x6 test in executeBindings, so a new listener
            // causes no view writes. The click path reads mListener directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so the next executeBindings rereads every view model
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are
        // registered. A changed view model reaches the views only through setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during the bind leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener Listener = mListener;
        com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelIsSelectable = false;
        java.lang.String viewModelBalance = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelLastVisited = null;
        boolean viewModelPriceIsEmpty = false;
        boolean viewModelBalanceIsEmpty = false;
        boolean viewModelLastVisitedIsEmpty = false;
        int priceVisibility = 0;
        int exerciseDividerVisibility = 0;
        int lastVisitedVisibility = 0;

        // Mask 0x6 means the view model bit (0x2) or the full-invalidate bit (0x4). For example,
        // flags of 0x1 after setListener give 0x1 & 0x6 = 0, so all reads and writes are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every value keeps its default: null strings and a false
                // selectable flag.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isSelectable
                    viewModelIsSelectable = viewModel.isSelectable();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.lastVisited
                    viewModelLastVisited = viewModel.getLastVisited();
                }


                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.price)
                viewModelPriceIsEmpty = TextUtils.isEmpty(viewModelPrice);
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.balance)
                viewModelBalanceIsEmpty = TextUtils.isEmpty(viewModelBalance);
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.lastVisited)
                viewModelLastVisitedIsEmpty = TextUtils.isEmpty(viewModelLastVisited);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelPriceIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelBalanceIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLastVisitedIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.price) ? View.GONE : View.VISIBLE
                priceVisibility = ((viewModelPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.balance) ? View.GONE : View.VISIBLE
                exerciseDividerVisibility = ((viewModelBalanceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.lastVisited) ? View.GONE : View.VISIBLE
                lastVisitedVisibility = ((viewModelLastVisitedIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses the same test as above, so views are written only in passes that computed fresh
        // values. Each empty text hides its view with GONE; for example, an empty price makes
        // priceVisibility GONE, while a nonempty one makes it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            // exerciseDivider is hidden when the balance text is empty, even though the balance
            // itself is shown in sessionsLimit.
            this.exerciseDivider.setVisibility(exerciseDividerVisibility);
            TextViewBindingAdapter.setText(this.exerciseName, viewModelName);
            // Attaches mCallback1 to the root and sets the root's clickable state from
            // isSelectable.
            ViewBindingAdapter.setOnClick(this.exerciseRoot, mCallback1, viewModelIsSelectable);
            TextViewBindingAdapter.setText(this.exerciseTag, viewModelType);
            TextViewBindingAdapter.setText(this.lastCompletedDate, viewModelLastVisited);
            this.lastCompletedDate.setVisibility(lastVisitedVisibility);
            TextViewBindingAdapter.setText(this.price, viewModelPrice);
            this.price.setVisibility(priceVisibility);
            // sessionsDivider shares the last-visited visibility, so it disappears together with
            // lastCompletedDate.
            this.sessionsDivider.setVisibility(lastVisitedVisibility);
            TextViewBindingAdapter.setText(this.sessionsLimit, viewModelBalance);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerIsNotNull = false;
        // Reading mListener once into a local means a concurrent setListener cannot null it
        // between the check and the call. When no listener is set, the tap does nothing.
        com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsItemActionsListener Listener = mListener;
        // listener != null
        listenerIsNotNull = (Listener) != (null);
        if (listenerIsNotNull) {
            Listener.onItemSelected();
        }
    }
}
