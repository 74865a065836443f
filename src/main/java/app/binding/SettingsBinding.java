/*
 * Abstract binding for the settings layout that holds its header, footer, a column of rows, texts,
 * images and a switch, handed in by a concrete binding such as SettingsFormBinding after view
 * lookup. No variables are declared here; the static inflate methods build the fragment_mine view
 * tree and return the concrete binding, which does the styling.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding
{
    public final ImageView arrowImage;
    public final ImageView avatarImage;
    public final ImageView logoImage;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    /**
     * Each of these rows gets a rounded background in SettingsFormBinding's executeBindings.
     */
    public final LinearLayout rowAbout;
    public final LinearLayout rowAccount;
    public final LinearLayout rowCache;
    public final LinearLayout rowFeedback;
    public final LinearLayout rowHelp;
    public final LinearLayout rowLanguage;
    public final LinearLayout rowLogout;
    public final LinearLayout rowNotify;
    public final LinearLayout rowPrivacy;
    public final TextView actionText;
    public final TextView subtitleText;
    /**
     * Also given a rounded background there, with text_radius in place of row_radius.
     */
    public final TextView summaryText;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleText;
    public final TextView valueText;
    
    /**
     * Parameters follow this order, not field order; SettingsFormBinding passes its slots by
     * position, so reordering here needs the same change there.
     */
    protected SettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView avatarImage, final ImageView logoImage, final LinearLayout rowAccount, final LinearLayout rowNotify, final LinearLayout rowPrivacy, final LinearLayout rowLogout, final LinearLayout rowAbout, final LinearLayout rowHelp, final LinearLayout rowFeedback, final LinearLayout rowCache, final LinearLayout rowLanguage, final RelativeLayout headerLayout, final RelativeLayout footerLayout, final ImageView arrowImage, final TextView titleText, final TextView summaryText, final TextView valueText, final TextView subtitleText, final TextView actionText, final SwitchMaterial toggleSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.rowAccount = rowAccount;
        this.rowNotify = rowNotify;
        this.rowPrivacy = rowPrivacy;
        this.rowLogout = rowLogout;
        this.rowAbout = rowAbout;
        this.rowHelp = rowHelp;
        this.rowFeedback = rowFeedback;
        this.rowCache = rowCache;
        this.rowLanguage = rowLanguage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toggleSwitch = toggleSwitch;
    }
    
    public static SettingsBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(layoutInflater, null);
    }
    
    public static SettingsBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // This inflates without a parent and without attaching, so the caller must add the root to
        // its container. The layout's generated binding must extend
        // SettingsBinding.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
}
