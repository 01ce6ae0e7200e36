/*
 * Shows a TitleOrDescribeBean as one row of a multitype list. onCreateViewHolder inflates
 * item_agreement, the ViewHolder fills its two text fields through ButterKnife, and
 * onBindViewHolder copies the bean's title and describe text into them each time the row is shown.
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

public class AgreementProvider extends ItemViewBinder<TitleOrDescribeBean, AgreementProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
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
