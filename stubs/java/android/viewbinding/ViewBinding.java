package android.viewbinding;

/**
 * Stand-in for the unpublished com.android.databinding:viewbinding artifact that data-binding
 * runtime 9.5.0 names: ViewDataBinding implements this interface, and no registry serves it.
 */
public interface ViewBinding {
    android.view.View getRoot();
}
