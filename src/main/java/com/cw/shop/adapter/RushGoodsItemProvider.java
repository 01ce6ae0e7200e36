/*
 * Binds one flash-sale goods row for the single time slot (timeQgList) given at construction. Each
 * bind sets edge margins by position and checks whether the current time of day lies inside the
 * slot and whether coupons remain. Together these two checks choose the buy button's look and
 * where a tap leads. Price, sales and image fields are filled from the RushOrFree item on every
 * bind.
 */
package com.cw.shop.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cw.common.CwApplication;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.common.util.NumUtil;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.net.timeQgList;
import com.cw.shop.bean.serverbean.vo.RushOrFree;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.utils.DateUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RushGoodsItemProvider extends ItemViewBinder<RushOrFree, RushGoodsItemProvider.ViewHolder> {

    /**
     * Ten dp in pixels, computed once per provider from the application context.
     */
    private int dp10 = ViewUtil.dp2px(CwApplication.getInstance(), 10);

    private timeQgList mTimeQgList;

    public RushGoodsItemProvider(@NonNull timeQgList timeQgList) {
        this.mTimeQgList = timeQgList;

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_rush_goods, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final RushOrFree item) {
        // Position 0 and the last position each zero one margin argument (the second and the
        // fourth), while middle rows get dp10 on every side; a single-row list takes the
        // position-0 branch.
        if (holder.getLayoutPosition() == 0) {
            ViewUtil.setMargin(holder.itemView, dp10, 0, dp10, dp10);
        } else if (holder.getLayoutPosition() == getAdapter().getItemCount() - 1) {
            ViewUtil.setMargin(holder.itemView, dp10, dp10, dp10, 0);
        } else {
            ViewUtil.setMargin(holder.itemView, dp10, dp10, dp10, dp10);
        }

        //当前时间
        long currentTime = Long.parseLong(DateUtils.dateToStamp(DateUtils.stampToDate(System.currentTimeMillis(), "HH:mm:ss"), "HH:mm:ss"));
        //开始时间
        long startTime = Long.parseLong(DateUtils.dateToStamp(mTimeQgList.getStartTime(), "HH:mm:ss"));
        //结束时间
        long endTime = Long.parseLong(DateUtils.dateToStamp(mTimeQgList.getEndTime(), "HH:mm:ss"));

        // The current time and both slot bounds all pass through HH:mm:ss text, so only times of
        // day are compared. Both ends are inclusive: a 10:00:00 to 12:00:00 slot accepts 12:00:00
        // but not 12:00:01.
        final boolean canBuy = currentTime >= startTime && currentTime <= endTime;

        //券是否未领完
        boolean hasCoupon = item.getCouponReceiveNum() != item.getCouponTotalNum();
        // Coupons count as gone only when received equals total exactly; for example, 50 received
        // of 100 keeps the row active.
        if (hasCoupon) {
            // Re-enabling is needed because a recycled holder may have been disabled by a sold-out
            // item.
            holder.itemView.setEnabled(true);
            //List条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // canBuy was fixed at bind time, so a tap after the slot ends still passes the
                    // slot id until the row is rebound.
                    if (canBuy) {
                        GoodsDetailActivity.start(v.getContext(), item.getGoodsId(), mTimeQgList.getId());
                    } else {
                        GoodsDetailActivity.start(v.getContext(), item.getGoodsId());
                    }
                }
            });

            //未抢光
            if (canBuy) {
                //可以抢购   可以抢购
                holder.tvBuy.setBackgroundResource(R.drawable.round_gradient_goods_buy);
                holder.tvBuy.setText("马上抢购");
            } else {
                //未开始或已结束   马上抢购
                holder.tvBuy.setBackgroundResource(R.drawable.round_gray_goods_buy);
                holder.tvBuy.setText("马上抢购");
            }

        } else {
            //已抢光
            holder.itemView.setEnabled(false);
            // No listener is set here; the disabled row does not deliver taps.
            holder.tvBuy.setBackgroundResource(R.drawable.round_gray_goods_buy);
            holder.tvBuy.setText("已抢光");
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvBuyNum.setText(NumUtil.getBuyNum(item.getMonthSales()) + "人已买");
        holder.tvCouponPrice.setText(item.getCouponPrice());
        holder.tvRebate.setText("返" + item.getRebateMoney() + "元");
        holder.tvOriginPrice.setText("￥"+item.getOriginalPrice());
        // The strike-through flag is OR-ed into the paint's existing flags so the other paint
        // flags are kept.
        holder.tvOriginPrice.getPaint().setFlags(holder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        holder.handPrice.setText("￥"+item.getHandPrice()+"");
        // Loading into the view replaces any image or pending request left from a recycled row.
        Glide.with(holder.ivMain).load(item.getMainPic()).into(holder.ivMain);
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
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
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
