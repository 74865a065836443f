/*
 * Holds the back button and RecyclerView of the history layout, which inflate loads from
 * LayoutRes.fragmentHistory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.LayoutRes;

/**
 * Base binding of the history layout: a back button over a list.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached, and the caller must add
        // it to a container or set it as content itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentHistory, null, false, null);
    }
}
