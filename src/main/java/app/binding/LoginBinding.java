/*
 * Binds the login layout to a LoginVm: the view model's agreed LiveData picks a checked or
 * unchecked drawable for logoView, and two buttons get rounded backgrounds on a full bind. Bit 0x1
 * marks a change in the observed LiveData, 0x2 a new view model and 0x4 a full invalidate.
 * setLoginVm or a LiveData update sets a bit and requests a rebind; executeBindings then re-reads
 * getAgreed, re-registers the observer in local field 0 and redraws the icon.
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
import androidx.lifecycle.LiveData;

import app.adapter.BackgroundAdapter;
import app.adapter.BindingAdapters;

import com.lansalix.tts.BR;
import com.lansalix.tts.R;
import com.weldadex.tts.login.LoginVm;

public class LoginBinding extends LoginFragmentBinding {
    
    /**
     * Id-mapped views fill slots 4 to 7; slots 0 to 3 are tagged views, the root and the three
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static 
    {
        sViewsWithIds.put(R.id.login_text, 4);
        sViewsWithIds.put(R.id.login_layout, 5);
        sViewsWithIds.put(R.id.login_label, 6);
        sViewsWithIds.put(R.id.login_hint, 7);
    }
    
    private final LinearLayout root;
    private long mDirtyFlags;
    
    public LoginBinding(final DataBindingComponent bindings, final View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange for local field 0; only fieldId 0 marks the agreed state
     * dirty, and returning true tells the framework a rebind is needed.
     */
    private boolean onChangeData(final LiveData input, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the agreed LiveData registered in executeBindings; the constructor
        // declares one local field to super.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeData((LiveData)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (BR.vm != variableId) {
            return false;
        }
        // A value for BR.vm that is not a LoginVm throws ClassCastException here.
        setLoginVm((LoginVm)variable);
        return true;
    }
    
    @Override
    public void setLoginVm(final LoginVm viewModel) {
        this.mLoginVm = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginVm viewModel = this.mLoginVm;
        Drawable drawable = null;
        // Each of the three bits re-reads the agreed state, since a new view model, a new LiveData
        // value or a full bind can each change it.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            LiveData agreementEnabled = null;
            if (viewModel != null) {
                agreementEnabled = viewModel.getAgreed();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when the view
            // model or its LiveData is null, so onChangeData fires for the right source.
            this.updateLiveDataRegistration(0, agreementEnabled);
            // A null LiveData or null value unboxes to false. Example: a view model whose LiveData
            // holds true gives flags 0x2, agreed true and the checked drawable; a later value of
            // false sets 0x1 and redraws it unchecked.
            boolean agreed = ViewDataBinding.safeUnbox((Boolean)((agreementEnabled != null) ? agreementEnabled.getValue() : null));
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                long flags;
                if (agreed) {
                    flags = (mDirtyFlags | 0x10L);
                }
                else {
                    flags = (mDirtyFlags | 0x8L);
                }
                mDirtyFlags = flags;
            }
            int drawableRes;
            if (agreed) {
                drawableRes = R.drawable.ic_agree_checked;
            }
            else {
                drawableRes = R.drawable.ic_agree_unchecked;
            }
            drawable = AppCompatResources.getDrawable(this.logoView.getContext(), drawableRes);
        }
        if ((0x7L & mDirtyFlags) != 0x0L) {
            BackgroundAdapter.setDrawable(this.logoView, drawable);
        }
        // bit 2 is only set for the first full bind
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setRoundedBackground(this.buttonEight, ViewDataBinding.getColorFromResource(this.buttonEight, R.color.item_background), this.buttonEight.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(this.buttonSeven, ViewDataBinding.getColorFromResource(this.buttonSeven, R.color.item_background), this.buttonSeven.getResources().getDimension(R.dimen.row_radius));
        }
    }
    
    private LoginBinding(final DataBindingComponent bindings, final View view, final Object[] array) {
        // Passes one local field for the LiveData and the mapped views in the parameter order of
        // LoginFragmentBinding's constructor.
        super(bindings, view, 1, (ImageView)array[3], (LinearLayout)array[2], (LinearLayout)array[1], (LinearLayout)array[5], (TextView)array[4], (TextView)array[7], (TextView)array[6]);
        this.mDirtyFlags = -1L;
        this.logoView.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonSeven.setTag(null);
        (this.root = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 placeholder with 0x4 and requests the first bind.
        this.invalidateAll();
    }
}
