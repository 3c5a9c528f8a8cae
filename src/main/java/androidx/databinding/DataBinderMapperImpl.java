package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates; it merges the app's mapper and, through its
 * dependencies, the mappers that own the layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Layouts resolve only through the mappers added here, so a layout whose mapper is not
    // registered gets no binding.
    addMapper(new com.daltalio.learnthai.DataBinderMapperImpl());
  }
}
