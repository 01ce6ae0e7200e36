/*
 * Renders one Product as a card in the entrance offer list, and a tap opens its detail page. The
 * constructor converts 10dp to pixels once. onBindViewHolder uses that value for margins that
 * depend on the row's position, then fills title, sales, coupon, rebate and price texts and loads
 * the cover with Glide.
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
import com.cw.common.CwApplication;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.common.util.NumUtil;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 入口优惠商品列表项
 */

 public class EntrantPreferentialProvider extends ItemViewBinder<Product, EntrantPreferentialProvider.ViewHolder> {

    /**
     * Pixel value of 10dp, computed once from the application instance and reused on every bind.
     */
    private int dp10;

    public EntrantPreferentialProvider() {
        dp10 = ViewUtil.dp2px(CwApplication.getInstance(),10);
    }

    @NonNull
    @Override
    protected EntrantPreferentialProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_entrant_preferential, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull EntrantPreferentialProvider.ViewHolder holder, @NonNull Product item) {
        // The first row passes 0 as the second margin argument and the last row passes 0 as the
        // fourth. Middle rows pass dp10 in all four slots. A list of one item takes the first
        // branch only, since position 0 is checked first.
        if (holder.getLayoutPosition() == 0) {
            ViewUtil.setMargin(holder.itemView, dp10, 0, dp10, dp10);
        } else if (holder.getLayoutPosition() == getAdapter().getItemCount() - 1) {
            ViewUtil.setMargin(holder.itemView, dp10, dp10, dp10, 0);
        } else {
            ViewUtil.setMargin(holder.itemView, dp10, dp10, dp10, dp10);
        }

        // A new listener is set on each bind, so a recycled view opens the product it now shows,
        // by its product id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(v.getContext(),item.getProductInfo().getId());
            }
        });
        holder.tvTitle.setText(item.getProductInfo().getTitle());
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales()) + "人已买");
        holder.tvCouponPrice.setText(item.getProductCoupon().getCouponPrice() + "");
        // The coupon block is shown only for a coupon price above zero. For example, 5 shows it
        // and 0 sets it GONE, so it takes no space.
        holder.llCouponPrice.setVisibility(item.getProductCoupon().getCouponPrice() > 0 ? View.VISIBLE : View.GONE);
        if (holder.getLayoutPosition()%2 == 0) {
            holder.tvRebate.setText("返现"+ item.getProductCoupon().getRebateMoney() +"元");
        }else {
            holder.tvRebate.setText("返现"+ item.getProductCoupon().getRebateMoney() +"元");
        }
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice() + "");
        // Same strike-through as the other price rows: the existing paint flags are kept and the
        // flag is OR-ed in.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.handPrice.setText("￥" + item.getProductCoupon().getHandPrice());
        Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);
    }

    /**
     * ButterKnife assigns these fields from item_entrant_preferential in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main)
        RoundAngleImageView ivMain;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.ll_coupon_price)
        LinearLayout llCouponPrice;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.hand_price)
        TextView handPrice;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
