package android.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initializer. It merges the app's mapper,
 * which in turn lists the adapters library's mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravelor.android.DataBinderMapperImpl());
  }
}
