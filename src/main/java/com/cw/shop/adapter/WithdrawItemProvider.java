package com.cw.shop.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.shop.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One withdraw amount of a grid; the bean's title is the amount in yuan and isSelected marks the
 * chosen one. Type 1 (the default) is the fast grid, 2 the daily grid. A tap reports the position
 * inside this provider's own grid.
 */
public class WithdrawItemProvider extends ItemViewBinder<TitleOrDescribeBean, WithdrawItemProvider.ViewHolder> {

    private int type = 1;
    private WithdrawItemClickListener listener;

    public WithdrawItemProvider() {
    }

    public WithdrawItemProvider(int type) {
        this.type = type;
    }

    public void setItemClickListener(WithdrawItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_withdraw, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull TitleOrDescribeBean item) {
        holder.tvMoney.setText(item.getTitle() + "元");
        holder.tvDescribe.setText(type == 2 ? "普通提现" : "快速提现");
        if (item.isSelected()) {
            holder.llItem.setBackgroundResource(R.drawable.option_box_selected);
            holder.tvMoney.setTextColor(Color.parseColor("#FFA100"));
        } else {
            holder.llItem.setBackgroundResource(R.drawable.option_box_normal);
            holder.tvMoney.setTextColor(Color.parseColor("#3E3A39"));
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(getPosition(holder));
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface WithdrawItemClickListener {
        void onItemClick(int position);
    }
}
