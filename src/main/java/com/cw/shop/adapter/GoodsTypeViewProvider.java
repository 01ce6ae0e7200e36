package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.ui.GoodsListActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Header row of a category's goods list: the sub-categories of the bound category in a grid. A
 * tap on one opens the goods list of the bound (parent) category on that sub-category's tab.
 */
public class GoodsTypeViewProvider extends ItemViewBinder<Category, GoodsTypeViewProvider.ViewHolder> {

    private static final int SPAN_COUNT = 5;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_type_view, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Category item) {
        holder.parent = item;
        holder.items.clear();
        if (item.getSubCategorys() != null) {
            holder.items.addAll(item.getSubCategorys());
        }
        holder.adapter.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_types)
        RecyclerView rvTypes;

        /**
         * The category last bound to this row; the grid's listener opens it as the parent.
         */
        private Category parent;
        private Items items = new Items();
        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter(items);
            adapter.register(Category.class, new GoodsTypeGridItemProvider(new GoodsTypeGridItemProvider.Listener() {
                @Override
                public void onClick(Category category) {
                    GoodsListActivity.start(itemView.getContext(), parent, category);
                }

                @Override
                public void onCancel() {
                }
            }));
            rvTypes.setLayoutManager(new GridLayoutManager(itemView.getContext(), SPAN_COUNT));
            rvTypes.setNestedScrollingEnabled(false);
            rvTypes.setAdapter(adapter);
        }
    }
}
