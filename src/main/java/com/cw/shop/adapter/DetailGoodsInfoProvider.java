/*
 * Renders one GoodsDetailInfoBean as the price-and-title block of the goods detail list, as an
 * item binder for the multitype adapter. onCreateViewHolder inflates item_detail_page_desc, and
 * ButterKnife fills the holder's fields. onBindViewHolder writes the hand price, original price,
 * rebate and sales count from the bean's coupon data. It then hands the title and shop type to
 * setTvGoodsNameStyle, which puts a shop label in front of the title and styles the result with
 * spans.
 */
package com.cw.shop.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.CwApplication;
import com.cw.common.ui.witget.RoundBackgroundSpan;
import com.cw.common.ui.witget.RoundStrokeSpan;
import com.cw.common.util.NumUtil;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.GoodsDetailInfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 商品详情页信息提供者
 */

public class DetailGoodsInfoProvider extends ItemViewBinder<GoodsDetailInfoBean,DetailGoodsInfoProvider.ViewHolder> {
    @NonNull
    @Override
    protected DetailGoodsInfoProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_page_desc, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull DetailGoodsInfoProvider.ViewHolder holder, @NonNull GoodsDetailInfoBean item) {
        // Appending "" turns the value into a String, so setText always gets text and never the
        // int overload that would read the value as a resource id.
        holder.tvGetPrice.setText(item.getProductCoupon().getHandPrice() + "");
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice() + "");
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags and crosses out the
        // original price; setting it again on a recycled holder changes nothing.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRebate.setText("下单返" + item.getProductCoupon().getRebateMoney() + "元");
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales()) + "人已买");
        setTvGoodsNameStyle(holder.tvGoodsName, item.getProductInfo().getTitle(), item.getProductInfo().getShopType());
    }

    /**
     * shopType 2 gives 天猫 and 3 gives 天猫超市, while 1 and any other value give 淘宝. The chosen label
     * is prepended to the title and all span ranges index into that combined string.
     */
    private void setTvGoodsNameStyle(TextView tvGoodsName, String title, int shopType) {
        String  shopName;
        switch (shopType) {
            case 1:
                shopName = "淘宝";
                break;
            case 2:
                shopName = "天猫";
                break;
            case 3:
                shopName = "天猫超市";
                break;
            default:
                shopName = "淘宝";
                break;
        }
        String coupon = "";
        title = shopName + title;
        // The label was just prepended, so indexOf finds it at 0. For example, shopType 2 with
        // title "X" gives "天猫X" and a label range of 0 to 2.
        int shopNameStart = title.indexOf(shopName);
        int shopNameEnd = shopNameStart + shopName.length();
        int couponStart = title.indexOf(coupon);
        int couponEnd = couponStart + coupon.length();
        SpannableStringBuilder styledText = new SpannableStringBuilder(title);
        //绘制店铺圆角背景
        styledText.setSpan(new RoundBackgroundSpan(Color.parseColor("#FF3200"), Color.WHITE, 30), shopNameStart, shopNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size span repeats the label's range so the label is drawn at 11dp. dp2px gets the
        // application instance because no view context is passed in here.
        styledText.setSpan(new AbsoluteSizeSpan(ViewUtil.dp2px(CwApplication.getInstance(),11)), shopNameStart, shopNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //绘制优惠券空心圆角背景
        styledText.setSpan(new RoundStrokeSpan(Color.parseColor("#FF3200"), Color.parseColor("#FF3200"), 1, 30), couponStart, couponEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new AbsoluteSizeSpan(ViewUtil.dp2px(CwApplication.getInstance(),11)), couponStart, couponEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //绘制商品名称加粗
        styledText.setSpan(new StyleSpan(Typeface.BOLD), couponEnd, styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(styledText);
    }

    /**
     * Holder whose annotated fields ButterKnife fills in the constructor; each id must exist in
     * the inflated layout or binding fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_get_price)
        TextView tvGetPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
