/*
 * Exposes the label view of a selection row as a public field. Its text is set from outside, since
 * the binding pass only resets its dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.R;

/**
 * The binding of content_select_item_vh, one choice of a selection list.
 * Its views are found by id; it binds no variable.
 */
public class ContentSelectItemVhBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // label_text goes to slot 1, the slot the constructor casts.
        sViewsWithIds.put(R.id.label_text, 1);
    }

    public final android.widget.TextView labelText;
    private long mDirtyFlags = -1L;

    public ContentSelectItemVhBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentSelectItemVhBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings is true until that
        // pass runs.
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
        // Always false: there is no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
