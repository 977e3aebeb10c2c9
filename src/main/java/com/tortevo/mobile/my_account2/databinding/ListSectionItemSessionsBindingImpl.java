/*
 * Binds a section header in the sessions list to a MyAccountSessionTitleViewModel and an
 * OnSelectedListener. The setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and, when bit 0x2 or 0x4 is set, reads the title, size, visibility and
 * arrow icon and writes them to the name, count and arrow views. The click handler on
 * advancedWorkoutsSection is installed only on the full-invalidate pass and calls onSelect on the
 * listener held at tap time.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.tortevo.mobile.my_account2.BR;
import com.tortevo.mobile.my_account2.R;

public class ListSectionItemSessionsBindingImpl extends ListSectionItemSessionsBinding implements com.tortevo.mobile.my_account2.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow FrameLayout is found by its id R.id.arrow and placed at index 4; the other views
     * come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }
    /**
     * Bits: 0x1 is the listener, 0x2 the view model and 0x4 full invalidate. The value stays -1
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ListSectionItemSessionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSectionItemSessionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.advancedWorkoutsSection.setTag(null);
        this.exerciseSectionCount.setTag(null);
        // The ImageView at index 3 is not passed to the superclass constructor, so this class
        // keeps its own reference for the icon binding.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.my_account2.generated.callback.OnClickListener(this, 1);
        // The first pass sees 0x4, which both installs the click listener and writes all view
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, the only bit that also reinstalls the click
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        // An id other than listener or viewModel leaves variableSet false, telling the caller the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone matches neither the 0x4 test nor the 0x6 test, so setting a listener
            // writes nothing. mCallback2 reads mListener only when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model show only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.core.listeners.OnSelectedListener Listener = mListener;
        java.lang.String viewModelTitle = null;
        int viewModelArrowIcon = 0;
        com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelSize = null;
        boolean viewModelIsVisible = false;
        int sizeVisibleGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model, the title and size stay null, the icon stays 0 and
                // isVisible stays false, so the count view is hidden.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.arrowIcon
                    viewModelArrowIcon = viewModel.getArrowIcon();
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isVisible ? View.VISIBLE : View.GONE
                sizeVisibleGone = ((viewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the full-invalidate bit installs the listener. The callback object never changes,
        // so later passes with only 0x2 skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.advancedWorkoutsSection.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSectionCount, viewModelSize);
            // exerciseSectionCount is VISIBLE when isVisible is true and GONE otherwise, whatever
            // its size text is.
            this.exerciseSectionCount.setVisibility(sizeVisibleGone);
            // Draws the arrow icon resource on the index-3 image, tinted with the gray6 color read
            // from resources.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResourceAndTint(this.mboundView3, viewModelArrowIcon, getColorFromResource(mboundView3, R.color.gray6));
            TextViewBindingAdapter.setText(this.name, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerIsNotNull = false;
        // Reading mListener once into a local keeps the null check and the call on the same
        // object. With no listener, the tap does nothing.
        com.tortevo.mobile.core.listeners.OnSelectedListener Listener = mListener;
        // listener != null
        listenerIsNotNull = (Listener) != (null);
        if (listenerIsNotNull) {
            Listener.onSelect();
        }
    }
}
