/*
 * Concrete binding for the settings layout that adds two rows, sound and vibrate, and gives twelve
 * views a rounded item_background on the first bind. mapBindings fills 22 slots: tagged views in 0
 * to 11 and id-mapped views in 12 to 21. The constructor hands slots to SettingsBinding by
 * position, clears binding tags and calls invalidateAll; that sets the single dirty bit, and
 * executeBindings draws the backgrounds and clears it. No variables or observed fields exist, so
 * in this code only invalidateAll marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

import com.lansalix.tts.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingsFormBinding extends SettingsBinding
{
    /**
     * Id-to-slot map for views without binding expressions; these fill slots 12 to 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Kept in this class rather than in SettingsBinding; filled from slots 0 and 2.
     */
    private final LinearLayout rowSound;
    private final LinearLayout rowVibrate;
    
    static {
        SettingsFormBinding.sViewsWithIds.put(R.id.header_layout, 12);
        SettingsFormBinding.sViewsWithIds.put(R.id.logo_image, 13);
        SettingsFormBinding.sViewsWithIds.put(R.id.subtitle_text, 14);
        SettingsFormBinding.sViewsWithIds.put(R.id.title_text, 15);
        SettingsFormBinding.sViewsWithIds.put(R.id.arrow_image, 16);
        SettingsFormBinding.sViewsWithIds.put(R.id.footer_layout, 17);
        SettingsFormBinding.sViewsWithIds.put(R.id.action_text, 18);
        SettingsFormBinding.sViewsWithIds.put(R.id.toggle_switch, 19);
        SettingsFormBinding.sViewsWithIds.put(R.id.avatar_image, 20);
        SettingsFormBinding.sViewsWithIds.put(R.id.value_text, 21);
    }
    
    public SettingsFormBinding(final DataBindingComponent bindings, final View root) {
        // 22 is the slot count, one past the highest index used, 21.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 22, null, SettingsFormBinding.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no local fields (count 0), so no field change ever arrives
        // here.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 comes only from invalidateAll. Example: after construction flags are 0x1, so all
        // twelve backgrounds are drawn, flags drop to 0, and hasPendingBindings reports false
        // until invalidateAll runs again.
        if ((0x1L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setRoundedBackground(super.rowAccount, ViewDataBinding.getColorFromResource(super.rowAccount, R.color.item_background), super.rowAccount.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowNotify, ViewDataBinding.getColorFromResource(super.rowNotify, R.color.item_background), super.rowNotify.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowPrivacy, ViewDataBinding.getColorFromResource(super.rowPrivacy, R.color.item_background), super.rowPrivacy.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowLogout, ViewDataBinding.getColorFromResource(super.rowLogout, R.color.item_background), super.rowLogout.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowAbout, ViewDataBinding.getColorFromResource(super.rowAbout, R.color.item_background), super.rowAbout.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowHelp, ViewDataBinding.getColorFromResource(super.rowHelp, R.color.item_background), super.rowHelp.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowFeedback, ViewDataBinding.getColorFromResource(super.rowFeedback, R.color.item_background), super.rowFeedback.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowCache, ViewDataBinding.getColorFromResource(super.rowCache, R.color.item_background), super.rowCache.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(super.rowLanguage, ViewDataBinding.getColorFromResource(super.rowLanguage, R.color.item_background), super.rowLanguage.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(this.rowSound, ViewDataBinding.getColorFromResource(this.rowSound, R.color.item_background), this.rowSound.getResources().getDimension(R.dimen.row_radius));
            BindingAdapters.setRoundedBackground(this.rowVibrate, ViewDataBinding.getColorFromResource(this.rowVibrate, R.color.item_background), this.rowVibrate.getResources().getDimension(R.dimen.row_radius));
            // The one non-row view styled here; its corners use text_radius.
            BindingAdapters.setRoundedBackground(super.summaryText, ViewDataBinding.getColorFromResource(super.summaryText, R.color.item_background), super.summaryText.getResources().getDimension(R.dimen.text_radius));
        }
    }
    
    private SettingsFormBinding(final DataBindingComponent bindings, final View view, final Object[] array) {
        // Arguments follow SettingsBinding's parameter order: slot 20 becomes avatarImage, 7
        // rowAccount, 1 summaryText and 19 toggleSwitch; a cast throws ClassCastException if a
        // view's type in the layout no longer matches.
        super(bindings, view, 0, (ImageView)array[20], (ImageView)array[13], (LinearLayout)array[7], (LinearLayout)array[5], (LinearLayout)array[10], (LinearLayout)array[4], (LinearLayout)array[3], (LinearLayout)array[11], (LinearLayout)array[8], (LinearLayout)array[6], (LinearLayout)array[9], (RelativeLayout)array[12], (RelativeLayout)array[17], (ImageView)array[16], (TextView)array[15], (TextView)array[1], (TextView)array[21], (TextView)array[14], (TextView)array[18], (SwitchMaterial)array[19]);
        // invalidateAll below replaces this with 0x1.
        this.mDirtyFlags = -1L;
        // Slots 0 to 11 carry binding tags, and these are the same twelve views styled in
        // executeBindings; clearing the tags after mapping leaves only the root tag that
        // setRootTag sets.
        super.rowAccount.setTag(null);
        super.rowNotify.setTag(null);
        super.rowPrivacy.setTag(null);
        super.rowLogout.setTag(null);
        super.rowAbout.setTag(null);
        super.rowHelp.setTag(null);
        super.rowFeedback.setTag(null);
        super.rowCache.setTag(null);
        super.rowLanguage.setTag(null);
        (this.rowSound = (LinearLayout)array[0]).setTag(null);
        (this.rowVibrate = (LinearLayout)array[2]).setTag(null);
        super.summaryText.setTag(null);
        // Links the root view to this binding so a lookup on the root finds this instance.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
