package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It hands every lookup on to the app's mapper,
 * which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bah.apps.pdd_uz.DataBinderMapperImpl());
  }
}
