package androidx.databinding;

/**
 * The app's root mapper, in the shape AGP generates. DataBindingUtil creates it with
 * {@code new androidx.databinding.DataBinderMapperImpl()}; the app module's mapper collects the
 * mappers of the chat, theme library and ui modules and of the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Delegates to the app module's mapper, which itself collects the mappers of the other modules.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pelnevio.ai.DataBinderMapperImpl());
  }
}
