/*
 * Declares the home screen binding: public final references to the views that screen code uses,
 * the HomeVm variable, and static inflate methods. The constructor only stores the views it is
 * given. HomeFragmentBindingImpl supplies those views from its mapped slots and implements
 * setHomeVm. Both inflate overloads end in ViewDataBinding.inflateInternal with layout
 * LayoutRes.layoutN.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.LayoutRes;
import com.weldadex.tts.home.HomeVm;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial activeButton;

  @NonNull
  public final ImageView additionalButton;

  @NonNull
  public final LinearLayout buttonEight;

  @NonNull
  public final LinearLayout buttonFive;

  @NonNull
  public final LinearLayout buttonFour;

  @NonNull
  public final LinearLayout buttonSeven;

  @NonNull
  public final LinearLayoutCompat buttonSix;

  @NonNull
  public final LinearLayoutCompat buttonThree;

  @NonNull
  public final LinearLayout detailsTab;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView homeListView;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThreeSeven;

  @NonNull
  public final TextView labelTwoFive;

  @NonNull
  public final TextView voiceNameText;

  /**
   * Stays null until setHomeVm stores a model.
   */
  protected HomeVm mHomeVm;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial activeButton, ImageView additionalButton, LinearLayout buttonEight,
      LinearLayout buttonFive, LinearLayout buttonFour, LinearLayout buttonSeven,
      LinearLayoutCompat buttonSix, LinearLayoutCompat buttonThree, LinearLayout detailsTab,
      RelativeLayout headerLayout, RecyclerView homeListView, TextView labelSix,
      TextView labelThreeSeven, TextView labelTwoFive, TextView voiceNameText) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // HomeFragmentBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeButton = activeButton;
    this.additionalButton = additionalButton;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.detailsTab = detailsTab;
    this.headerLayout = headerLayout;
    this.homeListView = homeListView;
    this.labelSix = labelSix;
    this.labelThreeSeven = labelThreeSeven;
    this.labelTwoFive = labelTwoFive;
    this.voiceNameText = voiceNameText;
  }

  /**
   * HomeFragmentBindingImpl stores the model, sets dirty bit 0x8 and requests a rebind.
   */
  public abstract void setHomeVm(@Nullable HomeVm homeVm);

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil returns the app-wide default component, which is null unless one was set
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.layoutN, null, false, bindingComponent);
  }
}
