/*
 * Abstract base for row bindings that holds five child views, label, value, divider, subtitle and
 * hint, handed over by a concrete subclass that owns the dirty flags and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding
{
    public final View divider;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView valueView;
    
    /**
     * Parameter order differs from field order, so subclasses must pass views by position in this
     * constructor's order.
     */
    protected BaseRowBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView labelView, final TextView valueView, final View divider, final TextView subtitleView, final TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }
}
