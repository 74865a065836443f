/*
 * Declares the login screen binding: view references for screen code, a LoginVm variable that
 * subclasses set, and inflate methods for layout LayoutRes.layoutO. The constructor only stores
 * the views a subclass passes in, and setLoginVm is left for that subclass to implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalix.tts.LayoutRes;
import com.weldadex.tts.login.LoginVm;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonEight;

  @NonNull
  public final LinearLayout buttonSeven;

  @NonNull
  public final LinearLayout buttonSix;

  @NonNull
  public final TextView labelTwoFive;

  @NonNull
  public final TextView labelWelcome;

  @NonNull
  public final TextView labelWelcome1;

  @NonNull
  public final ImageView logoView;

  /**
   * Stays null until a subclass's setLoginVm stores a model.
   */
  protected LoginVm mLoginVm;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, LinearLayout buttonEight, LinearLayout buttonSeven, LinearLayout buttonSix,
      TextView labelTwoFive, TextView labelWelcome, TextView labelWelcome1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.buttonEight = buttonEight;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.labelTwoFive = labelTwoFive;
    this.labelWelcome = labelWelcome;
    this.labelWelcome1 = labelWelcome1;
  }

  public abstract void setLoginVm(@Nullable LoginVm loginVm);

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null binding component to the two-argument one; the value
    // returned by getDefaultComponent is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and attachToRoot false, so the caller attaches the
    // returned root view.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.layoutO, null, false, bindingComponent);
  }
}
