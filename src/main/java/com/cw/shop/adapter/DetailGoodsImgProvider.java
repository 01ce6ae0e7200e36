package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cw.shop.R;
import com.cw.shop.bean.GoodsDetailImgsBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One picture of the "宝贝详情" section per row, full width with its own aspect ratio.
 */
public class DetailGoodsImgProvider extends ItemViewBinder<GoodsDetailImgsBean, DetailGoodsImgProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_page_img, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsDetailImgsBean item) {
        Glide.with(holder.ivImg).load(item.getImgs()).into(holder.ivImg);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
