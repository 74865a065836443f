/*
 * Abstract base for the synthesis screen's binding: it holds final references to the layout's
 * views and the current SynthesisVm, and inflates fragment_synthesis through the data binding
 * library. A concrete subclass picks each view out of its binding array, passes them to the
 * constructor in a fixed order, and implements setVm to schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.R;

public abstract class SynthesisBinding
        extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView baiduList;
    /**
     * Set by the subclass's setVm and read during rebinds and by its inverse text listener; null
     * until a vm is set.
     */
    protected com.weldadex.tts.synthesis.SynthesisVm vm;
    /**
     * The one view here that the subclass binds in both directions, through the vm's search text.
     */
    public final android.widget.EditText inputText;
    public final android.view.View divider;
    public final android.widget.LinearLayout sectionOne;
    public final android.widget.LinearLayout sectionTwo;
    public final android.widget.LinearLayout sectionThree;
    public final androidx.recyclerview.widget.RecyclerView microsoftList;
    public final androidx.appcompat.widget.AppCompatSeekBar speedSeekBar;
    public final android.widget.LinearLayout sectionFour;
    public final androidx.recyclerview.widget.RecyclerView tencentList;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelSix;
    public final androidx.recyclerview.widget.RecyclerView volcList;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers;
     * each view argument is stored as given.
     */
    protected SynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView baiduList, android.widget.EditText inputText, android.view.View divider, android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo, android.widget.LinearLayout sectionThree, androidx.recyclerview.widget.RecyclerView microsoftList, androidx.appcompat.widget.AppCompatSeekBar speedSeekBar, android.widget.LinearLayout sectionFour, androidx.recyclerview.widget.RecyclerView tencentList, android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree, android.widget.TextView labelFour, android.widget.TextView labelFive, android.widget.TextView labelSix, androidx.recyclerview.widget.RecyclerView volcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baiduList = baiduList;
        this.inputText = inputText;
        this.divider = divider;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.microsoftList = microsoftList;
        this.speedSeekBar = speedSeekBar;
        this.sectionFour = sectionFour;
        this.tencentList = tencentList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.volcList = volcList;
    }
    /**
     * Implementations store the vm and mark it dirty so the next rebind re-reads every observed
     * value from it.
     */
    public abstract void setVm(com.weldadex.tts.synthesis.SynthesisVm Vm);

    /**
     * Delegates with a null component, so binding proceeds without a custom DataBindingComponent.
     */
    public static SynthesisBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static SynthesisBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent and unattached, so the caller adds the root view itself. The
        // layout must resolve to a SynthesisBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_synthesis, null, false, component);
    }
}
