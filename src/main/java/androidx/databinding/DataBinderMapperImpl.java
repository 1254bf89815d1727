package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the app module's mapper and, through
 * its collectDependencies, the mappers of every module it builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinetra.university.DataBinderMapperImpl());
  }
}
