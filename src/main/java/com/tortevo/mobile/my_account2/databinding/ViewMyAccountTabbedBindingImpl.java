/*
 * Drives the tabbed My Account header from a MyAccountTabbedViewModel. Setting the view model sets
 * a dirty bit and requests a rebind. executeBindings then reads the model's strings and dues flag,
 * writes the strings into text views, and sets visibility on the two groups, the next-payment date
 * and divider, and the pay button. A one-time pass, chosen by the initial-binding bit, attaches
 * the pay button's click callback and colors the tab indicator. Clicks return through
 * _internalCallbackOnClick to onPayMembershipDues on the current listener. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setters and the binding pass.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;
import com.tortevo.mobile.my_account2.R;

public class ViewMyAccountTabbedBindingImpl extends ViewMyAccountTabbedBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that carry no expression to slots 12 to 18 of the bindings array. Slots 1 to
     * 11 hold the views that do carry expressions, and slot 0 is the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 13);
        sViewsWithIds.put(R.id.membership_number_hint, 14);
        sViewsWithIds.put(R.id.membership_type_hint, 15);
        sViewsWithIds.put(R.id.next_payment_hint, 16);
        sViewsWithIds.put(R.id.tabs_container, 17);
        sViewsWithIds.put(R.id.pager, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewMyAccountTabbedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, indices 0 through 18, so the highest index in sViewsWithIds (18, the
        // pager) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewMyAccountTabbedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the superclass's parameter order; for example,
        // slot 1 becomes name and slot 11 becomes viewTabsStrip. A wrong index would throw
        // ClassCastException when the types differ, or quietly wire the wrong view when they
        // match.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.Group) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.Group) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.tortevo.mobile.core.ui.widget.NoSwipeViewPager) bindings[18]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.design.widget.TabLayout) bindings[11]
            );
        // Clears the binding tags mapBindings used to find each view with an expression. The views
        // found by ID in slots 12 to 18 are not touched here.
        this.location.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipNumber.setTag(null);
        this.membershipNumberGroup.setTag(null);
        this.membershipType.setTag(null);
        this.membershipTypeGroup.setTag(null);
        this.name.setTag(null);
        this.nextPaymentDate.setTag(null);
        this.nextPaymentDivider.setTag(null);
        this.nextPaymentPrice.setTag(null);
        this.payButton.setTag(null);
        this.viewTabsStrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with only 0x4. The first pass then runs both
        // the view-model block (mask 0x6) and the one-time setup block (mask 0x4).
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
            // Stays true while any bit remains, for example 0x1 after setListener alone, even
            // though that pass writes nothing to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR.listener and BR.viewModel to their typed setters. An object of the wrong type
        // makes the cast throw ClassCastException, and any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener Listener) {
        // Sets bit 0x1, which neither block in executeBindings tests. A new listener still takes
        // effect because _internalCallbackOnClick reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change callbacks registered on this binding.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass re-reads every view-model value. It
            // lies outside 0x4, so the click callback and tab color are not reapplied.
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
            // Takes and zeroes the flags in one locked step. A setter that runs during this pass
            // sets bits for a later pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: every string stays null and
        // membershipDuesVisible stays false, so the pay button ends up GONE.
        java.lang.String viewModelNextPaymentDate = null;
        int viewModelIsMembershipNumberEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsMembershipNumberEmpty = false;
        int viewModelIsNextPaymentDateEmptyViewGONEViewVISIBLE = 0;
        com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener listener = mListener;
        int viewModelIsMembershipTypeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLocationName = null;
        java.lang.String viewModelMembershipTypeValue = null;
        int viewModelMembershipDuesVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextPaymentAmountValue = null;
        java.lang.String viewModelUsername = null;
        boolean viewModelMembershipDuesVisible = false;
        java.lang.String viewModelMembershipNumberValue = null;
        boolean viewModelIsNextPaymentDateEmpty = false;
        boolean viewModelIsMembershipTypeEmpty = false;
        com.tortevo.mobile.my_account2.tabbed.viewmodel.MyAccountTabbedViewModel viewModel = mViewModel;

        // Recomputes when the view model changed (0x2) or on the initial pass (0x4). With
        // dirtyFlags of exactly 0x1 this block and the view writes below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called once per pass, and its result is held in a local for the
                // writes below.
                if (viewModel != null) {
                    // read viewModel.membershipDuesVisible
                    viewModelMembershipDuesVisible = viewModel.getMembershipDuesVisible();
                    // read viewModel.membershipNumber
                    viewModelMembershipNumberValue = viewModel.getMembershipNumber();
                    // read viewModel.nextPaymentAmount
                    viewModelNextPaymentAmountValue = viewModel.getNextPaymentAmount();
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                    // read viewModel.nextPaymentDate
                    viewModelNextPaymentDate = viewModel.getNextPaymentDate();
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                    // read viewModel.membershipType
                    viewModelMembershipTypeValue = viewModel.getMembershipType();
                }
            // The branch bits OR'd here (0x8 through 0x400, named in the flag mapping) go into the
            // local dirtyFlags only, never into mDirtyFlags. The view writes below use the
            // computed visibility values.
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelMembershipDuesVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.membershipNumber)
                viewModelIsMembershipNumberEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelMembershipNumberValue);
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.nextPaymentDate)
                viewModelIsNextPaymentDateEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelNextPaymentDate);
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.membershipType)
                viewModelIsMembershipTypeEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelMembershipTypeValue);
            // An empty membership number sets 0x40 and later hides membershipNumberGroup. A
            // non-empty one sets 0x20 and shows it.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsMembershipNumberEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // An empty next-payment date sets 0x400 and later hides the date and its divider.
            // Otherwise it sets 0x200.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsNextPaymentDateEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // An empty membership type sets 0x10 and later hides membershipTypeGroup. Otherwise it
            // sets 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsMembershipTypeEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read membershipDuesVisible ? View.VISIBLE : View.GONE
                viewModelMembershipDuesVisibleViewVISIBLEViewGONE = ((viewModelMembershipDuesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.membershipNumber) ? View.GONE : View.VISIBLE
                viewModelIsMembershipNumberEmptyViewGONEViewVISIBLE = ((viewModelIsMembershipNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.nextPaymentDate) ? View.GONE : View.VISIBLE
                viewModelIsNextPaymentDateEmptyViewGONEViewVISIBLE = ((viewModelIsNextPaymentDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.membershipType) ? View.GONE : View.VISIBLE
                viewModelIsMembershipTypeEmptyViewGONEViewVISIBLE = ((viewModelIsMembershipTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes the values computed above. For example, membershipDuesVisible true makes
        // payButton VISIBLE, and an empty membershipType hides membershipTypeGroup.
        // nextPaymentPrice gets only its text; its visibility is left as the layout sets it.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membershipNumber, viewModelMembershipNumberValue);
            this.membershipNumberGroup.setVisibility(viewModelIsMembershipNumberEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membershipType, viewModelMembershipTypeValue);
            this.membershipTypeGroup.setVisibility(viewModelIsMembershipTypeEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextPaymentDate, viewModelNextPaymentDate);
            // One visibility value drives both the date and its divider, so the two always show
            // and hide together.
            this.nextPaymentDate.setVisibility(viewModelIsNextPaymentDateEmptyViewGONEViewVISIBLE);
            this.nextPaymentDivider.setVisibility(viewModelIsNextPaymentDateEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextPaymentPrice, viewModelNextPaymentAmountValue);
            this.payButton.setVisibility(viewModelMembershipDuesVisibleViewVISIBLEViewGONE);
        }
        // 0x4 comes only from invalidateAll or the initial all-ones value. The click listener is
        // therefore attached once, and the tab color is computed once, not on later setViewModel
        // or setListener calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.payButton.setOnClickListener(mCallback10);
            // Passes the value BrandingColorFactory.getMainDynamicColor returns for the root
            // view's context to CustomBindingsAdapter.setTabIndicatorColor for viewTabsStrip.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setTabIndicatorColor(this.viewTabsStrip, com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
        }
    }
    /**
     * sourceId is not checked because mCallback10, created with id 1, is this binding's only
     * callback. With no listener set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.my_account2.tabbed.listeners.MyAccountTabbedActionsListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPayMembershipDues();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): membershipType is not empty
        flag 4 (0x10L): membershipType is empty
        flag 5 (0x20L): membershipNumber is not empty
        flag 6 (0x40L): membershipNumber is empty
        flag 7 (0x80L): membershipDuesVisible is false
        flag 8 (0x100L): membershipDuesVisible is true
        flag 9 (0x200L): nextPaymentDate is not empty
        flag 10 (0x400L): nextPaymentDate is empty
    flag mapping end*/
}
