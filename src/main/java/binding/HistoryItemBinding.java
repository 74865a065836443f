/*
 * Fills a history row from a HistoryModel and routes its three button taps to a
 * HistoryModel.Listener. Setting either variable records a dirty bit and requests a pass.
 * executeBindings then rewrites the texts when the data changed and attaches the click handlers
 * only on a full rebind. Taps read both variables at click time, so a row keeps working after its
 * item or listener is swapped, with no rewiring.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalix.tts.BR;

import app.callback.ClickHandler;
import model.HistoryModel;

/**
 * The binding of history_item: the title and subtitle of the data variable, and its play, share and delete buttons
 * (1, 2, 3), which call the listener variable with the item.
 */
public class HistoryItemBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    // bit 0: data, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private HistoryModel mData;
    private HistoryModel.Listener mListener;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView playButton;
    private final TextView shareButton;
    private final TextView deleteButton;
    private final View.OnClickListener playClick;
    private final View.OnClickListener shareClick;
    private final View.OnClickListener deleteClick;

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and five views, found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.playButton = (TextView) bindings[3];
        this.shareButton = (TextView) bindings[4];
        this.deleteButton = (TextView) bindings[5];
        // Slot 0, the root, keeps its tag for setRootTag; the five other views have theirs cleared
        // once mapped.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // One handler per button; the ids 1, 2 and 3 match the cases of _internalCallbackOnClick.
        playClick = new ClickHandler(this, 1);
        shareClick = new ClickHandler(this, 2);
        deleteClick = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and both masks in executeBindings include it, so the first pass
            // applies both the texts and the click handlers.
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
            setData((HistoryModel) variable);
        } else if (BR.listener == variableId) {
            setListener((HistoryModel.Listener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(HistoryModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    public void setListener(HistoryModel.Listener listener) {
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
        // Copies and clears the flags under the lock, so a setter called during the pass raises a
        // new bit and requests another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryModel data = mData;
        // 0x5 means data or full rebind. A listener-only change (0x2) matches neither mask, so no
        // view is touched: 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears both texts.
            TextViewBindingAdapter.setText(titleText, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(subtitleText, data != null ? data.getSubtitle() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            playButton.setOnClickListener(playClick);
            shareButton.setOnClickListener(shareClick);
            deleteButton.setOnClickListener(deleteClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HistoryModel.Listener listener = mListener;
        HistoryModel data = mData;
        // A tap that comes before both variables are set is ignored.
        if (listener == null || data == null) {
            return;
        }
        // Any id other than 1 to 3 falls through with no call.
        switch (sourceId) {
            case 1:
                listener.onPlay(data);
                break;
            case 2:
                listener.onShare(data);
                break;
            case 3:
                listener.onDelete(data);
                break;
        }
    }
}
