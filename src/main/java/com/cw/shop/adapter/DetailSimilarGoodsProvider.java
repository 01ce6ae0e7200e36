package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsDetailActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The "相似推荐" row of the goods detail page: the products of one GoodsListBean in a horizontal
 * list. The bean is bound again on every notifyDataSetChanged of the detail list, so its product
 * list is only copied, never drained.
 */
public class DetailSimilarGoodsProvider extends ItemViewBinder<GoodsListBean, DetailSimilarGoodsProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_detail_similar_goods, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsListBean item) {
        holder.items.clear();
        if (item.getProductList() != null) {
            holder.items.addAll(item.getProductList());
        }
        holder.adapter.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_similar)
        RecyclerView rvSimilar;

        /**
         * Each row keeps its own copy of the products it shows.
         */
        private Items items = new Items();
        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter(items);
            adapter.register(Product.class, new ChildProvider());
            rvSimilar.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvSimilar.setNestedScrollingEnabled(false);
            rvSimilar.setAdapter(adapter);
        }
    }

    /**
     * One similar product: picture, title and the price after coupon. A tap opens its detail page.
     */
    static class ChildProvider extends ItemViewBinder<Product, ChildProvider.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_detail_similar_goods_child, parent, false);
            return new ViewHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Product item) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.start(v.getContext(), item.getProductInfo().getId());
                }
            });
            Glide.with(holder.ivMain).load(item.getProductMediaInfo().getImg()).into(holder.ivMain);
            holder.tvTitle.setText(item.getProductInfo().getTitle());
            holder.tvPrice.setText("￥" + item.getProductCoupon().getHandPrice());
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_main)
            RoundAngleImageView ivMain;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_price)
            TextView tvPrice;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
