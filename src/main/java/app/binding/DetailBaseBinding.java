/*
 * Abstract binding base that holds the profile item and its callback; DetailItemBinding sets both
 * and reads them when binding and on clicks.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import profile.ProfileItem;

public abstract class DetailBaseBinding extends ViewDataBinding {
    protected ProfileItem mItem;
    protected ProfileItem.ProfileItemCallback mItemListener;

    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
