/*
 * This is an abstract binding for the rule screen. The generated subclass gets the views through
 * the constructor and implements setViewModel. inflate() builds it from the fragmentRuleConfig
 * layout with no parent, so the caller has to add the root view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.LayoutRes;
import com.lansalix.tts.rule.RuleVm;

/**
 * Base binding of a voice rule's screen: its default voice, the list of its other voices, and the RuleVm that
 * RuleConfigBinding binds.
 */
public abstract class FragmentRuleBinding extends ViewDataBinding {
    public final ImageView back;
    public final TextView help;
    public final LinearLayout defaultVoice;
    public final RecyclerView voiceList;
    public final TextView addVoice;
    /**
     * This is filled by the subclass's setViewModel and is null until that runs.
     */
    protected RuleVm mViewModel;

    protected FragmentRuleBinding(Object bindingComponent, View root, int localFieldCount, ImageView back,
            TextView help, LinearLayout defaultVoice, RecyclerView voiceList, TextView addVoice) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.help = help;
        this.defaultVoice = defaultVoice;
        this.voiceList = voiceList;
        this.addVoice = addVoice;
    }

    public abstract void setViewModel(RuleVm viewModel);

    public static FragmentRuleBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a container.
        // The null component uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentRuleConfig, null, false, null);
    }
}
