/*
 * Binds the account-info screen: it maps a 31-slot layout, 17 slots of which are included
 * text-field bindings, onto fields, pushes a MyAccountInfoViewModel into them, and routes four
 * clicks to a MyAccountInfoActionsListener. The only shared state is the long mDirtyFlags.
 * Setters, invalidateAll and onFieldChange set bits in it under the object lock, and
 * executeBindings snapshots and clears it, then updates only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass both applies the view model and attaches
 * the click callbacks. Every click lands in one callback method, which picks the action by a small
 * source id.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;
import com.tortevo.mobile.my_account2.R;

/**
 * Implementing the callback Listener lets each of the four OnClickListener instances below call
 * back into _internalCallbackOnClick with its own id, instead of needing a separate listener class
 * per view.
 */
public class ViewMyAccountInfoBindingImpl extends ViewMyAccountInfoBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit inside the inflated tree, so mapBindings can place
     * their bindings into the right slots of the 31-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for the views that mapBindings finds by id rather
     * than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total number of slots in the bindings array; it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 8 holds ten copies of the same text-field layout, which fill slots 16
        // through 25 in order.
        sIncludes.setIncludes(8, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
            new int[] {R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db});
        // The view in slot 4 holds three text-field includes, which fill slots 13, 14 and 15.
        sIncludes.setIncludes(4, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {13, 14, 15},
            new int[] {R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db});
        // The view in slot 2 holds four text-field includes, which fill slots 9 through 12.
        sIncludes.setIncludes(2, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db});
        // Views located by id take slots 26 to 30. Slots 0 to 8 are views located by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_info_root, 26);
        sViewsWithIds.put(R.id.personal_info_schevron, 27);
        sViewsWithIds.put(R.id.billing_info_schevron, 28);
        sViewsWithIds.put(R.id.credit_cards_container, 29);
        sViewsWithIds.put(R.id.agreement_info_schevron, 30);
    }
    /**
     * Views with no id of their own are kept here privately, because executeBindings sets their
     * visibility or click listeners.
     */
    private final NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    /**
     * The four callbacks are built once and kept, so every pass that wires click listeners reuses
     * the same instances.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root once and returns the 31-slot array; the private constructor then
     * casts each slot to its view or binding type.
     */
    public ViewMyAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewMyAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields, matching localFieldId 0 to 16 in
        // onFieldChange. The argument order decides which slot becomes which superclass field, so
        // reordering these casts would give fields the wrong views or throw ClassCastException.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[26]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[12]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[19]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[22]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[21]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[9]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[10]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[25]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[24]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[11]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[18]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[16]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[14]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[15]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[13]
            , (android.widget.ImageView) bindings[27]
            );
        // Clearing the tags that mapBindings used to find these views leaves the view tree without
        // binding tags once the fields hold the views.
        this.agreementInfoContainer.setTag(null);
        this.billingInfoContainer.setTag(null);
        this.billingInfoPayNow.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myInfoContainer.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback9 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x80000 and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are dropped. This is enough because bit
     * 0x80000 alone falls inside both masks that executeBindings tests: 0xc0000 for view-model
     * data and 0x80000 for click wiring. Each include is invalidated as well, and requestRebind
     * then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        emailContainer.invalidateAll();
        firstNameContainer.invalidateAll();
        lastNameContainer.invalidateAll();
        addressContainer.invalidateAll();
        pastDueContainer.invalidateAll();
        nextPaymentAmountContainer.invalidateAll();
        nextPaymentDueContainer.invalidateAll();
        membershipStatusContainer.invalidateAll();
        membershipTypeContainer.invalidateAll();
        memberSinceContainer.invalidateAll();
        agreementNumberContainer.invalidateAll();
        agreementBeganContainer.invalidateAll();
        downPaymentContainer.invalidateAll();
        agreementTypeContainer.invalidateAll();
        autoRenewContainer.invalidateAll();
        homeClubNameContainer.invalidateAll();
        homeClubAddressContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own bits are set or any include reports pending work.
     * The checks stop at the first hit and run in the same include order that executeBindings
     * uses.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses, so a half-written update is
        // never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (firstNameContainer.hasPendingBindings()) {
            return true;
        }
        if (lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (addressContainer.hasPendingBindings()) {
            return true;
        }
        if (pastDueContainer.hasPendingBindings()) {
            return true;
        }
        if (nextPaymentAmountContainer.hasPendingBindings()) {
            return true;
        }
        if (nextPaymentDueContainer.hasPendingBindings()) {
            return true;
        }
        if (membershipStatusContainer.hasPendingBindings()) {
            return true;
        }
        if (membershipTypeContainer.hasPendingBindings()) {
            return true;
        }
        if (memberSinceContainer.hasPendingBindings()) {
            return true;
        }
        if (agreementNumberContainer.hasPendingBindings()) {
            return true;
        }
        if (agreementBeganContainer.hasPendingBindings()) {
            return true;
        }
        if (downPaymentContainer.hasPendingBindings()) {
            return true;
        }
        if (agreementTypeContainer.hasPendingBindings()) {
            return true;
        }
        if (autoRenewContainer.hasPendingBindings()) {
            return true;
        }
        if (homeClubNameContainer.hasPendingBindings()) {
            return true;
        }
        if (homeClubAddressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. An unknown id stores nothing and returns false. A value of the wrong
     * type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, then sets bit 0x20000. That bit lies outside both masks tested in
     * executeBindings. Clicks read mListener at click time, so a new listener takes effect on the
     * next click without any view being rebound.
     */
    @Override
    public void setListener(com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores the model before setting bit 0x40000, so the pass that follows sees the new value.
     * That bit is inside mask 0xc0000, which makes the next pass re-read every getter. A null
     * model is accepted; executeBindings then hides the expandable sections.
     */
    @Override
    public void setViewModel(com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all 17 includes so that their own bindings follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
        firstNameContainer.setLifecycleOwner(lifecycleOwner);
        lastNameContainer.setLifecycleOwner(lifecycleOwner);
        addressContainer.setLifecycleOwner(lifecycleOwner);
        pastDueContainer.setLifecycleOwner(lifecycleOwner);
        nextPaymentAmountContainer.setLifecycleOwner(lifecycleOwner);
        nextPaymentDueContainer.setLifecycleOwner(lifecycleOwner);
        membershipStatusContainer.setLifecycleOwner(lifecycleOwner);
        membershipTypeContainer.setLifecycleOwner(lifecycleOwner);
        memberSinceContainer.setLifecycleOwner(lifecycleOwner);
        agreementNumberContainer.setLifecycleOwner(lifecycleOwner);
        agreementBeganContainer.setLifecycleOwner(lifecycleOwner);
        downPaymentContainer.setLifecycleOwner(lifecycleOwner);
        agreementTypeContainer.setLifecycleOwner(lifecycleOwner);
        autoRenewContainer.setLifecycleOwner(lifecycleOwner);
        homeClubNameContainer.setLifecycleOwner(lifecycleOwner);
        homeClubAddressContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Translates local field id n into bit 1 << n; for example, id 13 becomes 1 << 13 = 0x2000. A
     * true result means the change was recorded. Ids outside 0 to 16 fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementNumberContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeLastNameContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeHomeClubAddressContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 3 :
                return onChangeAgreementBeganContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 4 :
                return onChangeMembershipTypeContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 5 :
                return onChangeAddressContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 6 :
                return onChangeFirstNameContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 7 :
                return onChangeMembershipStatusContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 8 :
                return onChangePastDueContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 9 :
                return onChangeDownPaymentContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 10 :
                return onChangeAgreementTypeContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 11 :
                return onChangeAutoRenewContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 12 :
                return onChangeHomeClubNameContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 13 :
                return onChangeNextPaymentAmountContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 14 :
                return onChangeEmailContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 15 :
                return onChangeMemberSinceContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 16 :
                return onChangeNextPaymentDueContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0, bit 0x1. Only a BR._all notification counts; any other field id is ignored
     * and returns false. None of these include bits are tested in executeBindings, but the
     * includes are re-run by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeAgreementNumberContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AgreementNumberContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2 (1 << 1); same BR._all-only rule.
     */
    private boolean onChangeLastNameContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding LastNameContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4; same BR._all-only rule.
     */
    private boolean onChangeHomeClubAddressContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding HomeClubAddressContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, bit 0x8; same rule.
     */
    private boolean onChangeAgreementBeganContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AgreementBeganContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10; same rule.
     */
    private boolean onChangeMembershipTypeContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding MembershipTypeContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20; same rule.
     */
    private boolean onChangeAddressContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AddressContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, bit 0x40; same rule.
     */
    private boolean onChangeFirstNameContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding FirstNameContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80; same rule.
     */
    private boolean onChangeMembershipStatusContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding MembershipStatusContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, bit 0x100 (1 << 8 = 256); same rule.
     */
    private boolean onChangePastDueContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding PastDueContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200; same rule.
     */
    private boolean onChangeDownPaymentContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding DownPaymentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, bit 0x400; same rule.
     */
    private boolean onChangeAgreementTypeContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AgreementTypeContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11, bit 0x800; same rule.
     */
    private boolean onChangeAutoRenewContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AutoRenewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, bit 0x1000; same rule.
     */
    private boolean onChangeHomeClubNameContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding HomeClubNameContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, bit 0x2000; same rule.
     */
    private boolean onChangeNextPaymentAmountContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding NextPaymentAmountContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, bit 0x4000; same rule.
     */
    private boolean onChangeEmailContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding EmailContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, bit 0x8000; same rule.
     */
    private boolean onChangeMemberSinceContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding MemberSinceContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16, bit 0x10000, the highest include bit; same rule.
     */
    private boolean onChangeNextPaymentDueContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding NextPaymentDueContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x10000 is one bit per include (local fields 0 to 16), 0x20000 the
     * listener, 0x40000 the view model, and 0x80000 full invalidation. The pass reads the model
     * into locals, applies them to views and includes, wires the clicks if required, then runs
     * every include's own bindings.
     */
    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing the field inside the lock means any setter that fires during
        // this pass sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only matter inside the 0xc0000 branches; each one is overwritten there
        // before use.
        int viewModelPaymentMethodsViewGONEViewVISIBLE = 0;
        int viewModelPayNowButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelAgreementInfoExpandedViewVISIBLEViewGONE = 0;
        int viewModelMyBillingInfoExpandedViewVISIBLEViewGONE = 0;
        int viewModelMyAccountInfoExpandedViewVISIBLEViewGONE = 0;
        boolean viewModelPaymentMethodsIsEmpty = false;
        java.util.List<com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoCardViewModel> viewModelPaymentMethods = null;
        boolean viewModelPayNowButtonVisible = false;
        boolean viewModelMyBillingInfoExpanded = false;
        boolean viewModelAgreementInfoExpanded = false;
        boolean viewModelMyAccountInfoExpanded = false;
        // The fields are read once into locals, so a setter running on another thread mid-pass
        // cannot mix old and new values within one pass.
        com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener = mListener;
        com.tortevo.mobile.my_account2.info.viewmodel.MyAccountInfoViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAddressViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelMembershipTypeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAgreementNumberViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPastDueViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelDownPaymentViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAutoRenewViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelNextPaymentDueViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelMembershipStatusViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelNextPaymentAmountViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHomeClubNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHomeClubAddressViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAgreementTypeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelMemberSinceViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAgreementBeganViewModel = null;

        // 0xc0000 is the view-model bit 0x40000 OR the invalidate bit 0x80000, so either a new
        // model or invalidateAll triggers the full read.
        if ((dirtyFlags & 0xc0000L) != 0) {



                // With a null model every getter is skipped: all nested models stay null and all
                // booleans stay false. As a result the three sections and the pay-now button
                // become GONE, while mboundView6 becomes VISIBLE.
                if (viewModel != null) {
                    // read viewModel.addressViewModel
                    viewModelAddressViewModel = viewModel.getAddressViewModel();
                    // read viewModel.membershipTypeViewModel
                    viewModelMembershipTypeViewModel = viewModel.getMembershipTypeViewModel();
                    // read viewModel.myBillingInfoExpanded
                    viewModelMyBillingInfoExpanded = viewModel.getMyBillingInfoExpanded();
                    // read viewModel.agreementNumberViewModel
                    viewModelAgreementNumberViewModel = viewModel.getAgreementNumberViewModel();
                    // read viewModel.emailViewModel
                    viewModelEmailViewModel = viewModel.getEmailViewModel();
                    // read viewModel.payNowButtonVisible
                    viewModelPayNowButtonVisible = viewModel.getPayNowButtonVisible();
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                    // read viewModel.pastDueViewModel
                    viewModelPastDueViewModel = viewModel.getPastDueViewModel();
                    // read viewModel.myAccountInfoExpanded
                    viewModelMyAccountInfoExpanded = viewModel.getMyAccountInfoExpanded();
                    // read viewModel.downPaymentViewModel
                    viewModelDownPaymentViewModel = viewModel.getDownPaymentViewModel();
                    // read viewModel.autoRenewViewModel
                    viewModelAutoRenewViewModel = viewModel.getAutoRenewViewModel();
                    // read viewModel.nextPaymentDueViewModel
                    viewModelNextPaymentDueViewModel = viewModel.getNextPaymentDueViewModel();
                    // read viewModel.membershipStatusViewModel
                    viewModelMembershipStatusViewModel = viewModel.getMembershipStatusViewModel();
                    // read viewModel.nextPaymentAmountViewModel
                    viewModelNextPaymentAmountViewModel = viewModel.getNextPaymentAmountViewModel();
                    // read viewModel.homeClubNameViewModel
                    viewModelHomeClubNameViewModel = viewModel.getHomeClubNameViewModel();
                    // read viewModel.paymentMethods
                    viewModelPaymentMethods = viewModel.getPaymentMethods();
                    // read viewModel.homeClubAddressViewModel
                    viewModelHomeClubAddressViewModel = viewModel.getHomeClubAddressViewModel();
                    // read viewModel.agreementTypeViewModel
                    viewModelAgreementTypeViewModel = viewModel.getAgreementTypeViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                    // read viewModel.memberSinceViewModel
                    viewModelMemberSinceViewModel = viewModel.getMemberSinceViewModel();
                    // read viewModel.agreementBeganViewModel
                    viewModelAgreementBeganViewModel = viewModel.getAgreementBeganViewModel();
                    // read viewModel.agreementInfoExpanded
                    viewModelAgreementInfoExpanded = viewModel.getAgreementInfoExpanded();
                }

            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelMyBillingInfoExpanded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read viewModel.myBillingInfoExpanded ? View.VISIBLE : View.GONE
                viewModelMyBillingInfoExpandedViewVISIBLEViewGONE = ((viewModelMyBillingInfoExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelPayNowButtonVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.payNowButtonVisible ? View.VISIBLE : View.GONE
                viewModelPayNowButtonVisibleViewVISIBLEViewGONE = ((viewModelPayNowButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelMyAccountInfoExpanded) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModel.myAccountInfoExpanded ? View.VISIBLE : View.GONE
                viewModelMyAccountInfoExpandedViewVISIBLEViewGONE = ((viewModelMyAccountInfoExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelAgreementInfoExpanded) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.agreementInfoExpanded ? View.VISIBLE : View.GONE
                viewModelAgreementInfoExpandedViewVISIBLEViewGONE = ((viewModelAgreementInfoExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null list leaves isEmpty at false, so mboundView6 is shown. Only a non-null,
                // empty list hides it.
                if (viewModelPaymentMethods != null) {
                    // read viewModel.paymentMethods.empty
                    viewModelPaymentMethodsIsEmpty = viewModelPaymentMethods.isEmpty();
                }
            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelPaymentMethodsIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.paymentMethods.empty ? View.GONE : View.VISIBLE
                viewModelPaymentMethodsViewGONEViewVISIBLE = ((viewModelPaymentMethodsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The same mask guards the writes, so views are touched only when the model data was just
        // read. Each include receives its model here, before executeBindingsOn runs it below.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.addressContainer.setViewModel(viewModelAddressViewModel);
            this.agreementBeganContainer.setViewModel(viewModelAgreementBeganViewModel);
            // Sections use GONE rather than INVISIBLE when collapsed, so they take no layout
            // space. For example, agreementInfoExpanded false gives View.GONE.
            this.agreementInfoContainer.setVisibility(viewModelAgreementInfoExpandedViewVISIBLEViewGONE);
            this.agreementNumberContainer.setViewModel(viewModelAgreementNumberViewModel);
            this.agreementTypeContainer.setViewModel(viewModelAgreementTypeViewModel);
            this.autoRenewContainer.setViewModel(viewModelAutoRenewViewModel);
            this.billingInfoContainer.setVisibility(viewModelMyBillingInfoExpandedViewVISIBLEViewGONE);
            // The pay-now button follows payNowButtonVisible on its own, even while its enclosing
            // billing section is expanded.
            this.billingInfoPayNow.setVisibility(viewModelPayNowButtonVisibleViewVISIBLEViewGONE);
            this.downPaymentContainer.setViewModel(viewModelDownPaymentViewModel);
            this.emailContainer.setViewModel(viewModelEmailViewModel);
            this.firstNameContainer.setViewModel(viewModelFirstNameViewModel);
            this.homeClubAddressContainer.setViewModel(viewModelHomeClubAddressViewModel);
            this.homeClubNameContainer.setViewModel(viewModelHomeClubNameViewModel);
            this.lastNameContainer.setViewModel(viewModelLastNameViewModel);
            // Inverted mapping: an empty list gives GONE, while a non-empty or null list gives
            // VISIBLE.
            this.mboundView6.setVisibility(viewModelPaymentMethodsViewGONEViewVISIBLE);
            this.memberSinceContainer.setViewModel(viewModelMemberSinceViewModel);
            this.membershipStatusContainer.setViewModel(viewModelMembershipStatusViewModel);
            this.membershipTypeContainer.setViewModel(viewModelMembershipTypeViewModel);
            this.myInfoContainer.setVisibility(viewModelMyAccountInfoExpandedViewVISIBLEViewGONE);
            this.nextPaymentAmountContainer.setViewModel(viewModelNextPaymentAmountViewModel);
            this.nextPaymentDueContainer.setViewModel(viewModelNextPaymentDueViewModel);
            this.pastDueContainer.setViewModel(viewModelPastDueViewModel);
        }
        // Listeners are attached only on the invalidate bit, which the constructor sets. Because
        // the callback instances never change, setViewModel and setListener have no need to
        // re-attach them.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.billingInfoPayNow.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        // Runs each include's pending bindings only after its view model was set above, so an
        // include does not bind a stale model in this same pass.
        executeBindingsOn(emailContainer);
        executeBindingsOn(firstNameContainer);
        executeBindingsOn(lastNameContainer);
        executeBindingsOn(addressContainer);
        executeBindingsOn(pastDueContainer);
        executeBindingsOn(nextPaymentAmountContainer);
        executeBindingsOn(nextPaymentDueContainer);
        executeBindingsOn(membershipStatusContainer);
        executeBindingsOn(membershipTypeContainer);
        executeBindingsOn(memberSinceContainer);
        executeBindingsOn(agreementNumberContainer);
        executeBindingsOn(agreementBeganContainer);
        executeBindingsOn(downPaymentContainer);
        executeBindingsOn(agreementTypeContainer);
        executeBindingsOn(autoRenewContainer);
        executeBindingsOn(homeClubNameContainer);
        executeBindingsOn(homeClubAddressContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the callback that fired: 1 from mboundView1, 2 from mboundView3, 3
        // from billingInfoPayNow, 4 from mboundView7.
        switch(sourceId) {
            case 1: {
                // The listener is read at click time. If none has been set yet, the click is
                // silently ignored.
                com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPersonalInfoSelected();
                }
                break;
            }
            // Id 2, from mCallback7 attached to mboundView3.
            case 2: {
                com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBillingInfoSelected();
                }
                break;
            }
            // Id 3, from mCallback8 on billingInfoPayNow. The button can only be clicked while the
            // model has made it VISIBLE.
            case 3: {
                com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPayNow();
                }
                break;
            }
            // Id 4, from mCallback9 attached to mboundView7; like the other cases, it skips the
            // call when no listener is set.
            case 4: {
                com.tortevo.mobile.my_account2.info.listeners.MyAccountInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onAgreementInfoSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
