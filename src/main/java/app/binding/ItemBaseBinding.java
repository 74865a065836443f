/*
 * Holds the three views of a product row, and the row's item and callback as protected fields. It
 * has no inflate of its own, so instances come only from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.item.ItemModel;

/**
 * Base binding of a product row: its views, and the item and listener that SelectableItemBinding binds.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final RelativeLayout baseLayout;
    public final LinearLayout contentLayout;
    public final TextView baseContainer;
    /**
     * The constructor does not assign mItem or mItemListener, so both stay null until a subclass
     * does.
     */
    protected ItemModel mItem;
    protected ItemModel.ItemModelCallback mItemListener;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout baseLayout,
            LinearLayout contentLayout, TextView baseContainer) {
        super(bindingComponent, root, localFieldCount);
        this.baseLayout = baseLayout;
        this.contentLayout = contentLayout;
        this.baseContainer = baseContainer;
    }
}
