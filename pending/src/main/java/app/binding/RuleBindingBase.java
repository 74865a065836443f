package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lansalix.tts.LayoutRes;
import com.lansalix.tts.rule.RuleVm;

/**
 * Base binding of the rule detail layout: the views of one voice of a rule, and the RuleVm that RuleBinding binds.
 */
public abstract class RuleBindingBase extends ViewDataBinding {
    public final SwitchMaterial filterSwitch;
    public final SwitchMaterial defaultSpeakSwitch;
    public final EditText displayNameInput;
    public final EditText matchStringInput;
    public final ImageView btnBack;
    public final ImageView btnConfirm;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout btnName;
    public final LinearLayout btnVoice;
    public final LinearLayout sectionSix;
    public final AppCompatSeekBar speedSeekBar;
    public final TextView divider;
    public final TextView btnResetSpeed;
    public final TextView speedLabel;
    public final TextView nameLabel;
    protected RuleVm vm;

    protected RuleBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchMaterial filterSwitch,
            SwitchMaterial defaultSpeakSwitch, EditText displayNameInput, EditText matchStringInput, ImageView btnBack,
            ImageView btnConfirm, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout btnName, LinearLayout btnVoice, LinearLayout sectionSix, AppCompatSeekBar speedSeekBar,
            TextView divider, TextView btnResetSpeed, TextView speedLabel, TextView nameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.filterSwitch = filterSwitch;
        this.defaultSpeakSwitch = defaultSpeakSwitch;
        this.displayNameInput = displayNameInput;
        this.matchStringInput = matchStringInput;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.btnName = btnName;
        this.btnVoice = btnVoice;
        this.sectionSix = sectionSix;
        this.speedSeekBar = speedSeekBar;
        this.divider = divider;
        this.btnResetSpeed = btnResetSpeed;
        this.speedLabel = speedLabel;
        this.nameLabel = nameLabel;
    }

    public abstract void setViewModel(RuleVm viewModel);

    public static RuleBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentRuleDetail, null, false, null);
    }
}
