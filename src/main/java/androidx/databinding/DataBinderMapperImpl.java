package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates; it holds the app's mapper, which in turn adds the
 * base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper no app layout resolves to its binding class.
    addMapper(new com.lorbetix.app.DataBinderMapperImpl());
  }
}
