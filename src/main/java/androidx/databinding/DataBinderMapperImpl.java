package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates. It merges the application's mapper, which in turn
 * lists the feature and library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.valvaro.inrange.DataBinderMapperImpl());
    }
}
