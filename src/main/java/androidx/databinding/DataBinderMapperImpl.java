package androidx.databinding;

/** Normally generated: DataBindingUtil does `new DataBinderMapperImpl()`. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dranerio.home.DataBinderMapperImpl());
  }
}
