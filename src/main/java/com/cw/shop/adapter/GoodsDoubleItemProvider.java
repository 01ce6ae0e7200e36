/*
 * Renders one list row holding up to two products side by side. onCreateViewHolder inflates the
 * row and recomputes iv_size from the screen width. onBindViewHolder fills each half from its
 * Product (title, monthly sales, coupon price, hand price, struck-through original price, rebate
 * and image) and wires a click that opens that product's detail page. A half whose product or
 * product info is null is made INVISIBLE instead. Holders are recycled, so every bind sets
 * visibility, listeners and image sizes again rather than relying on earlier state.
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
import com.cw.common.util.ScreenUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsDoubleItemProvider extends ItemViewBinder<GoodsDoubleItemBean, GoodsDoubleItemProvider.ViewHolder> {

    /**
     * Side length in pixels of both product images. It is written whenever a holder is created and
     * read on every bind; RecyclerView creates a holder before binding it, so it is set before
     * first use.
     */
    private int iv_size;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_double_goods, parent, false);
        // Half the screen width minus 18dp. For example, on a 1080px-wide screen where 18dp
        // converts to 54px, each image is 540 - 54 = 486px square.
        iv_size = ScreenUtils.getScreenWidth() / 2 - ViewUtil.dp2px(CwApplication.getInstance(), 18);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsDoubleItemBean item) {
        // The half is filled only when both the product and its info are present; otherwise the
        // else branch hides it.
        if (item.getGoods_1() != null && item.getGoods_1().getProductInfo() != null) {
            Product product1 = item.getGoods_1();
            // A new listener replaces any left by an earlier bind, so a recycled row opens the
            // product it now shows. The listener captures product1 and does not re-read it from
            // item.
            holder.llGoods1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.start(v.getContext(),product1.getProductInfo().getId());
                }
            });
            holder.tvGoodsName1.setText(product1.getProductInfo().getTitle());

            // NumUtil.getBuyNum formats the monthly sales count, and a fixed label is appended to
            // the result.
            holder.tvBuyNum1.setText(NumUtil.getBuyNum(product1.getProductCoupon().getMonthSales().intValue()) + "人已买");
            holder.tvCouponPrice1.setText("" + product1.getProductCoupon().getCouponPrice());

            // Without a coupon only the coupon block (the parent of its price) goes.
            holder.llGoods1.setVisibility(View.VISIBLE);
            // A coupon price of 0 hides the coupon block even though its text "0" was already set;
            // any positive value shows the block.
            if (product1.getProductCoupon().getCouponPrice() > 0) {
                ((View) holder.tvCouponPrice1.getParent()).setVisibility(View.VISIBLE);
            }else {
                ((View) holder.tvCouponPrice1.getParent()).setVisibility(View.GONE);
            }


            holder.tvGetPrice1.setText("" + product1.getProductCoupon().getHandPrice());
            // Only the original price gets a leading ￥ sign; the other prices are shown as bare
            // numbers.
            holder.tvOriginPrice1.setText("￥" + product1.getProductCoupon().getOriginalPrice());
            // Strike-through is added to the paint's other flags.
            holder.tvOriginPrice1.getPaint().setFlags(holder.tvOriginPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvRebate1.setText("返" + product1.getProductCoupon().getRebateMoney() + "元");


            // Glide ties the request to the image view, so binding a recycled view replaces the
            // image load started for its previous product.
            Glide.with(holder.ivIcon1).load(product1.getProductMediaInfo().getImg()).into(holder.ivIcon1);
        }else {
            // INVISIBLE, unlike GONE, keeps the empty half's space in the layout, so the second
            // product stays in its own slot.
            holder.llGoods1.setVisibility(View.INVISIBLE);
        }

        // The second half repeats the first half's steps against the _2 views.
        if (item.getGoods_2() != null && item.getGoods_2().getProductInfo() != null) {
            Product product2 = item.getGoods_2();

            holder.llGoods2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.start(v.getContext(),product2.getProductInfo().getId());
                }
            });

            holder.tvGoodsName2.setText(product2.getProductInfo().getTitle());
            holder.tvBuyNum2.setText(NumUtil.getBuyNum(product2.getProductCoupon().getMonthSales().intValue()) + "人已买");
            holder.tvCouponPrice2.setText("" +  product2.getProductCoupon().getCouponPrice());

            // Without a coupon only the coupon block (the parent of its price) goes.
            holder.llGoods2.setVisibility(View.VISIBLE);
            if (product2.getProductCoupon().getCouponPrice() > 0) {
                ((View) holder.tvCouponPrice2.getParent()).setVisibility(View.VISIBLE);
            }else {
                ((View) holder.tvCouponPrice2.getParent()).setVisibility(View.GONE);
            }
            holder.tvGetPrice2.setText("" + product2.getProductCoupon().getHandPrice());
            holder.tvOriginPrice2.setText("￥" + product2.getProductCoupon().getOriginalPrice());
            // ORing in the flag keeps the paint's other flags, and rebinding the same view leaves
            // it unchanged after the first time.
            holder.tvOriginPrice2.getPaint().setFlags(holder.tvOriginPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.tvRebate2.setText("返" + product2.getProductCoupon().getRebateMoney() + "元");


            Glide.with(holder.ivIcon2).load(product2.getProductMediaInfo().getImg()).into(holder.ivIcon2);
        }else {
            // An empty second half is hidden the same way, keeping its space.
            holder.llGoods2.setVisibility(View.INVISIBLE);
        }



        // Both image sizes are applied on every bind, even for a hidden half, using the value from
        // the latest onCreateViewHolder.
        ViewUtil.setSize(holder.ivIcon2, iv_size, iv_size);
        ViewUtil.setSize(holder.ivIcon1, iv_size, iv_size);
    }


    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind finds that class by this holder's class name and runs its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon_1)
        RoundAngleImageView ivIcon1;
        @BindView(R.id.tv_goods_name_1)
        TextView tvGoodsName1;
        @BindView(R.id.tv_coupon_price_1)
        TextView tvCouponPrice1;
        @BindView(R.id.tv_buy_num_1)
        TextView tvBuyNum1;
        @BindView(R.id.tv_get_price_1)
        TextView tvGetPrice1;
        @BindView(R.id.tv_origin_price_1)
        TextView tvOriginPrice1;
        @BindView(R.id.tv_rebate_1)
        TextView tvRebate1;
        @BindView(R.id.ll_goods_1)
        LinearLayout llGoods1;
        @BindView(R.id.iv_icon_2)
        RoundAngleImageView ivIcon2;
        @BindView(R.id.tv_goods_name_2)
        TextView tvGoodsName2;
        @BindView(R.id.tv_coupon_price_2)
        TextView tvCouponPrice2;
        @BindView(R.id.tv_buy_num_2)
        TextView tvBuyNum2;
        @BindView(R.id.tv_get_price_2)
        TextView tvGetPrice2;
        @BindView(R.id.tv_origin_price_2)
        TextView tvOriginPrice2;
        @BindView(R.id.tv_rebate_2)
        TextView tvRebate2;
        @BindView(R.id.ll_goods_2)
        LinearLayout llGoods2;

        ViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept, so the fields stay bound for the holder's whole
            // life.
            ButterKnife.bind(this, view);
        }
    }
}
