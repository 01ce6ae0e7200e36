/*
 * Shows a TitleOrDescribeBean as a single-text row. onCreateViewHolder inflates item_describe, the
 * ViewHolder binds tv_describe through ButterKnife, and onBindViewHolder shows only the bean's
 * describe text, so its title is not displayed.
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

import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.shop.R;

import me.drakeet.multitype.ItemViewBinder;

public class DescribeProvider extends ItemViewBinder<TitleOrDescribeBean, DescribeProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This provider shares its layout with DescribeListProvider; renaming tv_describe in it
        // affects both.
        View root = inflater.inflate(R.layout.item_describe, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleOrDescribeBean item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The text is set on every bind, so a reused holder never keeps the text of an earlier
        // item.
        holder.tvDescribe.setText(item.getDescribe());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
