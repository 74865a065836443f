/*
 * Abstract binding for the payment layout that exposes its views, two RecyclerView lists, tabs
 * with underlines, price and pay rows and an agreement toggle, plus a PayVm kept for the concrete
 * subclass. The static inflate methods build the fragment_pay view tree and return the binding
 * that goes with it, while setViewModel is left to the subclass that binds the layout's
 * expressions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.tts.R;
import com.weldadex.tts.pay.PayVm;

public abstract class PaymentBinding extends ViewDataBinding
{
    public final ImageView backButton;
    public final LinearLayout agreementRow;
    public final LinearLayout singleTab;
    public final ImageView agreeIcon;
    public final View singleUnderline;
    public final View monthUnderline;
    public final LinearLayout monthTab;
    public final LinearLayout headerLayout;
    public final LinearLayoutCompat priceRow;
    public final LinearLayoutCompat agreeToggle;
    public final LinearLayoutCompat payButton;
    public final LinearLayoutCompat agreementLink;
    public final LinearLayoutCompat priceDetail;
    public final RecyclerView wechatList;
    public final RecyclerView alipayList;
    public final TextView payButtonText;
    public final TextView priceText;
    /**
     * Holds the view model for subclasses; this class never reads it.
     */
    protected PayVm viewModel;
    
    /**
     * Parameter order differs from field order, and several parameters share a type, so a subclass
     * that passes views in the wrong position still compiles but binds the wrong views.
     */
    protected PaymentBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView alipayList, final ImageView backButton, final ImageView agreeIcon, final LinearLayout headerLayout, final LinearLayout singleTab, final LinearLayout monthTab, final LinearLayoutCompat payButton, final LinearLayoutCompat priceDetail, final LinearLayoutCompat agreementLink, final LinearLayoutCompat agreeToggle, final LinearLayoutCompat priceRow, final LinearLayout agreementRow, final TextView priceText, final TextView payButtonText, final View monthUnderline, final View singleUnderline, final RecyclerView wechatList) {
        super(bindingComponent, root, localFieldCount);
        this.alipayList = alipayList;
        this.backButton = backButton;
        this.agreeIcon = agreeIcon;
        this.headerLayout = headerLayout;
        this.singleTab = singleTab;
        this.monthTab = monthTab;
        this.payButton = payButton;
        this.priceDetail = priceDetail;
        this.agreementLink = agreementLink;
        this.agreeToggle = agreeToggle;
        this.priceRow = priceRow;
        this.agreementRow = agreementRow;
        this.priceText = priceText;
        this.payButtonText = payButtonText;
        this.monthUnderline = monthUnderline;
        this.singleUnderline = singleUnderline;
        this.wechatList = wechatList;
    }
    
    public static PaymentBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null binding component.
        return inflate(layoutInflater, null);
    }
    
    public static PaymentBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // This inflates R.layout.fragment_pay without a parent and without attaching, so the caller adds
        // the root. The layout's binding must extend PaymentBinding.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pay, null, false, bindingComponent);
    }
    
    public abstract void setViewModel(final PayVm viewModel);
}
