/*
 * Hands the main screen's view pager and tab layout, both found by id, to ActivityMainBinding. The
 * binding pass itself only clears a dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lansalix.tts.R;

import app.binding.ActivityMainBinding;

/**
 * The binding of activity_main.
 * It binds no variable: its views are found by id.
 */
public class MainBinding extends ActivityMainBinding {
    /**
     * view_pager maps to slot 1 and tab_layout to slot 2 of the array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout (slot 2) is passed before the view pager (slot 1); swapping the slots
        // would make the casts throw.
        super(bindingComponent, root, 0,
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[1]);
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
        // With no variable, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to bind beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
