/*
 * Shows one red packet row: title, amount, validity period, remark and a status button. Status 1
 * makes the button orange with "去使用" and makes a tap open MainActivity at index 0. Any other
 * status turns the button gray with "已过期", and taps on that row then do nothing.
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

import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.UserPacket;
import com.cw.shop.ui.MainActivity;

import me.drakeet.multitype.ItemViewBinder;

public class RedPacketProvider extends ItemViewBinder<UserPacket, RedPacketProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_redpacket, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final UserPacket item) {
        // The listener is set on every bind, even for non-1 packets, and checks the status at tap
        // time on the item captured for this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus() == 1) {
                    //未使用
                    MainActivity.start(v.getContext(), 0);
                }
            }
        });
        // Both branches set background and text, so a recycled holder never keeps the previous
        // packet's button state.
        if (item.getStatus() == 1) {
            //未使用
            holder.tvButton.setBackgroundResource(R.drawable.round_oringe_ff3200);
            holder.tvButton.setText("去使用");
        } else {
            //已使用    已过期
            holder.tvButton.setBackgroundResource(R.drawable.round_gray_ddd);
            holder.tvButton.setText("已过期");
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvPrice.setText(item.getMoney());
        // Start and end times are joined with " - " exactly as the item returns them, with no
        // reformatting.
        holder.tvTime.setText(item.getCouponStartTime() + " - " + item.getCouponEndTime());
        holder.tvDescribe.setText(item.getRemark());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_button)
        TextView tvButton;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
