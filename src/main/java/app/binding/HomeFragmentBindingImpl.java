/*
 * Binds a HomeVm to the home screen. Three LiveData values drive the active switch, a view shown
 * when inactive, and two text labels, and several backgrounds are styled on a full rebind. Setting
 * the view model and each LiveData change set separate dirty bits. executeBindings reads those
 * bits, re-registers observers for any LiveData the model may have replaced, and updates only the
 * affected views. onFieldChange receives LiveData updates: local field ids 0, 1 and 2, the ids
 * used in updateLiveDataRegistration, map to bits 0x1, 0x2 and 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lansalix.tts.BR;
import com.lansalix.tts.ColorRes;
import com.lansalix.tts.DimenRes;
import com.lansalix.tts.ViewIdRes;
import com.weldadex.tts.home.HomeVm;

import app.adapter.BindingAdapters;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no bound expression are found by id and placed in slots 9 to 17. Slots 0 to 8
        // hold the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.viewIdLowerN, 9);
        sViewsWithIds.put(ViewIdRes.viewIdUpperA, 10);
        sViewsWithIds.put(ViewIdRes.viewIdUpperR, 11);
        sViewsWithIds.put(ViewIdRes.viewIdUpperC, 12);
        sViewsWithIds.put(ViewIdRes.viewIdLowerK, 13);
        sViewsWithIds.put(ViewIdRes.viewIdLowerU, 14);
        sViewsWithIds.put(ViewIdRes.viewIdLowerT, 15);
        sViewsWithIds.put(ViewIdRes.viewIdLowerS, 16);
        sViewsWithIds.put(ViewIdRes.viewIdUpperF, 17);
    }

    // bit 0: voice name, bit 1: active state, bit 2: voice names, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView4;
    private final TextView mboundView6;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots in total: nine tagged views in slots 0 to 8 and the nine id-mapped views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched LiveData fields, which matches ids 0 to 2 in onFieldChange.
        // The layout fixes each slot's field, for example activeButton at slot 8 and homeListView
        // at slot 17.
        super(bindingComponent, root, 3
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                );
        // Tags are cleared only on the nine tagged views from slots 0 to 8.
        this.activeButton.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonThree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.labelSix.setTag(null);
        this.labelThreeSeven.setTag(null);
        this.voiceNameText.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10. Every mask in executeBindings includes that bit, so
        // the first pass binds everything.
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
        if (BR.vm == variableId) {
            setHomeVm((HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmVoiceName((LiveData) object, fieldId);
            case 1 :
                return onChangeHomeVmIsActive((LiveData) object, fieldId);
            case 2 :
                return onChangeHomeVmVoiceNames((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmVoiceName(LiveData HomeVmVoiceName, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData reports, and only that change marks
        // the voice name dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmIsActive(LiveData HomeVmIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmVoiceNames(LiveData HomeVmVoiceNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHomeVm(@Nullable HomeVm HomeVm) {
        // Replacing the view model sets 0x8, which is in all three masks. Every LiveData is
        // therefore fetched again from the new model and re-registered.
        this.mHomeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData homeVmVoiceName = null;
        LiveData homeVmIsActive = null;
        LiveData homeVmVoiceNames = null;
        java.lang.Boolean homeVmIsActiveGetValue = null;
        java.lang.String homeVmVoiceNameGetValue = null;
        java.lang.String homeVmVoiceNamesGetValue1 = null;
        HomeVm homeVm = mHomeVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue1 = false;

        // 0x1f matches any bit. When no flag is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means a voice-name change (0x1), a new view model (0x8) or a full rebind
            // (0x10). Example: a voice-name update sets only 0x1, so just this block and the
            // labelSix update run, since 0x1 & 0x1a and 0x1 & 0x1c are both 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (homeVm != null) {
                        homeVmVoiceName = homeVm.getVoiceName();
                    }
                    // Registering under local id 0 replaces the observed LiveData. Passing null,
                    // as happens when homeVm is null, drops the old observer, so updates from a
                    // previous model stop arriving.
                    updateLiveDataRegistration(0, homeVmVoiceName);

                if (homeVmVoiceName != null) {
                    homeVmVoiceNameGetValue = (java.lang.String) homeVmVoiceName.getValue();
                }
            }
            // 0x1a means an active-state change (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeVm != null) {
                        homeVmIsActive = homeVm.isActive();
                    }
                    updateLiveDataRegistration(1, homeVmIsActive);

                if (homeVmIsActive != null) {
                    homeVmIsActiveGetValue = (java.lang.Boolean) homeVmIsActive.getValue();
                }
                // safeUnbox turns a null Boolean into false. A missing model or an unset value
                // therefore leaves the switch unchecked and makes the inverse flag true.
                androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeVmIsActiveGetValue);
                androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue;
            }
            // 0x1c means a voice-names change (0x4), a new view model or a full rebind. The value
            // read is cast to String.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (homeVm != null) {
                        homeVmVoiceNames = homeVm.getVoiceNames();
                    }
                    updateLiveDataRegistration(2, homeVmVoiceNames);

                if (homeVmVoiceNames != null) {
                    homeVmVoiceNamesGetValue1 = (java.lang.String) homeVmVoiceNames.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The switch gets the active state and mboundView6 gets its negation, so the two flags
            // are always opposite.
            CompoundButtonBindingAdapter.setChecked(this.activeButton, androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue);
            BindingAdapters.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxHomeVmIsActiveGetValue1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These backgrounds depend only on resources. They are applied on a full rebind (0x10)
            // and not on view model or LiveData changes.
            BindingAdapters.setRoundedBackground(this.buttonSix, ViewDataBinding.getColorFromResource(this.buttonSix, ColorRes.colorRes4), this.buttonSix.getResources().getDimension(DimenRes.dimenRes11));
            BindingAdapters.setRoundedBackground(this.buttonThree, ViewDataBinding.getColorFromResource(this.buttonThree, ColorRes.colorRes4), this.buttonThree.getResources().getDimension(DimenRes.dimenRes11));
            BindingAdapters.setRoundedBackground(this.mboundView4, ViewDataBinding.getColorFromResource(this.mboundView4, ColorRes.colorRes1), this.mboundView4.getResources().getDimension(DimenRes.dimenRes4));
            BindingAdapters.setGradientBackground(this.mboundView6, this.mboundView6.getResources().getDimension(DimenRes.dimenRes2), ViewDataBinding.getColorFromResource(this.mboundView6, ColorRes.colorRes5), ViewDataBinding.getColorFromResource(this.mboundView6, ColorRes.colorRes6), this.mboundView6.getResources().getDimension(DimenRes.dimenRes9));
            BindingAdapters.setRoundedBackground(this.voiceNameText, ViewDataBinding.getColorFromResource(this.voiceNameText, ColorRes.colorRes10), this.voiceNameText.getResources().getDimension(DimenRes.dimenRes5));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // labelSix shows the voice-name value. It is set to null, which clears the text, when
            // the model or its value is null.
            TextViewBindingAdapter.setText(this.labelSix, homeVmVoiceNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // labelThreeSeven shows the voice-names value, and it is cleared in the same way when
            // the model or value is null.
            TextViewBindingAdapter.setText(this.labelThreeSeven, homeVmVoiceNamesGetValue1);
        }
    }
}
