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
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.ui.GoodsListActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One category cell of a grid: icon and name. With a listener a tap is handed to it; without one
 * a tap opens the goods list of that category alone.
 */
public class GoodsTypeGridItemProvider extends ItemViewBinder<Category, GoodsTypeGridItemProvider.ViewHolder> {

    private Listener listener;

    public GoodsTypeGridItemProvider() {
    }

    public GoodsTypeGridItemProvider(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_type_grid, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Category item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                } else {
                    GoodsListActivity.start(v.getContext(), item);
                }
            }
        });
        Glide.with(holder.ivIcon).load(item.getImg()).into(holder.ivIcon);
        holder.tvName.setText(item.getName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        RoundAngleImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        /**
         * A category cell was tapped.
         */
        void onClick(Category category);

        /**
         * The area outside the grid was tapped (GoodsTypeView).
         */
        void onCancel();
    }
}
