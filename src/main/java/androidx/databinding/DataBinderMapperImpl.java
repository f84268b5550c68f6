/*
 * The package-private constructor adds the app's mapper by package name, which
 * MergedDataBinderMapper resolves later.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands each layout to the app's own
 * mapper, com.norlevio.enlightmobile.DataBinderMapperImpl, loaded by name when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.norlevio.enlightmobile");
    }
}
