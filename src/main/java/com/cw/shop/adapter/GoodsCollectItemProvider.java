/*
 * Renders one Product as a row of the favourites list. A tap on the row opens the product detail,
 * and a tap on the delete text is reported to an OnDeleteClickLister. The listener comes from the
 * constructor and can be replaced by setOnDeleteClickListener. The delete handler reads the field
 * when tapped, not when bound, so a replacement also reaches rows that are already bound.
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

/**
 * 我的收藏--整个商品item
 */

 public class GoodsCollectItemProvider extends ItemViewBinder<Product, GoodsCollectItemProvider.ViewHolder> {

    /**
     * May be null; the delete handler checks it before each call.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public GoodsCollectItemProvider(OnDeleteClickLister deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    @NonNull
    @Override
    protected GoodsCollectItemProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_collect, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsCollectItemProvider.ViewHolder holder, @NonNull Product item) {
        // Both listeners are reset on each bind, so a recycled row acts on the Product it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(v.getContext(), item.getProductInfo().getId());
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(item);
                }
            }
        });
        //封面
        Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);
        //标题
        holder.tvTitle.setText(item.getProductInfo().getTitle());
        //已买人数
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getProductCoupon().getMonthSales()) + "人已买");
        //优惠券额度
        holder.tvCouponPrice.setText(item.getProductCoupon().getCouponPrice() + "");
        // The coupon block is visible only for a coupon price above zero; at 0 or below it is
        // GONE.
        holder.llCouponPrice.setVisibility(item.getProductCoupon().getCouponPrice() > 0 ? View.VISIBLE : View.GONE);
        //到手价
        holder.tvGetPrice.setText(item.getProductCoupon().getHandPrice() + "");
        //原价
        holder.tvOriginPrice.setText("￥" + item.getProductCoupon().getOriginalPrice() + "");
        // OR-ing the strike-through flag into the existing paint flags crosses out the original
        // price without clearing other flags.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //返
        holder.tvRebate.setText("返" + item.getProductCoupon().getRebateMoney() + "元");
        //店铺名
        holder.tvShop.setText(item.getShopInfo().getShopName());
    }

    /**
     * ButterKnife fills these ten fields from item_goods_collect in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView tvDelete;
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

    /**
     * Takes effect on the next delete tap of any row, since the click handler reads this field at
     * that moment.
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        this.mDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Receives the Product whose delete text was tapped; this class does not remove the row
     * itself.
     */
    public interface OnDeleteClickLister{
        void onDeleteClick(Product item);
    }
}
