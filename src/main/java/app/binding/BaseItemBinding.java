/*
 * Abstract base for item bindings that keeps a VoiceState model and its listener for subclasses to
 * set, and exposes the root LinearLayout passed in by the concrete binding's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import voice.VoiceState;

public abstract class BaseItemBinding extends ViewDataBinding
{
    protected VoiceState.Listener listener;
    protected VoiceState model;
    public final LinearLayout root;
    
    protected BaseItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }
}
