package androidx.databinding;

/**
 * The mapper DataBindingUtil builds by this name: the binding compiler generates it for the app.
 * It joins the app's mapper, which adds its dependencies (the grglib and baseAdapters mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rallerix.grgrider.DataBinderMapperImpl());
  }
}
