package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the web page screen: a back button, the page title and the page.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
