/*
 * Maps a layout with a root LinearLayout, an ImageView and a RecyclerView into BaseLayoutBinding,
 * and binds no data. The ImageView and RecyclerView are found by id in slots 1 and 2. The
 * constructor and invalidateAll still set a dirty bit, so hasPendingBindings reports true until
 * executeBindings runs and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.ViewIdRes;

public class RecyclerLayoutBinding extends BaseLayoutBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.viewIdLowerH, 1);
        sViewsWithIds.put(ViewIdRes.viewIdUpperF, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the tagged root at slot 0 and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and returns true with nothing stored.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout
        synchronized(this) {
            // Clearing the bits under the lock is the only effect, and it ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
