/*
 * Holds the main screen's TabLayout and ViewPager views once its layout is inflated. Both inflate
 * forms load LayoutRes.activityMain through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.tts.LayoutRes;

/**
 * Base binding of the main screen: the pages and the tabs under them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view comes back unattached, and no parent's layout attributes
        // are applied to it.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The trailing null passes no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.activityMain, parent, attachToParent, null);
    }
}
