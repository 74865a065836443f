/*
 * Binds the agreement dialog. setText and setListener store into fields of AgreementBinding, raise
 * a dirty bit and request a pass. executeBindings writes the text on a text change or a full
 * rebind, and attaches the two button handlers only on a full rebind.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalix.tts.BR;
import com.weldadex.tts.splash.AgreementDialog;

import app.binding.AgreementBinding;
import app.callback.ClickHandler;

/**
 * The binding of login_tip_dialog, the agreement dialog: it shows the text variable and sends the taps on its two
 * buttons to the listener variable, cancel as 1 and confirm as 2.
 */
public class LoginTipDialogBinding extends AgreementBinding implements ClickHandler.ClickCallback {
    // bit 0: listener, bit 1: text, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private final View.OnClickListener cancelClick;
    private final View.OnClickListener confirmClick;

    public LoginTipDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the agreement text, cancel and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoginTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The agreement text view is handed to the superclass and read back as agreementText; the
        // two buttons are held here.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Each mapped view's tag is cleared right after the view is taken from its slot.
        this.agreementText.setTag(null);
        this.cancelButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        cancelClick = new ClickHandler(this, 1);
        confirmClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches both masks in executeBindings, so the first pass sets the text
            // and the handlers.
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
        if (BR.listener == variableId) {
            setListener((AgreementDialog.Listener) variable);
        } else if (BR.text == variableId) {
            // A null value passes the cast, and the next pass puts a null text on the view.
            setText((CharSequence) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(AgreementDialog.Listener listener) {
        // Overrides the AgreementBinding setter so that a change also marks bit 0 and schedules a
        // pass.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void setText(CharSequence text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            mDirtyFlags = 0;
        }
        // 0x6 means text or full rebind. A listener-only change (0x1) skips the text write, since
        // 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(agreementText, mText);
        }
        // The buttons read the listener at click time, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            cancelButton.setOnClickListener(cancelClick);
            confirmButton.setOnClickListener(confirmClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AgreementDialog.Listener listener = mListener;
        // Taps that come before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        // Any id other than 1 counts as confirm, so only cancelClick leads to onCancel.
        if (sourceId == 1) {
            listener.onCancel();
        } else {
            listener.onConfirm();
        }
    }
}
