// Stand-in for the mapper that the data binding compiler generates for the library's binding adapters module: that
// module has no layouts, so it maps none.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
