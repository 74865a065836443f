/*
 * Fills a voice-rule row from a ConfigItem and sends its row, share and delete taps and its switch
 * flips to a ConfigItem.Listener. The two setters raise dirty bits and request a pass.
 * executeBindings rewrites the title, the voice names and the switch state when the data changed,
 * and wires all four listeners only on a full rebind. The click handlers and the switch lambda
 * read the current item and listener when fired, so neither needs rewiring after a swap.
 */
package binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lansalix.tts.BR;

import app.callback.ClickHandler;
import model.ConfigItem;

/**
 * The binding of home_story_synthesis_item, a voice rule of the home list: the title, voice names and active state of
 * the data variable. A tap on the row (1), on share (2) or on delete (3), and a flip of the switch, call the listener
 * variable with the item.
 */
public class HomeStorySynthesisItemBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    // bit 0: data, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private ConfigItem mData;
    private ConfigItem.Listener mListener;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView voiceNamesText;
    private final SwitchMaterial activeSwitch;
    private final TextView shareButton;
    private final TextView deleteButton;
    private final View.OnClickListener rowClick;
    private final View.OnClickListener shareClick;
    private final View.OnClickListener deleteClick;
    private final CompoundButton.OnCheckedChangeListener activeChange;

    public HomeStorySynthesisItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots with no id table. Unlike the history row, the root is kept here too, as the
        // clickable rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private HomeStorySynthesisItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself, cast to LinearLayout, so the layout's root must be a
        // LinearLayout or the cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.voiceNamesText = (TextView) bindings[2];
        this.activeSwitch = (SwitchMaterial) bindings[3];
        this.shareButton = (TextView) bindings[4];
        this.deleteButton = (TextView) bindings[5];
        // The loop starts at 1 because the root's tag is handled by setRootTag.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        rowClick = new ClickHandler(this, 1);
        shareClick = new ClickHandler(this, 2);
        deleteClick = new ClickHandler(this, 3);
        // Reads the fields when the switch flips, not when the lambda is made, so a later setData
        // or setListener takes effect. If either is still null, the flip is dropped.
        activeChange = (button, isChecked) -> {
            ConfigItem.Listener listener = mListener;
            ConfigItem data = mData;
            if (listener != null && data != null) {
                listener.onItemChecked(isChecked, data);
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass apply the texts, the switch state and all four
            // listeners.
            mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((ConfigItem) variable);
        } else if (BR.listener == variableId) {
            setListener((ConfigItem.Listener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(ConfigItem data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    public void setListener(ConfigItem.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock before any view is touched, so a setter
            // called meanwhile raises a bit for the next pass.
            mDirtyFlags = 0;
        }
        ConfigItem data = mData;
        // For example, setData alone gives 0x1. Since 0x1 & 0x5 = 1, the texts and switch update,
        // while 0x1 & 0x4 = 0 leaves the listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(voiceNamesText, data != null ? data.getVoiceNames() : null);
            // A null item, or one that is not active, shows the switch off.
            CompoundButtonBindingAdapter.setChecked(activeSwitch, data != null && data.getActive());
        }
        // Set after the first state, so that binding it does not read as a flip.
        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(rowClick);
            shareButton.setOnClickListener(shareClick);
            deleteButton.setOnClickListener(deleteClick);
            activeSwitch.setOnCheckedChangeListener(activeChange);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConfigItem.Listener listener = mListener;
        ConfigItem data = mData;
        // Taps that come before both variables are bound do nothing.
        if (listener == null || data == null) {
            return;
        }
        // The ids 1, 2 and 3 are the ones given to rowClick, shareClick and deleteClick in the
        // constructor.
        switch (sourceId) {
            case 1:
                listener.onItemClick(data);
                break;
            case 2:
                listener.onItemShare(data);
                break;
            case 3:
                listener.onItemDelete(data);
                break;
        }
    }
}
