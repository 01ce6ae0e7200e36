package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.shop.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Section title of the new-user page ("新人首单特惠") with its describe line.
 */
public class EntrantPreferentialTitleProvider extends ItemViewBinder<TitleOrDescribeBean, EntrantPreferentialTitleProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_entrant_preferential_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleOrDescribeBean item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescribe.setText(item.getDescribe());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
