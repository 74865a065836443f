/*
 * Maps the three views of a bottom tip dialog into public final fields for callers to set by hand,
 * while the binding pass only clears its dirty flag. The static table decides which slot each view
 * id lands in.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.R;

/**
 * The binding of common_dialog_bottom_tip, a tip with a title, a text and a button.
 * Its views are found by id; it binds no variable.
 */
public class BottomTipDialogBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView confirmButton;
    private long mDirtyFlags = -1L;

    public BottomTipDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot the table gave that id; for example, confirm_button lands in
        // slot 3.
        this.titleText = (android.widget.TextView) bindings[1];
        this.contentText = (android.widget.TextView) bindings[2];
        this.confirmButton = (android.widget.TextView) bindings[3];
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
        // With no variable to bind, every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a pass does, after which hasPendingBindings answers false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
