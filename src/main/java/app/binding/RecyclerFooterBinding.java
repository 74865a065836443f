/*
 * Binds a footer layout. Its base class holds a title text and a RecyclerView, and this class adds
 * a root LinearLayout and one plain View. It has no variables and watches no fields. Its only work
 * is giving mboundView1 a rounded background on a full rebind. invalidateAll sets the dirty bit
 * and requests a rebind, and executeBindings consumes and clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.ColorRes;
import com.lansalix.tts.DimenRes;
import com.lansalix.tts.ViewIdRes;

import app.adapter.BindingAdapters;

public class RecyclerFooterBinding extends RecyclerTextBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // titleText at slot 2 and recyclerView at slot 3 are found by id. Slots 0 and 1 are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.viewIdExtraA, 2);
        sViewsWithIds.put(ViewIdRes.viewIdUpperF, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final View mboundView1;

    public RecyclerFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the styled view, and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and stands for a full rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constructor's invalidateAll and later invalidateAll calls set this bit. The
        // background is therefore applied on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setRoundedBackground(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, ColorRes.colorRes1), this.mboundView1.getResources().getDimension(DimenRes.dimenRes12));
        }
    }
}
