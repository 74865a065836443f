/*
 * Mutable holder for one pay-screen product: setters fill it and getters read it back with no
 * checks. getType returns a fixed layout constant, and ItemModelCallback passes a clicked instance
 * to its receiver.
 */
package app.item;

import com.lansalix.tts.LayoutRes;

import com.weldadex.tts.pay.PayItem;
import com.weldadex.tts.pay.PaymentPeriod;

/**
 * A product of the pay screen: its title, description and price, its id and how it is paid, and whether it is hot,
 * recommended and selected.
 */
public class ItemModel implements PayItem {
    /**
     * Text fields start as empty strings, so their getters return null only after a setter has
     * been given null.
     */
    private String title = "";
    private String desc = "";
    private String price = "";
    /**
     * Stays 0 until setProdId is called.
     */
    private long prodId;
    private boolean hot;
    private boolean alipay;
    private boolean recommend;
    private boolean selected;
    /**
     * Defaults to MONTHLY_SINGLE, and only setPayStyle changes it.
     */
    private PaymentPeriod payStyle = PaymentPeriod.MONTHLY_SINGLE;

    /**
     * Reports the payVhItem layout constant whatever the item's fields hold.
     */
    @Override
    public int getType() {
        return LayoutRes.payVhItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getProdId() {
        return prodId;
    }

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPayStyle(PaymentPeriod payStyle) {
        this.payStyle = payStyle;
    }

    /**
     * Receives the tapped product itself.
     */
    public interface ItemModelCallback {
        void onItemClick(ItemModel item);
    }
}
