/*
 * Fills the pay screen's bound views from a PayVm. Setting the view model, or a change in one of
 * its five observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the lock and reruns only the blocks whose mask matches.
 * Each block re-registers its LiveData slot through observe before it reads the value.
 * invalidateAll runs at the end of construction and sets the full-rebind bit, so the first pass
 * runs every block.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;
import com.weldadex.tts.pay.PayVm;

import app.adapter.BackgroundAdapter;
import app.adapter.BindingAdapters;
import app.binding.PaymentBinding;

/**
 * The binding of fragment_pay. From the LiveData of the PayVm (slots 0 to 4) it underlines the month or the single
 * tab, shows the price and the text of the buy button, shows the agreement row for products that need it and ticks
 * its box once agreed.
 */
public class PayFragmentBinding extends PaymentBinding {
    /**
     * These ids fill slots 7 to 17 of the 18-entry bindings array, while slots 1 to 6 hold the
     * views that have bound expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.month_tab, 9);
        sViewsWithIds.put(R.id.single_tab, 10);
        sViewsWithIds.put(R.id.alipay_list, 11);
        sViewsWithIds.put(R.id.wechat_list, 12);
        sViewsWithIds.put(R.id.pay_button, 13);
        sViewsWithIds.put(R.id.price_detail, 14);
        sViewsWithIds.put(R.id.agreement_link, 15);
        sViewsWithIds.put(R.id.agree_toggle, 16);
        sViewsWithIds.put(R.id.price_row, 17);
    }

    // bits 0 to 4: isMonth, priceStr, buyBtnStr, priceDesc, isAgree; bit 5: view model; bit 6: full rebind
    private long mDirtyFlags = -1L;

    public PayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that updateLiveDataRegistration may use, matching
        // slots 0 to 4 in executeBindings.
        super(bindingComponent, root, 5, (RecyclerView) bindings[11], (ImageView) bindings[7],
                (ImageView) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[10],
                (LinearLayout) bindings[9], (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[17],
                (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1],
                (View) bindings[2], (RecyclerView) bindings[12]);
        // The binding tags on the bound views are cleared once the bindings are mapped.
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Queues a first pass that runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone already selects every block: each
            // mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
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
        // Only the vm variable is accepted, and false tells the caller this binding has no such
        // variable.
        if (BR.vm != variableId) {
            return false;
        }
        setViewModel((PayVm) variable);
        return true;
    }

    @Override
    public void setViewModel(PayVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 reruns every block, since each one reads its LiveData from the new view model
            // and must move its slot registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything, and slots above 4 are not used here. For example, a
        // change in slot 1 sets 0x2, which only the price block's mask 0x62 matches.
        if (fieldId != 0 || localFieldId > 4) {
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
            // The flags are read and cleared in one locked step, so a bit set by another thread
            // during binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayVm vm = viewModel;
        if ((dirtyFlags & 0x61L) != 0) {
            // safeUnbox turns a null value into false, so with no view model or no value the
            // single underline shows and the month one hides.
            boolean month = safeUnbox(observe(0, vm != null ? vm.isMonth() : null));
            BindingAdapters.setVisible(monthUnderline, month);
            BindingAdapters.setVisible(singleUnderline, !month);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(priceText, observe(1, vm != null ? vm.getPriceStr() : null));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(payButtonText, observe(2, vm != null ? vm.getBuyBtnStr() : null));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The row shows only when the LiveData value is true, and a null value hides it.
            BindingAdapters.setVisible(agreementRow, safeUnbox(observe(3, vm != null ? vm.getPriceDesc() : null)));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            boolean agreed = safeUnbox(observe(4, vm != null ? vm.isAgree() : null));
            // The icon's drawable is swapped between the checked and unchecked resources, and a
            // null value counts as not agreed.
            BackgroundAdapter.setDrawable(agreeIcon, AppCompatResources.getDrawable(agreeIcon.getContext(),
                    agreed ? R.drawable.ic_agree_checked : R.drawable.ic_agree_unchecked));
        }
    }

    /** Observes liveData in the slot and returns its value (null without a view model). */
    private <T> T observe(int slot, LiveData<T> liveData) {
        // Registering null leaves the slot without an observed LiveData, so data from an earlier
        // view model no longer triggers rebinds.
        updateLiveDataRegistration(slot, liveData);
        return liveData != null ? liveData.getValue() : null;
    }
}
