/*
 * This is an abstract binding for the voice picker. The generated subclass passes in the views,
 * and inflate() builds it from the fragmentVoiceSelect layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.LayoutRes;

/**
 * Base binding of the voice picker: a confirm button, the platform tabs with their indicator, the voice list.
 */
public abstract class VoicePickerBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final LinearLayout tabContainer;
    /**
     * The tab indicator is a plain View that is moved under the selected tab.
     */
    public final View indicator;
    public final RecyclerView recyclerView;

    protected VoicePickerBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmButton,
            LinearLayout tabContainer, View indicator, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.tabContainer = tabContainer;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    public static VoicePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent at once. When false, parent only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentVoiceSelect, parent, attachToParent, null);
    }
}
