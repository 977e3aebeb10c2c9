package android.databinding;

/**
 * The app's binding component. Every binding adapter used by the layouts is static, so it declares
 * no instance adapters.
 */
public interface DataBindingComponent {
}
