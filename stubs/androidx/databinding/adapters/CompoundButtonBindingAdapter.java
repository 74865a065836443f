// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (the data binding runtime, which no
// registry here serves): the checked state of a CompoundButton, as the binding classes set it.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button, leaving it (and its listeners) alone when it is in that state already. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
