/*
 * Binds a layout with nothing to fill. Its only state is a dirty flag that invalidateAll raises
 * and executeBindings clears, so a binding pass does no view work.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of blank_holder, the empty row that ends a list.
 * It has no views to bind and no variable.
 */
public class BlankHolderBinding extends ViewDataBinding {
    /**
     * The -1 start value does not last: the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BlankHolderBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 means mapBindings fills only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BlankHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id with false, since the layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
