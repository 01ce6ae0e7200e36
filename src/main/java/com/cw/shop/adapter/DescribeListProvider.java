/*
 * Shows one Rule.RuleDescribe as a list row. onCreateViewHolder inflates item_describe, the
 * ViewHolder fills its single text field through ButterKnife, and onBindViewHolder sets that field
 * to the item's describe text.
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

import com.cw.shop.R;
import com.cw.shop.bean.Rule;

import me.drakeet.multitype.ItemViewBinder;

public class DescribeListProvider extends ItemViewBinder<Rule.RuleDescribe, DescribeListProvider.ViewHolder> {
    private int id;

    public DescribeListProvider(int id) {
        this.id = id;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // DescribeProvider uses the same item_describe layout, so both providers bind only
        // tv_describe.
        View root = inflater.inflate(R.layout.item_describe, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Rule.RuleDescribe item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The text is set on every bind, which overwrites the text left behind by the previous
        // item in a reused holder.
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
