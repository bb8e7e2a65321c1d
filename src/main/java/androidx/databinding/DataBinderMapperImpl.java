// The androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into an app: DataBindingUtil creates it with `new`, and the runtime does not ship it.
// It joins the app's own mapper, lv.bite.manabite.DataBinderMapperImpl, which the runtime loads by
// name on the first binding lookup.
package androidx.databinding;

/**
 * Merged mapper: each binding lookup goes through the mappers its constructor adds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    // The name must equal the app's package for the mapper to be found.
    addMapper("lv.bite.manabite");
  }
}
