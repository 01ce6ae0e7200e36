/*
 * Renders one full-width product card from a Product. Binding wires a click to that product's
 * detail page and loads the title and image. It formats the monthly sales, shows or hides the
 * coupon container by coupon price, and writes the hand price, the struck-through original price
 * with a ￥ prefix, and the rebate. ButterKnife fills the holder's views when the holder is
 * created, and no sizes are computed here.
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

public class GoodsMainPageItemProvider extends ItemViewBinder<Product, GoodsMainPageItemProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_goods_main_page_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Product item) {

        // Replaced on each bind so a recycled card opens the product it now displays; the listener
        // captures item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(v.getContext(),item.getProductInfo().getId());
            }
        });

        holder.tvTitle.setText(item.getProductInfo().getTitle());
        // Glide binds the load to the image view, so rebinding the view swaps in the new product's
        // image request.
        Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);

        // NumUtil.getBuyNum formats the monthly sales count, followed by a fixed label.
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales().intValue()) + "人已买");
        holder.tvCouponPrice.setText( "" + item.getProductCoupon().getCouponPrice() );

        // Here the coupon container is toggled directly rather than through the price view's
        // parent; a coupon price of 0 or less hides it while the text is still set.
        if (item.getProductCoupon().getCouponPrice() > 0){
            holder.llCouponPrice.setVisibility(View.VISIBLE);
        }else {
            holder.llCouponPrice.setVisibility(View.GONE);

        }
        holder.tvGetPrice.setText("" + item.getProductCoupon().getHandPrice());
        // The ￥ prefix appears only on the original price; the strike-through below is ORed in, so
        // repeated binds leave the paint's flags unchanged.
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice());
        // Strike-through is added to the paint's other flags.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The rebate amount sits between a fixed prefix and a fixed suffix.
        holder.tvRebate.setText("返" + item.getProductCoupon().getRebateMoney() + "元");



    }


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
        @BindView(R.id.tv_get_price)
        TextView tvGetPrice;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.ll_coupon_price)
        LinearLayout llCouponPrice;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the binding class named after this holder and fills the
            // fields; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
