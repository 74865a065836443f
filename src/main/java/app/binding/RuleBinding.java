/*
 * Connects a rule-editing layout to a RuleVm. It observes eight LiveData values of the vm, records
 * which of them changed as bits in dirtyFlags, and on each rebind pushes only the affected values
 * into switches, text fields, labels and section visibility. Two inverse listeners carry typed
 * text from displayNameInput and matchStringInput back into the vm's LiveData, so those two fields
 * work in both directions. Change callbacks and setVm only set bits and request a rebind;
 * executeBindings later takes the bits, re-reads and re-registers the selected LiveData, and
 * applies the values. Resource-based styling and the text watchers run only on the full pass that
 * invalidateAll requests.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;
import com.lansalix.tts.rule.RuleVm;

import app.adapter.BindingAdapters;

public class RuleBinding
        extends RuleBindingBase {
    
    /**
     * Views with no binding expression are found by id rather than by tag; the numbers are their
     * slots in the bindings array, so 16, 17 and 18 must stay below the 19 slots that mapBindings
     * allocates.
     */
    private static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.first_image, 16);
        viewIdMap.put(R.id.second_image, 17);
        viewIdMap.put(R.id.speed_seek_bar, 18);
    }
    
    /**
     * Writes displayNameInput's text back into the vm; it is attached to the field only in the
     * full-rebind pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener inputListener;
    
    private androidx.databinding.InverseBindingListener secondInputListener;
    
    /**
     * Pending-change bits: 0x1 through 0x80 stand for the eight observed LiveData slots 0 to 7,
     * 0x100 for a new vm and 0x200 for a full rebind. Starting at -1 sets every bit until
     * invalidateAll in the constructor narrows it to 0x200.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView nameValidText;

    public RuleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a 19-slot array from the inflated tree by binding tag and through
        // viewIdMap, and the private constructor hands the entries to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private RuleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots and must match the cases in onFieldChange
        // and the slot numbers given to updateLiveDataRegistration. Each cast assumes the view
        // type found at that array index.
        super(bindingComponent, root, 8, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[17], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.AppCompatSeekBar) bindings[18], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5]
            );
        this.inputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.displayName.value
                java.lang.String text = TextViewBindingAdapter.getTextString(displayNameInput);
                // The vm is read at each text change, so after setVm the listener writes into the
                // new vm; with no vm set the typed text is dropped.
                RuleVm vm = RuleBinding.this.vm;
                if (vm != null) {
                    MutableLiveData<java.lang.String> vmDisplayName = vm.getDisplayNameLiveData();
                    if (vmDisplayName != null) {
                        // Setting the value notifies the observer on slot 6, which marks 0x40 and
                        // rebinds; TextViewBindingAdapter.setText then finds the same text already
                        // in the field and leaves it alone, so typing does not loop.
                        vmDisplayName.setValue(text);
                    }
                }
            }
        };
        this.secondInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.matchString.value
                java.lang.String text = TextViewBindingAdapter.getTextString(matchStringInput);
                RuleVm vm = RuleBinding.this.vm;
                if (vm != null) {
                    MutableLiveData<java.lang.String> vmMatchString = vm.getMatchStringLiveData();
                    if (vmMatchString != null) {
                        // Same round trip as the display-name listener, through slot 0 and bit
                        // 0x1.
                        vmMatchString.setValue(text);
                    }
                }
            }
        };
        // Clears the binding tags set by the layout; views reached only through viewIdMap, the
        // seek bar and the two images, are not in this list.
        this.filterMatchSwitch.setTag(null);
        this.matchLastVoiceSwitch.setTag(null);
        this.displayNameInput.setTag(null);
        this.matchStringInput.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.sectionFour.setTag(null);
        this.sectionFive.setTag(null);
        this.sectionSix.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameValidText = (android.widget.TextView) bindings[4];
        this.nameValidText.setTag(null);
        this.divider.setTag(null);
        this.labelOne.setTag(null);
        this.speedLabel.setTag(null);
        this.nameLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that attaches the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x200 alone passes every
                // branch mask in executeBindings.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked.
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
            setVm((RuleVm) variable);
        }
        else {
            // Any other variable id is reported as not handled, so the caller can tell the value
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(RuleVm Vm) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.vm = Vm;
        synchronized(this) {
            // 0x100 makes every LiveData branch re-read its source from the new vm and move its
            // registration there, but leaves the 0x200 styling alone. Example: setVm alone gives
            // flags 0x100; 0x100 & 0x301 is nonzero so matchString is re-read, while 0x100 & 0x200
            // is zero so backgrounds are not redrawn.
            dirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own vm property hear the change, separately from the
        // rebind that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must use the
        // same number as its branch in executeBindings. Returning true asks for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMatchStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameValidLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFilterMatchLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSpeakEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSpeedLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDisplayNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMatchLastVoiceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole value changed
    private boolean onChangeVmMatchStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMatchStringLiveData, int fieldId) {
        // Any other field id is ignored and requests no rebind; the other seven handlers follow
        // the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameValidLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNameValidLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterMatchLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterMatchLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeakEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSpeakEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpeedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmDisplayNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatchLastVoiceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMatchLastVoiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that lands while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when their branch is skipped; each is applied only
        // under the same mask that computed it.
        java.lang.String vmMatchStringValue = null;
        boolean vmNameValidValue = false;
        boolean vmNameValidValueBooleanFalse = false;
        java.lang.String vmNameValue = null;
        boolean vmFilterMatchValue = false;
        boolean vmSpeakEnabledValue = false;
        boolean vmSpeakEnabledValueBooleanFalse = false;
        java.lang.String vmSpeedValue = null;
        java.lang.String vmDisplayNameValue = null;
        boolean vmMatchLastVoiceValue = false;

        RuleVm vm = this.vm;

        // 0x3ff covers every bit, so with nothing pending the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each branch mask is 0x300 plus the slot's own bit: it runs when that LiveData
            // changed, when the vm was replaced, or on a full rebind.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.String> vmMatchStringLiveData = null;
                if (vm != null) {
                    // read vm.matchString.liveData
                    vmMatchStringLiveData = vm.getMatchStringLiveData();
                }
                // Moves the slot-0 observer to the current LiveData; passing null when there is no
                // vm drops the old observation, so a replaced vm stops driving this binding.
                updateLiveDataRegistration(0, vmMatchStringLiveData);
                if (vmMatchStringLiveData != null) {
                    vmMatchStringValue = vmMatchStringLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.Boolean> vmNameValidLiveData = null;
                if (vm != null) {
                    // read vm.nameValid.liveData
                    vmNameValidLiveData = vm.getNameValidLiveData();
                }
                updateLiveDataRegistration(1, vmNameValidLiveData);
                // safeUnbox turns a null Boolean into false. With no vm or no value, nameValidText
                // (the prompt to pick a voice) therefore shows and nameLabel does not.
                vmNameValidValue = ViewDataBinding.safeUnbox(vmNameValidLiveData != null ? vmNameValidLiveData.getValue() : null);
                // read !vm.nameValid.liveData.value
                vmNameValidValueBooleanFalse = ViewDataBinding.safeUnbox(!vmNameValidValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> vmNameLiveData = null;
                if (vm != null) {
                    // read vm.name.liveData
                    vmNameLiveData = vm.getNameLiveData();
                }
                updateLiveDataRegistration(2, vmNameLiveData);
                if (vmNameLiveData != null) {
                    vmNameValue = vmNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.Boolean> vmFilterMatchLiveData = null;
                if (vm != null) {
                    // read vm.filterMatch.liveData
                    vmFilterMatchLiveData = vm.getFilterMatchLiveData();
                }
                updateLiveDataRegistration(3, vmFilterMatchLiveData);
                // A missing vm, LiveData or value leaves the switch unchecked.
                vmFilterMatchValue = ViewDataBinding.safeUnbox(vmFilterMatchLiveData != null ? vmFilterMatchLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.Boolean> vmSpeakEnabledLiveData = null;
                if (vm != null) {
                    // read vm.speakEnabled.liveData
                    vmSpeakEnabledLiveData = vm.getSpeakEnabledLiveData();
                }
                updateLiveDataRegistration(4, vmSpeakEnabledLiveData);
                vmSpeakEnabledValue = ViewDataBinding.safeUnbox(vmSpeakEnabledLiveData != null ? vmSpeakEnabledLiveData.getValue() : null);
                // read !vm.speakEnabled.liveData.value
                vmSpeakEnabledValueBooleanFalse = ViewDataBinding.safeUnbox(!vmSpeakEnabledValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.String> vmSpeedLiveData = null;
                if (vm != null) {
                    // read vm.speed.liveData
                    vmSpeedLiveData = vm.getSpeedLiveData();
                }
                updateLiveDataRegistration(5, vmSpeedLiveData);
                if (vmSpeedLiveData != null) {
                    vmSpeedValue = vmSpeedLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.String> vmDisplayNameLiveData = null;
                if (vm != null) {
                    // read vm.displayName.liveData
                    vmDisplayNameLiveData = vm.getDisplayNameLiveData();
                }
                updateLiveDataRegistration(6, vmDisplayNameLiveData);
                if (vmDisplayNameLiveData != null) {
                    vmDisplayNameValue = vmDisplayNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Boolean> vmMatchLastVoiceLiveData = null;
                if (vm != null) {
                    // read vm.matchLastVoice.liveData
                    vmMatchLastVoiceLiveData = vm.getMatchLastVoiceLiveData();
                }
                updateLiveDataRegistration(7, vmMatchLastVoiceLiveData);
                // Same null-to-false rule as filterMatch: with no vm or no value the second switch
                // is unchecked.
                vmMatchLastVoiceValue = ViewDataBinding.safeUnbox(vmMatchLastVoiceLiveData != null ? vmMatchLastVoiceLiveData.getValue() : null);
            }
        }
        // Writing phase: each view is touched only when its own mask matches, so a change to one
        // value does not rewrite the others. Example: a speed change leaves 0x20, which passes
        // only 0x320 and updates speedLabel alone.
        if ((dirtyFlags & 0x308L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.filterMatchSwitch, vmFilterMatchValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.matchLastVoiceSwitch, vmMatchLastVoiceValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A null display name leaves the field empty.
            TextViewBindingAdapter.setText(this.displayNameInput, vmDisplayNameValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attaching once per full pass is enough because the listener reads this.vm at each
            // call; the three nulls leave out the before, on and after callbacks, keeping only the
            // inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.displayNameInput, null, null, null, inputListener);
            TextViewBindingAdapter.setTextWatcher(this.matchStringInput, null, null, null, secondInputListener);
            // Styling drawn only from color and dimension resources; nothing here reads the vm, so
            // it runs only under 0x200.
            BindingAdapters.setRoundedBackground(this.sectionOne, getColorFromResource(sectionOne, R.color.color_res1), sectionOne.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setRoundedBackground(this.sectionTwo, getColorFromResource(sectionTwo, R.color.color_res1), sectionTwo.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setRoundedBackground(this.sectionThree, getColorFromResource(sectionThree, R.color.color_res1), sectionThree.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setRoundedBackground(this.sectionFour, getColorFromResource(sectionFour, R.color.color_res1), sectionFour.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setRoundedBackground(this.sectionFive, getColorFromResource(sectionFive, R.color.color_res1), sectionFive.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setRoundedBackground(this.sectionSix, getColorFromResource(sectionSix, R.color.color_res1), sectionSix.getResources().getDimension(R.dimen.dimen_res4));
            BindingAdapters.setGradientBackground(this.divider, divider.getResources().getDimension(R.dimen.dimen_res2), getColorFromResource(divider, R.color.color_res10), getColorFromResource(divider, R.color.color_res1), divider.getResources().getDimension(R.dimen.dimen_res10));
            BindingAdapters.setRoundedBackground(this.labelOne, getColorFromResource(labelOne, R.color.color_res10), labelOne.getResources().getDimension(R.dimen.dimen_res5));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Same write-back guard as the display name: matching text is left untouched, so the
            // second listener does not loop either.
            TextViewBindingAdapter.setText(this.matchStringInput, vmMatchStringValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // sectionOne and sectionTwo take the negated flag and sectionThree the flag itself, so
            // the two groups never show together: a null or false speakEnabled shows the first two
            // and hides the third.
            BindingAdapters.setVisible(this.sectionOne, vmSpeakEnabledValueBooleanFalse);
            BindingAdapters.setVisible(this.sectionTwo, vmSpeakEnabledValueBooleanFalse);
            BindingAdapters.setVisible(this.sectionThree, vmSpeakEnabledValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // nameLabel carries the picked voice's name, so it shows once the name is valid and
            // the prompt shows before. Exactly one of the two gets true for any given value.
            BindingAdapters.setVisible(this.nameValidText, vmNameValidValueBooleanFalse);
            BindingAdapters.setVisible(this.nameLabel, vmNameValidValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // speedLabel shows the vm's speed string exactly as stored; no formatting happens
            // here.
            TextViewBindingAdapter.setText(this.speedLabel, vmSpeedValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Kept apart from the 0x302 visibility block, so a name change updates the label text
            // without re-evaluating validity.
            TextViewBindingAdapter.setText(this.nameLabel, vmNameValue);
        }
    }
}
