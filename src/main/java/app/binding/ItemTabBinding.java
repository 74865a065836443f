/*
 * Holds a main-screen tab's icon and title views, which inflate fills from LayoutRes.mainLayoutTab
 * for each tab.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.LayoutRes;

/**
 * Base binding of a tab of the main screen: its icon and title.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    public final ImageView tabIcon;
    public final TextView tabTitle;

    protected ItemTabBinding(Object bindingComponent, View root, int localFieldCount, ImageView tabIcon,
            TextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    public static ItemTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent and attachToParent pass straight through. A given parent supplies the layout
        // params, and true also adds the root to that parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.mainLayoutTab, parent, attachToParent, null);
    }
}
