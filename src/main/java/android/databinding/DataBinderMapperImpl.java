/*
 * Adds the app module's mapper, so lookups made through DataBindingUtil reach the app's layouts
 * and their binding classes.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which brings in the modules'
 * mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrelin.antpool.DataBinderMapperImpl());
    }
}
