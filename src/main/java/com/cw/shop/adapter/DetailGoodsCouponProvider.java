/*
 * Shows a ProductCoupon as the coupon card on a goods detail page. onBindViewHolder picks one of
 * two layouts of text depending on whether the coupon price is zero. A tap on the get-coupon text
 * passes the coupon link to the Listener given to the constructor.
 */
package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.util.NumUtil;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.ProductCoupon;

import me.drakeet.multitype.ItemViewBinder;

public class DetailGoodsCouponProvider extends ItemViewBinder<ProductCoupon, DetailGoodsCouponProvider.ViewHolder> {
    /**
     * May be null; the click handler checks it, so taps then do nothing.
     */
    private Listener listener;

    public DetailGoodsCouponProvider(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_page_coupon, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ProductCoupon data) {
        // A price of exactly zero is treated as no coupon. The card then shows the direct saving
        // instead: original 99.0 minus hand price 79.0 gives 20.0, passed through
        // NumUtil.get2Float.
        if (data.getCouponPrice() == 0) {
            holder.tvCouponTimeLimit.setText("商品优惠时间解释权归店铺所有");
            holder.tvGetCoupon.setText("立即购买");
            holder.tvPricePrefix.setText("立省");
            holder.tvCouponPrice.setText(NumUtil.get2Float(data.getOriginalPrice() - data.getHandPrice()) + "");
            holder.tvCouponName.setText("元");
        } else {
            holder.tvPricePrefix.setText("￥");
            holder.tvCouponName.setText("优惠券");
            holder.tvCouponPrice.setText(data.getCouponPrice() + "");
            // Null or empty times become "", so the split below never sees null; splitting ""
            // yields one empty string, which leaves that end of the range blank.
            String startTime = "";
            if (!TextUtils.isEmpty(data.getCouponStartTime())) {
                startTime = data.getCouponStartTime();
            }
            String endTime = "";
            if (!TextUtils.isEmpty(data.getCouponEndTime())) {
                endTime = data.getCouponEndTime();
            }
            // Only the part before the first space is kept, so "yyyy-MM-dd HH:mm:ss" becomes
            // "yyyy-MM-dd" and then "yyyy.MM.dd" after the replace below.
            String startDate = startTime.split(" ")[0];
            String endDate = endTime.split(" ")[0];
            holder.tvGetCoupon.setText(data.getIsReceive() ? "已领券" : "立即领券");
            holder.tvCouponTimeLimit.setText("使用期限：" + startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        }
        // The handler is attached in both branches, so the no-coupon card also forwards the coupon
        // link.
        holder.tvGetCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) return;
                listener.onCouponClick(data.getCouponLink());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_coupon_time_limit)
        TextView tvCouponTimeLimit;
        @BindView(R.id.tv_get_coupon)
        TextView tvGetCoupon;
        @BindView(R.id.tv_price_prefix)
        TextView tvPricePrefix;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.ll_coupon_price)
        LinearLayout llCouponPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the coupon link of the card whose get-coupon text was tapped.
     */
    public interface Listener {
        /**
         * 点击优惠券
         */
        void onCouponClick(String link);
    }
}
