/*
 * Binds the synthesis layout to a SynthesisVm. It observes six LiveData values (four flags that
 * toggle the visibility of four RecyclerViews, the search text and a title) and tracks which
 * changed as bits in dirtyFlags. executeBindings takes those bits, re-reads and re-registers only
 * the selected LiveData and updates only the matching views. An inverse listener writes text typed
 * into inputText back into the vm's search text. Resource-based backgrounds and the text watcher
 * are applied only on the full pass that invalidateAll requests.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;
import com.weldadex.tts.synthesis.SynthesisVm;

import app.adapter.BindingAdapters;

public class SynthesisContentBinding
        extends SynthesisBinding {
    
    /**
     * Views with no binding expression, found by id and placed in slots 13 to 18 of the 19-slot
     * array that mapBindings allocates.
     */
    private static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.speed_seek_bar, 13);
        viewIdMap.put(R.id.section_four, 14);
        viewIdMap.put(R.id.divider, 15);
        viewIdMap.put(R.id.label_one, 16);
        viewIdMap.put(R.id.label_two, 17);
        viewIdMap.put(R.id.section_two, 18);
    }
    
    /**
     * Writes inputText's text to the vm's search text; attached only under the 0x80 full-rebind
     * bit.
     */
    private androidx.databinding.InverseBindingListener inputListener;
    
    /**
     * Bits 0x1 to 0x20 are the six LiveData slots 0 to 5, 0x40 a new vm and 0x80 a full rebind; -1
     * marks everything pending until the constructor's invalidateAll sets 0x80.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    private final android.widget.LinearLayout panelLayout;

    public SynthesisContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings builds a 19-slot array by binding tag and viewIdMap; the private constructor
        // then passes the entries to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private SynthesisContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots and must match the cases in onFieldChange.
        // Argument order follows the base constructor, so bindings[18] becomes sectionTwo and
        // bindings[14] sectionFour.
        super(bindingComponent, root, 6, (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[15], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.appcompat.widget.AppCompatSeekBar) bindings[13], (android.widget.LinearLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.inputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.searchText.value
                java.lang.String text = TextViewBindingAdapter.getTextString(inputText);
                // The vm is read on each text change, so a replaced vm receives later typing, and
                // with no vm the text is dropped.
                SynthesisVm vm = SynthesisContentBinding.this.vm;
                if (vm != null) {
                    MutableLiveData<java.lang.String> vmSearchText = vm.getSearchText();
                    if (vmSearchText != null) {
                        // This notifies slot 1 and marks 0x2; the rebind's setText sees the same
                        // text already present and leaves the field, so the edit does not loop
                        // back.
                        vmSearchText.setValue(text);
                    }
                }
            }
        };
        // Clears the layout's binding tags; the views reached through viewIdMap are not in this
        // list.
        this.baiduList.setTag(null);
        this.inputText.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rootLayout and panelLayout are kept only in this class, since the base has no fields for
        // them; panelLayout still gets a background in the full pass.
        this.panelLayout = (android.widget.LinearLayout) bindings[4];
        this.panelLayout.setTag(null);
        this.microsoftList.setTag(null);
        this.tencentList.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.volcList.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also attaches the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes every branch mask, so plain assignment loses nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the vm variable
        if (BR.vm == variableId) {
            setVm((SynthesisVm) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(SynthesisVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 re-reads every LiveData from the new vm and moves all six registrations,
            // without reapplying the 0x80 styling or watcher.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used with updateLiveDataRegistration in executeBindings; a
        // mismatch would set the wrong bit and refresh the wrong view. Returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTencentLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBaiduLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmVolcLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMicrosoftLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole value changed
    private boolean onChangeVmTencentLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTencentLoading, int fieldId) {
        // Other field ids request no rebind; the remaining handlers follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBaiduLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBaiduLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVolcLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVolcLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMicrosoftLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMicrosoftLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes arriving while views are being updated
            // set new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults stand when a branch is skipped; each value is used only under the same mask
        // that computed it.
        boolean vmTencentLoadingValueBooleanFalse = false;
        java.lang.String vmSearchTextValue = null;
        boolean vmBaiduLoadingValueBooleanFalse = false;
        boolean vmVolcLoadingValueBooleanFalse = false;
        boolean vmMicrosoftLoadingValueBooleanFalse = false;
        java.lang.String vmTitleValue = null;
        SynthesisVm vm = this.vm;

        // 0xff covers every bit, so with none pending no LiveData is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // A platform's flag is true while its list is the one shown; safeUnbox turns null into
            // false, so with no vm or no value every list is hidden.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> vmTencentLoadingLiveData = null;
                if (vm != null) {
                    // read vm.tencentLoading
                    vmTencentLoadingLiveData = vm.getTencentLoading();
                }
                // Moves the slot-0 observer to the current LiveData; null when no vm is set drops
                // the previous observation.
                updateLiveDataRegistration(0, vmTencentLoadingLiveData);
                // read vm.tencentLoading.value
                vmTencentLoadingValueBooleanFalse = ViewDataBinding.safeUnbox(vmTencentLoadingLiveData != null ? vmTencentLoadingLiveData.getValue() : null);
            }
            // Each mask is 0xc0 plus the slot's own bit: the slot changed, the vm changed, or a
            // full rebind. Example: after setVm the flags are 0x40, and 0x40 & 0xc2 is nonzero, so
            // the search text is re-read.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.String> vmSearchTextLiveData = null;
                if (vm != null) {
                    // read vm.searchText
                    vmSearchTextLiveData = vm.getSearchText();
                }
                updateLiveDataRegistration(1, vmSearchTextLiveData);
                if (vmSearchTextLiveData != null) {
                    vmSearchTextValue = vmSearchTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> vmBaiduLoadingLiveData = null;
                if (vm != null) {
                    // read vm.baiduLoading
                    vmBaiduLoadingLiveData = vm.getBaiduLoading();
                }
                updateLiveDataRegistration(2, vmBaiduLoadingLiveData);
                // read vm.baiduLoading.value
                vmBaiduLoadingValueBooleanFalse = ViewDataBinding.safeUnbox(vmBaiduLoadingLiveData != null ? vmBaiduLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Boolean> vmVolcLoadingLiveData = null;
                if (vm != null) {
                    // read vm.volcLoading
                    vmVolcLoadingLiveData = vm.getVolcLoading();
                }
                updateLiveDataRegistration(3, vmVolcLoadingLiveData);
                // read vm.volcLoading.value
                vmVolcLoadingValueBooleanFalse = ViewDataBinding.safeUnbox(vmVolcLoadingLiveData != null ? vmVolcLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.Boolean> vmMicrosoftLoadingLiveData = null;
                if (vm != null) {
                    // read vm.microsoftLoading
                    vmMicrosoftLoadingLiveData = vm.getMicrosoftLoading();
                }
                updateLiveDataRegistration(4, vmMicrosoftLoadingLiveData);
                // read vm.microsoftLoading.value
                vmMicrosoftLoadingValueBooleanFalse = ViewDataBinding.safeUnbox(vmMicrosoftLoadingLiveData != null ? vmMicrosoftLoadingLiveData.getValue() : null);
            }
            // Example: a title change sets only 0x20; it passes 0xe0 here and at the labelFour
            // write below and fails every other mask, so nothing else is refreshed.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.String> vmTitleLiveData = null;
                if (vm != null) {
                    // read vm.title
                    vmTitleLiveData = vm.getTitle();
                }
                updateLiveDataRegistration(5, vmTitleLiveData);
                if (vmTitleLiveData != null) {
                    vmTitleValue = vmTitleLiveData.getValue();
                }
            }
        }
        // Each loading flag drives one view: slot 2 drives baiduList, slot 4 microsoftList, slot 0
        // tencentList and slot 3 volcList.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisible(this.baiduList, vmBaiduLoadingValueBooleanFalse);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null search text leaves inputText empty.
            TextViewBindingAdapter.setText(this.inputText, vmSearchTextValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Styling drawn only from color and dimension resources; nothing here reads the vm, so
            // it runs only on a full pass. The watcher is attached once because the listener reads
            // this.vm at each call.
            BindingAdapters.setRoundedBackground(this.inputText, getColorFromResource(inputText, R.color.color_res9), inputText.getResources().getDimension(R.dimen.dimen_res4));
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputListener);
            BindingAdapters.setRoundedBackground(this.sectionOne, getColorFromResource(sectionOne, R.color.color_res9), sectionOne.getResources().getDimension(R.dimen.dimen_res3));
            BindingAdapters.setRoundedBackground(this.sectionThree, getColorFromResource(sectionThree, R.color.color_res9), sectionThree.getResources().getDimension(R.dimen.dimen_res3));
            BindingAdapters.setRoundedBackground(this.panelLayout, getColorFromResource(panelLayout, R.color.color_res8), panelLayout.getResources().getDimension(R.dimen.dimen_res5));
            BindingAdapters.setGradientBackground(this.labelThree, labelThree.getResources().getDimension(R.dimen.dimen_res2), getColorFromResource(labelThree, R.color.color_res10), getColorFromResource(labelThree, R.color.color_res1), labelThree.getResources().getDimension(R.dimen.dimen_res10));
            BindingAdapters.setGradientBackground(this.labelFive, labelFive.getResources().getDimension(R.dimen.dimen_res2), getColorFromResource(labelFive, R.color.color_res7), getColorFromResource(labelFive, R.color.color_res1), labelFive.getResources().getDimension(R.dimen.dimen_res8));
            BindingAdapters.setGradientBackground(this.labelSix, labelSix.getResources().getDimension(R.dimen.dimen_res2), getColorFromResource(labelSix, R.color.color_res1), getColorFromResource(labelSix, R.color.color_res10), labelSix.getResources().getDimension(R.dimen.dimen_res8));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setVisible(this.microsoftList, vmMicrosoftLoadingValueBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisible(this.tencentList, vmTencentLoadingValueBooleanFalse);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // labelFour shows the vm's title; a null title empties it.
            TextViewBindingAdapter.setText(this.labelFour, vmTitleValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisible(this.volcList, vmVolcLoadingValueBooleanFalse);
        }
    }
}
