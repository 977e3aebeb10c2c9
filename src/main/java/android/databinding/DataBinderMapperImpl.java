package android.databinding;

/**
 * The mapper DataBindingUtil instantiates. It delegates to the per-module mapper that knows this
 * app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortevo.mobile.my_account2.DataBinderMapperImpl());
    }
}
