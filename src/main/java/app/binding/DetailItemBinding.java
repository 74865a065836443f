/*
 * Binds one ProfileItem to a row of five text views and two clickable containers, and sends clicks
 * to a ProfileItemCallback. setItem and setListener each store a value, set a dirty bit and
 * request a rebind. executeBindings later takes a snapshot of the bits and updates only the views
 * those bits affect. The background and click listeners are applied on a full rebind, while the
 * texts are refreshed whenever the item changes. Clicks arrive in _internalCallbackOnClick, which
 * reads the current item and listener at the moment of the click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalix.tts.BR;
import com.lansalix.tts.ColorRes;
import com.lansalix.tts.DimenRes;

import app.adapter.BindingAdapters;
import app.callback.ClickHandler;
import profile.ProfileItem;

public class DetailItemBinding extends DetailBaseBinding implements ClickHandler.ClickCallback {

    /**
     * No views are looked up by id, so mapBindings finds all eight views through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: item, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight binding slots: slot 0 is the root LinearLayout, slots 1 to 5 are the text views,
        // and slots 6 and 7 are the clickable containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The ids 1 and 2 given to the two ClickHandler instances are the sourceId values that
        // _internalCallbackOnClick switches on, so they must stay in step.
        mCallback2 = new ClickHandler(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings applies the background, the
        // listeners and the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout does not use the
        // variable.
        if (BR.data == variableId) {
            setItem((ProfileItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ProfileItem.ProfileItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone still covers the item, because the text
                // block tests mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change is ever
        // handled here.
        return false;
    }

    public void setItem(@Nullable ProfileItem Item) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setListener(@Nullable ProfileItem.ProfileItemCallback Listener) {
        // Bit 0x2 is not tested in executeBindings. A new listener still takes effect, because
        // clicks read mItemListener when they happen.
        this.mItemListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter called during binding
            // therefore sets fresh bits for a later pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        java.lang.String itemName = null;
        java.lang.String itemMatchString = null;
        java.lang.String itemSpeedLabel = null;
        java.lang.String itemFilterMatchLabel = null;
        ProfileItem item = mItem;

        // 0x5 means the item changed or a full rebind is pending. Example: after setItem alone the
        // flags are 0x1, so this block and the text block run but the 0x4 block does not. With a
        // null item all five strings stay null, and every text view is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemDisplayName = item.getDisplayName();
                    itemName = item.getName();
                    itemMatchString = item.getMatchString();
                    itemSpeedLabel = item.getSpeedLabel();
                    itemFilterMatchLabel = item.getFilterMatchLabel();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The rounded background takes a colour resource and a dimension resource and is
            // applied only on a full rebind.
            BindingAdapters.setRoundedBackground(this.mboundView0, ViewDataBinding.getColorFromResource(this.mboundView0, ColorRes.colorRes1), this.mboundView0.getResources().getDimension(DimenRes.dimenRes4));
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Getter order and view order differ: the filter-match label goes to mboundView1 and the
            // display name goes to mboundView4.
            TextViewBindingAdapter.setText(this.mboundView1, itemFilterMatchLabel);
            TextViewBindingAdapter.setText(this.mboundView2, itemSpeedLabel);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemDisplayName);
            TextViewBindingAdapter.setText(this.mboundView5, itemMatchString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the mboundView6 click and calls onItemClick; 2 is the mboundView7 click
        // and calls onItemDelete; any other id does nothing. The item is passed as read, so it may
        // be null.
        switch(sourceId) {
            case 1: {
                ProfileItem.ProfileItemCallback listener = mItemListener;
                ProfileItem item = mItem;

                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                ProfileItem.ProfileItemCallback listener = mItemListener;
                ProfileItem item = mItem;

                if (listener != null) {
                    listener.onItemDelete(item);
                }
                break;
            }
        }
    }
}
