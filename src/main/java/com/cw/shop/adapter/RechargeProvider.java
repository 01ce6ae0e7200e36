package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.Recharge;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One recharge option: the amount credited and its price. No payment exists in the app, so a tap
 * only says so.
 */
public class RechargeProvider extends ItemViewBinder<Recharge, RechargeProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Recharge item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("充值暂未开放");
            }
        });
        holder.tvRechargeMoney.setText(item.getRechargeMoney() + "元");
        holder.tvSpendMoney.setText("售价" + item.getSpendMoney() + "元");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_money)
        TextView tvRechargeMoney;
        @BindView(R.id.tv_spend_money)
        TextView tvSpendMoney;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
