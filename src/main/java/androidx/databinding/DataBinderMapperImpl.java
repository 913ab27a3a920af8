package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it hands each layout to the app's own
 * mapper, com.alnorix.DataBinderMapperImpl, and through it to that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnorix.DataBinderMapperImpl());
  }
}
