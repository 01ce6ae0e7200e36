/*
 * Shows a TitleOrDescribeBean in a list as one row of text taken from its describe value. The
 * item_describe_white layout is inflated without being attached to the parent, since the list
 * attaches it itself.
 */
package com.cw.common.adapter;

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

public class DescribeWhiteProvider extends ItemViewBinder<TitleOrDescribeBean,DescribeWhiteProvider.ViewHolder> {

    @NonNull
    @Override
    protected DescribeWhiteProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_describe_white, parent, false);
        return new DescribeWhiteProvider.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final DescribeWhiteProvider.ViewHolder holder, @NonNull TitleOrDescribeBean item) {

        // Each row gets an empty click listener, which makes the row clickable and takes the tap
        // without any further action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The text is set on every bind, so a recycled holder does not keep the previous item's
        // description.
        holder.tvDescribe.setText(item.getDescribe());
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
