/*
 * Binds one Product into a single goods row, and opens the detail screen for that product's id
 * when the row is tapped. onBindViewHolder reads the product info, media info, coupon and shop
 * parts of the Product and calls methods on each of them, so each part must be present.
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

import me.drakeet.multitype.ItemViewBinder;

public class GoodsSingleItemProvider extends ItemViewBinder<Product, GoodsSingleItemProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_single, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Product item) {
        // A new listener is set on each bind and captures this item, so a recycled row opens the
        // product it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(v.getContext(), item.getProductInfo().getId());
            }
        });
        Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);
        holder.tvTitle.setText(item.getProductInfo().getTitle());
        // The month sales number is unboxed with intValue, formatted by NumUtil.getBuyNum, and the
        // buyer suffix is appended.
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales().intValue()) + "人已买");
        holder.tvCouponPrice.setText("" + item.getProductCoupon().getCouponPrice());
        // A coupon price of 0 or less hides the whole coupon block. The text is still set above.
        holder.llCouponPrice.setVisibility(item.getProductCoupon().getCouponPrice() > 0 ? View.VISIBLE : View.GONE);
        holder.tvGetPrice.setText("" + item.getProductCoupon().getHandPrice());
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice());
        // ORs in the strike-through flag so the other paint flags stay; on repeated binds the
        // flags stay the same.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRebate.setText("返" + item.getProductCoupon().getRebateMoney() + "元");
        holder.tvShop.setText(item.getShopInfo().getShopName());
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
