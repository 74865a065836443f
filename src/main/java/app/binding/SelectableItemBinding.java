/*
 * Binds one ItemModel to a selectable row: two indicator views toggled by selection, an icon
 * driven by isRecommend, and three texts. Clicks on the row go to an ItemModelCallback. setItem
 * and setItemListener each store a value, set a dirty bit and request a rebind. executeBindings
 * applies the click listener and gradient backgrounds on a full rebind and refreshes visibility
 * and text when the item changes. The listener bit alone updates no view, because the click
 * handler reads the listener when the click happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalix.tts.BR;
import com.lansalix.tts.ColorRes;
import com.lansalix.tts.DimenRes;
import com.lansalix.tts.ViewIdRes;

import app.adapter.BindingAdapters;
import app.callback.ClickHandler;
import app.item.ItemModel;

public class SelectableItemBinding extends ItemBaseBinding implements ClickHandler.ClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 7, which is passed to the base class as a LinearLayout, is found by id. Slots
        // 0 to 6 are tagged views.
        sViewsWithIds.put(ViewIdRes.viewIdLowerX, 7);
    }

    // bit 0: item, bit 1: item listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final View mboundView1;
    private final View mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final View.OnClickListener mCallback1;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes baseLayout, the view that receives the click listener.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                );
        this.baseLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.baseContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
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
        if (BR.data == variableId) {
            setItem((ItemModel) variable);
        }
        else if (BR.listener == variableId) {
            setItemListener((ItemModel.ItemModelCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit 0x4. It replaces any earlier bits, and mask 0x5 makes
                // it cover the item as well.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable ItemModel Item) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setItemListener(@Nullable ItemModel.ItemModelCallback ItemListener) {
        // executeBindings does not read 0x2. Clicks pick up the new listener directly.
        this.mItemListener = ItemListener;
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
            // The bits are read and cleared under the lock, so a setter called during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        boolean itemIsSelected = false;
        java.lang.String itemSubtitle = null;
        ItemModel item = mItem;
        boolean itemIsIconHidden = false;
        java.lang.String itemTitle = null;
        boolean itemIsSelectedPropertyInverse = false;

        // 0x5 means the item changed or a full rebind is pending. With a null item every flag
        // stays false and every text null. After the inversions below, mboundView1 and mboundView3
        // get true and mboundView2 gets false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemIsSelected = item.isSelected();
                    itemLabel = item.getPrice();
                    itemSubtitle = item.getDesc();
                    // Holds the negation of isRecommend until it is flipped back below.
                    itemIsIconHidden = !item.isRecommend();
                    itemTitle = item.getTitle();
                }

                // Example: isRecommend true gives itemIsIconHidden false here and true after the
                // next flip, which is the flag passed for mboundView3. isSelected true gives true
                // for mboundView2 and false for mboundView1.
                itemIsSelectedPropertyInverse = !itemIsSelected;
                // from here on true when the icon is shown
                itemIsIconHidden = !itemIsIconHidden;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and both gradient backgrounds are set only on a full rebind, so
            // item changes leave them as they are.
            this.baseLayout.setOnClickListener(mCallback1);
            BindingAdapters.setGradientBackground(this.mboundView1, this.mboundView1.getResources().getDimension(DimenRes.dimenRes6), ViewDataBinding.getColorFromResource(this.mboundView1, ColorRes.colorRes10), ViewDataBinding.getColorFromResource(this.mboundView1, ColorRes.colorRes1), this.mboundView1.getResources().getDimension(DimenRes.dimenRes11));
            BindingAdapters.setGradientBackground(this.mboundView2, this.mboundView2.getResources().getDimension(DimenRes.dimenRes6), ViewDataBinding.getColorFromResource(this.mboundView2, ColorRes.colorRes1), ViewDataBinding.getColorFromResource(this.mboundView2, ColorRes.colorRes1), this.mboundView2.getResources().getDimension(DimenRes.dimenRes11));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two indicator views always receive opposite flags.
            BindingAdapters.setVisible(this.mboundView1, itemIsSelectedPropertyInverse);
            BindingAdapters.setVisible(this.mboundView2, itemIsSelected);
            BindingAdapters.setVisible(this.mboundView3, itemIsIconHidden);
            TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView6, itemSubtitle);
            // baseContainer shows the text from getPrice, held in itemLabel. mboundView6 shows the
            // getDesc text.
            TextViewBindingAdapter.setText(this.baseContainer, itemLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and item are read at click time. The call is skipped when no listener is
        // set, and the item passed may be null.
        ItemModel.ItemModelCallback itemListener = mItemListener;
        boolean itemListenerJavaLangObjectNull = false;
        ItemModel item = mItem;

        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            itemListener.onItemClick(item);
        }
    }
}
