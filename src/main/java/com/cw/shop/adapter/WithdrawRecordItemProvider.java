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
import com.cw.shop.bean.serverbean.vo.UserWithDraw;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One withdraw record: amount, time and status (1 审核中, 3 已到账). No click.
 */
public class WithdrawRecordItemProvider extends ItemViewBinder<UserWithDraw, WithdrawRecordItemProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserWithDraw item) {
        holder.tvMoney.setText("提现" + item.getMoney() + "元");
        holder.tvTime.setText(item.getCreateTime());
        Integer status = item.getStatus();
        if (status != null && status == 1) {
            holder.tvStatus.setText("审核中");
        } else if (status != null && status == 3) {
            holder.tvStatus.setText("已到账");
        } else {
            holder.tvStatus.setText("");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
