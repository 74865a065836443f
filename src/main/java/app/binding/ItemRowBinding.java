/*
 * Binds a row layout whose only binding work is a rounded background on its root, using the
 * item_background color and the item_radius size. The label, value, divider, subtitle and hint
 * views are found by id and handed to BaseRowBinding; no variables are bound, so the single dirty
 * bit comes only from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

import com.lansalix.tts.R;

public class ItemRowBinding extends BaseRowBinding
{
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is left for the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout root;
    
    static {
        ItemRowBinding.sViewsWithIds.put(R.id.hint_view, 1);
        ItemRowBinding.sViewsWithIds.put(R.id.subtitle_view, 2);
        ItemRowBinding.sViewsWithIds.put(R.id.value_view, 3);
        ItemRowBinding.sViewsWithIds.put(R.id.divider, 4);
        ItemRowBinding.sViewsWithIds.put(R.id.label_view, 5);
    }
    
    public ItemRowBinding(final DataBindingComponent bindings, final View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, ItemRowBinding.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll, so the background is drawn on the first bind and
        // again after any later invalidateAll.
        if ((0x1L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setRoundedBackground(this.root, ViewDataBinding.getColorFromResource(this.root, R.color.item_background), this.root.getResources().getDimension(R.dimen.item_radius));
        }
    }
    
    private ItemRowBinding(final DataBindingComponent bindings, final View view, final Object[] array) {
        // Arguments follow BaseRowBinding's parameter order, so slot 5 becomes labelView and slot
        // 1 hintView, matching the ids put in the static block.
        super(bindings, view, 0, (TextView)array[5], (TextView)array[3], (View)array[4], (TextView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout)array[0];
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
