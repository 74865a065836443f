/*
 * Holds the views of the rule detail layout, loaded from LayoutRes.fragmentRuleDetail, and the
 * RuleVm they show. The view fields are final and set once by the constructor. The view model is
 * stored only by a subclass through the abstract setVm. inflate always returns a detached root.
 */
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
    public final SwitchMaterial filterMatchSwitch;
    public final SwitchMaterial matchLastVoiceSwitch;
    public final EditText displayNameInput;
    public final EditText matchStringInput;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final AppCompatSeekBar speedSeekBar;
    public final TextView divider;
    public final TextView labelOne;
    public final TextView speedLabel;
    public final TextView nameLabel;
    /**
     * Null until a subclass's setVm stores one; this class never writes it.
     */
    protected RuleVm vm;

    /**
     * Seventeen views arrive by position, and many share a type: six LinearLayouts, four
     * TextViews, and two each of switches, EditTexts and ImageViews. A caller that passes them out
     * of order still compiles but binds the wrong views.
     */
    protected RuleBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchMaterial filterMatchSwitch,
            SwitchMaterial matchLastVoiceSwitch, EditText displayNameInput, EditText matchStringInput, ImageView firstImage,
            ImageView secondImage, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, AppCompatSeekBar speedSeekBar,
            TextView divider, TextView labelOne, TextView speedLabel, TextView nameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.filterMatchSwitch = filterMatchSwitch;
        this.matchLastVoiceSwitch = matchLastVoiceSwitch;
        this.displayNameInput = displayNameInput;
        this.matchStringInput = matchStringInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.speedSeekBar = speedSeekBar;
        this.divider = divider;
        this.labelOne = labelOne;
        this.speedLabel = speedLabel;
        this.nameLabel = nameLabel;
    }

    /**
     * Abstract, so how a RuleVm reaches the views, and whether a null one clears them, is left to
     * the subclass.
     */
    public abstract void setVm(RuleVm vm);

    public static RuleBindingBase inflate(LayoutInflater inflater) {
        // Parent is null and attach is false, so the caller places the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentRuleDetail, null, false, null);
    }
}
