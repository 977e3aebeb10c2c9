/*
 * Turns an inflated layout root into its binding object. The layout resource id is first mapped to
 * a small local number, and the root's tag is then checked against the expected layout/<name>_0
 * value before the matching BindingImpl is built. Two further tables answer the reverse questions:
 * a tag string to its layout resource id, and a binding variable id to its name. All three tables
 * are filled in static initializers and only read afterwards. Eight of the nine layouts get this
 * module's own binding classes; view_form_textinput_field_db gets base's.
 */
package com.tortevo.mobile.my_account2;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

/**
 * Maps this app's layouts to their bindings. Every layout lives in the one merged resource set, so
 * base's view_form_textinput_field_db is keyed by this module's R value too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean an unknown layout.
     */
    private static final int LAYOUT_LISTITEMSESSIONS = 1;
    private static final int LAYOUT_LISTSECTIONITEMSESSIONS = 2;
    private static final int LAYOUT_VIEWFORMTEXTINPUTFIELDDB = 3;
    private static final int LAYOUT_VIEWMYACCOUNTINFO = 4;
    private static final int LAYOUT_VIEWMYACCOUNTPURCHASE = 5;
    private static final int LAYOUT_VIEWMYACCOUNTSESSIONS = 6;
    private static final int LAYOUT_VIEWMYACCOUNTTABBED = 7;
    private static final int LAYOUT_VIEWPAYMENTINFOCARD = 8;
    private static final int LAYOUT_VIEWPURCHASECARD = 9;

    /**
     * Resource id to the local constant above. A lookup table rather than a switch on R values,
     * so it also works when R ids are not compile-time constants.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    static {
        // A layout added here also needs its own constant, a case in the switch below and a tag
        // entry in InnerLayoutIdLookup; the capacity of 9 matches the nine entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sessions, LAYOUT_LISTITEMSESSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_item_sessions, LAYOUT_LISTSECTIONITEMSESSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_textinput_field_db, LAYOUT_VIEWFORMTEXTINPUTFIELDDB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_info, LAYOUT_VIEWMYACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_purchase, LAYOUT_VIEWMYACCOUNTPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_sessions, LAYOUT_VIEWMYACCOUNTSESSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_tabbed, LAYOUT_VIEWMYACCOUNTTABBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_card, LAYOUT_VIEWPAYMENTINFOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_card, LAYOUT_VIEWPURCHASECARD);
    }

    /**
     * Returns null for a layout this mapper does not know. For a known layout the root must carry
     * the tag layout/<name>_0 the processed XML declares, or IllegalArgumentException is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id that is not in the table gives 0, skips the whole block and reaches
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout whose root has no tag fails
            // with RuntimeException rather than IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string; a tag of any other value, or one that
            // is not a String, fails equals and throws.
            switch (localizedLayoutId) {
                case LAYOUT_LISTITEMSESSIONS: {
                    if ("layout/list_item_sessions_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ListItemSessionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_sessions is invalid. Received: " + tag);
                }
                case LAYOUT_LISTSECTIONITEMSESSIONS: {
                    if ("layout/list_section_item_sessions_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ListSectionItemSessionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_section_item_sessions is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWFORMTEXTINPUTFIELDDB: {
                    if ("layout/view_form_textinput_field_db_0".equals(tag)) {
                        // This is the only case that builds a binding from the
                        // com.tortevo.mobile.base.databinding package.
                        return new com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_form_textinput_field_db is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMYACCOUNTINFO: {
                    if ("layout/view_my_account_info_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewMyAccountInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_account_info is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMYACCOUNTPURCHASE: {
                    if ("layout/view_my_account_purchase_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewMyAccountPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_account_purchase is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMYACCOUNTSESSIONS: {
                    if ("layout/view_my_account_sessions_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewMyAccountSessionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_account_sessions is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMYACCOUNTTABBED: {
                    if ("layout/view_my_account_tabbed_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewMyAccountTabbedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_account_tabbed is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPAYMENTINFOCARD: {
                    if ("layout/view_payment_info_card_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewPaymentInfoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_payment_info_card is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPURCHASECARD: {
                    if ("layout/view_purchase_card_0".equals(tag)) {
                        return new com.tortevo.mobile.my_account2.databinding.ViewPurchaseCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchase_card is invalid. Received: " + tag);
                }
            }
        }
        // Only unknown layout ids get here, because each local number from 1 to 9 has a case that
        // either returns or throws.
        return null;
    }

    /**
     * None of these layouts has a <merge> root, so there is never a multi-view binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0, the value that stands for no layout, without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is not in the map gives null, which becomes 0 here instead of a
        // NullPointerException from unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id that has no entry, as SparseArray.get does; the known ids are the
        // three BR values 0 to 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder classes: a table is filled the first time its class is used, not when the
     * mapper is loaded.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // A BR id passed in from base resolves to the right name only because its value
            // matches this module's BR; a different value would give a wrong name or null.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.listener, "listener");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            // These are the same tags the switch cases expect, so a tag changed on one side has to
            // be changed on the other.
            sKeys.put("layout/list_item_sessions_0", R.layout.list_item_sessions);
            sKeys.put("layout/list_section_item_sessions_0", R.layout.list_section_item_sessions);
            sKeys.put("layout/view_form_textinput_field_db_0", R.layout.view_form_textinput_field_db);
            sKeys.put("layout/view_my_account_info_0", R.layout.view_my_account_info);
            sKeys.put("layout/view_my_account_purchase_0", R.layout.view_my_account_purchase);
            sKeys.put("layout/view_my_account_sessions_0", R.layout.view_my_account_sessions);
            sKeys.put("layout/view_my_account_tabbed_0", R.layout.view_my_account_tabbed);
            sKeys.put("layout/view_payment_info_card_0", R.layout.view_payment_info_card);
            sKeys.put("layout/view_purchase_card_0", R.layout.view_purchase_card);
        }
    }
}
