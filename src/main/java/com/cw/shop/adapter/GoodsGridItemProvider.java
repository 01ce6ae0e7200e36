/*
 * Lays out one grid product card for each GoodsItemBean. onCreateViewHolder inflates the card and
 * recomputes iv_size, the square image side, from the screen width. onBindViewHolder sets the
 * card's margins by position parity, attaches a click that starts the detail page, and applies
 * iv_size to the image.
 */
package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.CwApplication;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.common.util.ScreenUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.GoodsItemBean;
import com.cw.shop.ui.GoodsDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsGridItemProvider extends ItemViewBinder<GoodsItemBean, GoodsGridItemProvider.ViewHolder> {

    private int iv_size;
    /**
     * Converted once, when the provider is constructed, so CwApplication.getInstance() must
     * already return the application by then.
     */
    private int dp12 = ViewUtil.dp2px(CwApplication.getInstance(), 12);
    private int dp6 = ViewUtil.dp2px(CwApplication.getInstance(), 6);

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_grid_goods, parent, false);
        // Same formula as the two-column row: with a 1080px screen and 18dp at 54px, 540 - 54 =
        // 486px.
        iv_size = ScreenUtils.getScreenWidth() / 2 - ViewUtil.dp2px(CwApplication.getInstance(), 18);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItemBean item) {

        // Parity picks the order of the values: position 0 passes dp12, 0, dp6, dp12, and position
        // 1 swaps the first and third, passing dp6, 0, dp12, dp12.
        if (holder.getPosition() % 2 == 0) {
            ViewUtil.setMargin(holder.itemView, dp12, 0, dp6, dp12);

        } else {
            ViewUtil.setMargin(holder.itemView, dp6, 0, dp12, dp12);
        }

        // A fresh listener is set on each bind, replacing the one a recycled view carried.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(v.getContext(),1L);
            }
        });

        // Uses iv_size from the most recent onCreateViewHolder, so every card gets the same square
        // image.
        ViewUtil.setSize(holder.ivIcon, iv_size, iv_size);

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundAngleImageView ivIcon;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_get_price)
        TextView tvGetPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;

        ViewHolder(View view) {
            super(view);
            // The fields are filled by the matching binding class. Its Unbinder is discarded, so
            // the fields stay bound.
            ButterKnife.bind(this, view);
        }
    }
}
