/*
 * Binds a voice picker layout whose views carry no expressions. It hands the four views found by
 * id to the superclass and keeps only a dirty flag. invalidateAll sets that flag and
 * executeBindings clears it, so hasPendingBindings is true only between the two calls.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lansalix.tts.R;

import databinding.VoicePickerBinding;

/**
 * The binding of fragment_voice_select, the voice picker.
 * It binds no variable: its views are found by id.
 */
public class VoiceSelectFragmentBinding extends VoicePickerBinding {
    /**
     * These ids fill slots 1 to 4 of the 5-entry bindings array, in the order the superclass
     * constructor takes them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private long mDirtyFlags = -1L;

    public VoiceSelectFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VoiceSelectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 LiveData slots, since nothing is observed.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.view.View) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
        // Every variable is refused, as no variable is bound here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
