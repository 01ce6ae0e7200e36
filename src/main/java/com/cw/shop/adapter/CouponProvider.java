/*
 * Shows a Product as a coupon row. It inflates item_coupon and loads the product image with Glide.
 * It fills in the title, monthly sales, coupon, hand, original and rebate prices, the shop name,
 * and the number of days until the coupon ends. Tapping the row opens GoodsDetailActivity with the
 * product id.
 */
package com.cw.shop.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.common.util.NumUtil;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.utils.DateUtils;

import java.util.Calendar;

import me.drakeet.multitype.ItemViewBinder;

public class CouponProvider extends ItemViewBinder<Product, CouponProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Product item) {
        // The listener is set again on every bind because holders are reused for other products;
        // the anonymous class captures this bind's final item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.start(view.getContext(), item.getProductInfo().getId());
            }
        });
        Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);
        holder.tvTitle.setText(item.getProductInfo().getTitle());
        // Monthly sales are cut to an int and formatted by NumUtil.getBuyNum before the text
        // suffix is added.
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales().intValue()) + "人已买");

        float couponPrice = item.getProductCoupon().getCouponPrice();
        holder.tvCouponPrice.setText(couponPrice + "");
        // The coupon price block appears only for a positive price: 0.0 gives GONE and 5.0 gives
        // VISIBLE.
        holder.llCouponPrice.setVisibility(couponPrice > 0 ? View.VISIBLE : View.GONE);

        holder.tvGetPrice.setText(item.getProductCoupon().getHandPrice() + "");
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice());
        // Strike-through is added to the paint's other flags.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRebate.setText("返" + item.getProductCoupon().getRebateMoney() + "元");
        // The current time is formatted with the same pattern used for endTime, so
        // DateUtils.getDayDifference parses both strings the same way.
        String curTime = DateUtils.stampToDate(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        // The coupon end date is extended to the last second of that day, so a coupon ending on a
        // date still counts that whole day.
        String endTime = item.getProductCoupon().getCouponEndTime() + " 23:59:59";
        int days = DateUtils.getDayDifference(endTime, curTime, "yyyy-MM-dd HH:mm:ss");
        holder.tvShop.setText(item.getShopInfo().getShopName());
        // The day count from getDayDifference is shown unchanged, with no clamping of zero or
        // negative results.
        holder.tvCoupon.setText("优惠券将于" + days + "天后过期");
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main)
        RoundAngleImageView ivMain;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.ll_coupon_price)
        LinearLayout llCouponPrice;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_get_price)
        TextView tvGetPrice;
        @BindView(R.id.tv_coupon)
        TextView tvCoupon;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
