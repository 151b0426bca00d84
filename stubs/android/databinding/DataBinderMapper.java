// Stand-in for the mapper that the data binding compiler generates: library 1.3.1's DataBindingUtil creates an
// android.databinding.DataBinderMapper and asks it for each layout's binding; this one merges the app's DataBinderMapperImpl
// with the mappers that it depends on.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataBinderMapper {

    /**
     * The app's minimum SDK (the manifest's), which ViewDataBinding reads from the generated mapper.
     */
    static final int TARGET_MIN_SDK = 21;

    private static final String APP_MAPPER = "com.avast.android.mobilesecurity.DataBinderMapperImpl";

    private List<DataBinderMapper> mappers;

    /**
     * The mapper DataBindingUtil creates holds the app's mapper and its dependencies; a module's own
     * mapper (a subclass) holds none and answers for itself.
     */
    private List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            if (getClass() == DataBinderMapper.class) {
                try {
                    add(list, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    // Without the app's mapper no layout has a binding.
                }
            }
            mappers = list;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> list, DataBinderMapper mapper) {
        for (DataBinderMapper added : list) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(list, dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
