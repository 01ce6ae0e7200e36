/*
 * Renders the shop card of the goods detail page from a ShopInfo: icon, shop name and three
 * scores. onCreateViewHolder inflates item_detail_page_shop. onBindViewHolder chooses the icon
 * source and fills the texts, replacing missing scores with a fixed value.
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

import com.bumptech.glide.Glide;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.ShopInfo;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 详情页页面店铺信息提供者
 */

 public class DetailGoodsShopProvider extends ItemViewBinder<ShopInfo, DetailGoodsShopProvider.ViewHolder> {
    @NonNull
    @Override
    protected DetailGoodsShopProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_page_shop, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull DetailGoodsShopProvider.ViewHolder holder, @NonNull ShopInfo item) {
        // When the flag is set, a remote shop-type icon loaded by Glide is shown. Otherwise
        // shopType 1 shows the bundled tmall icon and every other value shows the taobao icon.
        if (item.isShowShopTypeIcon()) {
            Glide.with(holder.ivShopIcon).load(item.getShopTypeIcon()).into(holder.ivShopIcon);
        } else {
            if (item.getShopType() == 1) {
                holder.ivShopIcon.setImageResource(R.mipmap.tmall_icon);
            } else {
                holder.ivShopIcon.setImageResource(R.mipmap.taobao_icon);
            }
        }
        holder.tvShopName.setText(item.getShopName() );
        // A score of zero or below is shown as the fixed text 4.8, so every shop displays a
        // rating. For example, 4.6 shows "4.6" and 0 shows "4.8"; the next two lines follow the
        // same rule.
        holder.tvShopDesc1.setText(item.getDsrScore() > 0 ? item.getDsrScore() + "" :"4.8" );
        holder.tvShopDesc2.setText(item.getServiceScore() > 0 ? item.getServiceScore() + "" :"4.8" );
        holder.tvShopDesc3.setText(item.getShipScore() > 0 ? item.getShipScore() + "" :"4.8" );
    }

    /**
     * ButterKnife fills these fields from item_detail_page_shop when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_icon)
        RoundAngleImageView ivShopIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_desc_1)
        TextView tvShopDesc1;
        @BindView(R.id.tv_shop_desc_2)
        TextView tvShopDesc2;
        @BindView(R.id.tv_shop_desc_3)
        TextView tvShopDesc3;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
