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

/**
 * Base binding for the pay layout. It holds its views and the PayVm. Subclasses do the binding.
 */
public abstract class PaymentBinding extends ViewDataBinding
{
    public final ImageView backButton;
    public final LinearLayout bottomBar;
    public final LinearLayout cardLayout;
    public final ImageView closeButton;
    public final View dividerBottom;
    public final View dividerTop;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayoutCompat optionFive;
    public final LinearLayoutCompat optionFour;
    public final LinearLayoutCompat optionOne;
    public final LinearLayoutCompat optionThree;
    public final LinearLayoutCompat optionTwo;
    public final RecyclerView productList;
    public final RecyclerView recyclerList;
    public final TextView subtitleText;
    public final TextView titleText;
    protected PayVm viewModel;
    
    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     */
    protected PaymentBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerList, final ImageView backButton, final ImageView closeButton, final LinearLayout headerLayout, final LinearLayout cardLayout, final LinearLayout footerLayout, final LinearLayoutCompat optionOne, final LinearLayoutCompat optionTwo, final LinearLayoutCompat optionThree, final LinearLayoutCompat optionFour, final LinearLayoutCompat optionFive, final LinearLayout bottomBar, final TextView titleText, final TextView subtitleText, final View dividerTop, final View dividerBottom, final RecyclerView productList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.productList = productList;
    }
    
    public static PaymentBinding inflate(final LayoutInflater layoutInflater) {
        // The component from this call is not passed on. Inflation below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }
    
    public static PaymentBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // This inflates R.layout.fragment_pay without a parent and without attaching, so the caller adds
        // the root. The layout's binding must extend PaymentBinding.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pay, null, false, bindingComponent);
    }
    
    /**
     * Each subclass stores the view model and queues a rebind.
     */
    public abstract void setViewModel(final PayVm viewModel);
}
