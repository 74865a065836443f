/*
 * Hands a main-screen tab's icon and title views, both found by id, to ItemTabBinding. The binding
 * pass writes nothing to them and only resets its dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lansalix.tts.R;

import app.binding.ItemTabBinding;

/**
 * The binding of main_layout_tab, a tab of the main screen.
 * It binds no variable: its views are found by id.
 */
public class MainLayoutTabBinding extends ItemTabBinding {
    /**
     * tab_icon lands in slot 1 and tab_title in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_icon, 1);
        sViewsWithIds.put(R.id.tab_title, 2);
    }

    private long mDirtyFlags = -1L;

    public MainLayoutTabBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainLayoutTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView and slot 2 a TextView, or the casts throw.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass, so hasPendingBindings stays true until executeBindings
            // resets the flag.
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
        // Refuses every variable id.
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
