// Stand-in for androidx.databinding (not served here): binds an inflated layout to its binding class,
// through the mapper that a data-binding build generates (DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        // Always null: this stub lacks the library's setDefaultComponent.
        return defaultComponent;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return bind(bindingComponent, roots[roots.length - 1], layoutId);
    }
}
