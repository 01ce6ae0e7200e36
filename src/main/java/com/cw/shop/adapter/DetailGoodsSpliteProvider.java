package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.shop.R;
import com.cw.shop.bean.GoodsDetailSpliteBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Section divider ("相似推荐", "宝贝详情", "为你推荐"): the bean's icon and text.
 */
public class DetailGoodsSpliteProvider extends ItemViewBinder<GoodsDetailSpliteBean, DetailGoodsSpliteProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_page_splite, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsDetailSpliteBean item) {
        holder.ivIcon.setImageResource(item.getIcon_res_id());
        holder.tvText.setText(item.getText());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
