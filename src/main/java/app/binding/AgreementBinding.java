/*
 * Holds the agreement dialog's text view and its two bound variables, a listener and a text. Both
 * setters are abstract, so what binding them does is decided in the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.LayoutRes;
import com.weldadex.tts.splash.AgreementDialog;

/**
 * Base binding of the agreement dialog: the agreement text, and its buttons that call the dialog's listener.
 */
public abstract class AgreementBinding extends ViewDataBinding {
    public final TextView agreementText;
    /**
     * Nothing in this class writes mListener or mText, so both stay null until a subclass setter
     * stores a value.
     */
    protected AgreementDialog.Listener mListener;
    protected CharSequence mText;

    protected AgreementBinding(Object bindingComponent, View root, int localFieldCount, TextView agreementText) {
        super(bindingComponent, root, localFieldCount);
        this.agreementText = agreementText;
    }

    public abstract void setListener(AgreementDialog.Listener listener);

    /**
     * Returns null until a subclass has stored text in mText.
     */
    public CharSequence getText() {
        return mText;
    }

    public abstract void setText(CharSequence text);

    public static AgreementBinding inflate(LayoutInflater inflater) {
        // Parent is null and attach is false, so the dialog code must place the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.loginTipDialog, null, false, null);
    }
}
