package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it hands each layout on to the app
 * module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldano.covermade.DataBinderMapperImpl());
    }
}
