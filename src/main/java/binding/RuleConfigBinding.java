/*
 * Shows three strings of a RuleVm, the default voice's display name, name and hint, in three text
 * views. Setting the view model, or a change in one of the three observed LiveData, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the flags under the lock and calls
 * bindText only for the views whose mask matches. bindText re-registers that slot and copies its
 * value into the text.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;
import com.lansalix.tts.rule.RuleVm;

import databinding.FragmentRuleBinding;

/**
 * The binding of fragment_rule_config: the display name, name and hint of the rule's default voice, from the three
 * LiveData of the view model (observed in slots 0 to 2).
 */
public class RuleConfigBinding extends FragmentRuleBinding {
    /**
     * These ids fill slots 4 to 8 of the 9-entry bindings array, while slots 1 to 3 hold the three
     * bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.help_button, 5);
        sViewsWithIds.put(R.id.default_voice, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.add_voice, 8);
    }

    // bits 0 to 2: the LiveData of slots 0 to 2, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1L;
    private final TextView displayNameText;
    private final TextView nameText;
    private final TextView hintText;

    public RuleConfigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RuleConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that bindText uses.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6],
                (RecyclerView) bindings[7], (TextView) bindings[8]);
        this.displayNameText = (TextView) bindings[1];
        // Each bound view's binding tag is cleared once the bindings are mapped.
        this.displayNameText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask of executeBindings, so the next pass binds all three texts.
            mDirtyFlags = 0x10L;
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
        if (BR.vm != variableId) {
            return false;
        }
        setViewModel((RuleVm) variable);
        return true;
    }

    @Override
    public void setViewModel(RuleVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 3 makes all three texts rebind, which moves each slot's registration to the
            // LiveData of the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the only one handled, and slots above 2 are ignored. For example, a change
        // in slot 2 sets 0x4, which only the hint mask 0x1c matches.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the clear happen together under the lock, so bits set during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RuleVm vm = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            bindText(0, vm != null ? vm.getDefaultDisplayNameLiveData() : null, displayNameText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            bindText(1, vm != null ? vm.getDefaultNameLiveData() : null, nameText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            bindText(2, vm != null ? vm.getDefaultHintLiveData() : null, hintText);
        }
    }

    /** Observes liveData in the slot and shows its value (nothing without a view model). */
    private void bindText(int slot, LiveData<String> liveData, TextView view) {
        updateLiveDataRegistration(slot, liveData);
        TextViewBindingAdapter.setText(view, liveData != null ? liveData.getValue() : null);
    }
}
