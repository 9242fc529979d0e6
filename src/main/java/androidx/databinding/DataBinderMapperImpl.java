package androidx.databinding;

/**
 * DataBindingUtil instantiates this exact class name (it is not in databinding-runtime; the
 * data binding compiler normally writes it into the app). It adds the app module's mapper;
 * library mappers come from its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rendalix.admin.DataBinderMapperImpl());
    }
}
