// Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime, which no registry here serves):
// the contract of a module's mapper from layout ids to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the layout inflated at view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several roots (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on, asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
