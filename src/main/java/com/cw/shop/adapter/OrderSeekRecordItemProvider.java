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
import com.cw.shop.bean.net.MyOrderListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of the order appeal history: order number, time, status and the remark. No click.
 */
public class OrderSeekRecordItemProvider extends ItemViewBinder<MyOrderListBean.OrderBean, OrderSeekRecordItemProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_seek_record, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyOrderListBean.OrderBean item) {
        holder.tvOrderId.setText("订单号：" + item.getTbOrderId());
        holder.tvTime.setText(item.getChargeTime());
        holder.tvStatus.setText(getStatusText(item.getOrderStatus()));
        holder.tvRemark.setText(item.getRemark());
    }

    /**
     * 订单状态， 0待支付、1已付款待收货、2已成交、3失效、4已完成(已释放)、5待结算、15待处理、16回评、17拒评
     */
    private String getStatusText(int status) {
        switch (status) {
            case 0:
                return "待支付";
            case 1:
                return "已付款待收货";
            case 2:
                return "已成交";
            case 3:
                return "失效";
            case 4:
                return "已完成";
            case 5:
                return "待结算";
            case 15:
                return "待处理";
            case 16:
                return "回评";
            case 17:
                return "拒评";
            default:
                return "";
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
