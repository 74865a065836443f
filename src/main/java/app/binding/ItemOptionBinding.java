/*
 * Binds one VoiceState option row: an icon and a title whose text and color follow the model's
 * name and enabled flag, plus two click targets that call the listener. Setting the model or
 * listener marks a dirty bit and requests a rebind; executeBindings later snapshots the bits and
 * updates only the affected views. Bit 0x1 means a new model, 0x2 a new listener and 0x4 a full
 * invalidate. Clicks on the root and on the subtitle go through ClickHandler objects built with
 * ids 1 and 2, which _internalCallbackOnClick matches, reading model and listener when the click
 * happens.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BackgroundAdapter;
import app.callback.ClickHandler;
import voice.VoiceState;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;

public class ItemOptionBinding extends BaseItemBinding implements ClickHandler.ClickCallback
{
    /**
     * Null because every bound view is found through its binding tag, so no id-to-slot map is
     * needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView iconView;
    /**
     * Pending-change bits; after construction every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final View.OnClickListener rootClickListener;
    private final TextView subtitleText;
    private final View.OnClickListener subtitleClickListener;
    private final TextView titleText;
    
    public ItemOptionBinding(final DataBindingComponent bindings, final View root) {
        // mapBindings fills four slots, 0 root, 1 icon, 2 title and 3 subtitle, as the private
        // constructor casts them.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, ItemOptionBinding.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (BR.data == variableId) {
            this.setModel((VoiceState)variable);
        }
        else {
            if (BR.listener != variableId) {
                return false;
            }
            this.setListener((VoiceState.Listener)variable);
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full bind: 0x4 makes executeBindings install the click listeners and, because the
            // 0x5 mask includes it, also refresh icon, title and color, even when model is null.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    public void setModel(final VoiceState model) {
        // Sets bit 0x1 so the next executeBindings recomputes icon, text and color; the listener
        // is left as it was.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    
    // id 1: root clicked, id 2: subtitle clicked
    @Override
    public final void _internalCallbackOnClick(final int id, final View view) {
        // Any id other than 1 or 2 is ignored; a null listener makes the click a no-op, and a null
        // model is passed on to the listener as it is.
        if (id != 1) {
            if (id == 2) {
                final VoiceState model = this.model;
                final VoiceState.Listener listener = this.listener;
                if (listener != null) {
                    listener.onPreview(model);
                }
            }
        }
        else {
            final VoiceState model = this.model;
            final VoiceState.Listener listener = this.listener;
            if (listener != null) {
                listener.onSelect(model);
            }
        }
    }
    
    public void setListener(final VoiceState.Listener listener) {
        // Only sets bit 0x2, which neither mask in executeBindings tests, so no view changes; the
        // new listener still takes effect because each click reads this.listener when it happens.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits a setter adds during this pass stay
            // pending for the next rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VoiceState model = this.model;
        // Model work runs for 0x1 (new model) or 0x4 (full bind). Example: setModel with an
        // enabled model gives flags 0x1, so selected becomes 1, the selected icon and
        // text_selected color are loaded, and the listener block below is skipped.
        final long modelFlags = mDirtyFlags & 0x5L;
        int selected = 0;
        String name = null;
        Drawable drawable = null;
        if (modelFlags != 0L) {
            // A null model renders as unselected, with no title text.
            if (model != null) {
                selected = (model.getEnabled() ? 1 : 0);
                name = model.getName();
            }
            else {
                selected = 0;
                name = null;
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                long flags;
                if (selected != 0) {
                    flags = (mDirtyFlags | 0x50L);
                }
                else {
                    flags = (mDirtyFlags | 0x28L);
                }
                mDirtyFlags = flags;
            }
            int drawableRes;
            if (selected != 0) {
                drawableRes = R.drawable.ic_option_selected;
            }
            else {
                drawableRes = R.drawable.ic_option_unselected;
            }
            drawable = AppCompatResources.getDrawable(this.iconView.getContext(), drawableRes);
            // from here on holds the title's text color
            selected = ViewDataBinding.getColorFromResource(this.titleText, (selected != 0) ? R.color.text_selected : R.color.text_normal);
        }
        // Listeners are installed only on a full bind; they dispatch by id and read fields at
        // click time, so later model or listener changes need no reinstall.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.root.setOnClickListener(this.rootClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
        }
        // Same mask as modelFlags, so drawable, name and the color in selected always hold the
        // values computed above when this runs.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            BackgroundAdapter.setDrawable(this.iconView, drawable);
            TextViewBindingAdapter.setText(this.titleText, name);
            this.titleText.setTextColor(selected);
        }
    }
    
    /**
     * Order matters: views are stored and their binding tags cleared, setRootTag links the root to
     * this binding, and the click handlers exist before invalidateAll requests the first bind that
     * installs them.
     */
    private ItemOptionBinding(final DataBindingComponent bindings, final View view, final Object[] array) {
        super(bindings, view, 0, (LinearLayout)array[0]);
        // Placeholder with every bit set; invalidateAll at the end replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        (this.iconView = (ImageView)array[1]).setTag(null);
        (this.titleText = (TextView)array[2]).setTag(null);
        (this.subtitleText = (TextView)array[3]).setTag(null);
        this.setRootTag(view);
        // The ids 2 and 1 given here are the ones _internalCallbackOnClick dispatches on.
        this.subtitleClickListener = new ClickHandler(this, 2);
        this.rootClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
