/*
 * Shows Helper entries as rows whose description expands and collapses on tap. The provider
 * remembers the last tapped row, so tapping another row also collapses the previous one.
 */
package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.Helper;

import me.drakeet.multitype.ItemViewBinder;

public class HelperItemProvider extends ItemViewBinder<Helper, HelperItemProvider.ViewHolder> {

    /**
     * Last tapped row view, shared by all rows bound by this provider. It is null until the first
     * tap.
     */
    private View preView;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_helper, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Helper helper) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the description, then sets the arrow from the new state: 270 degrees
                // when shown, 90 when hidden.
                holder.tvDescribe.setVisibility(holder.tvDescribe.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.ivArrow.setRotation(holder.tvDescribe.getVisibility() == View.VISIBLE ? 270 : 90);
                // A second tap on the same row skips this block and only toggles it. Another row
                // collapses the previous one by finding its views by id.
                if (preView != null && !preView.equals(v)) {
                    preView.findViewById(R.id.tv_describe).setVisibility(View.GONE);
                    preView.findViewById(R.id.iv_arrow).setRotation(90);
                }
                preView = v;
            }
        });
        holder.tvTitle.setText(helper.getTitle());
        holder.tvDescribe.setText(helper.getDescribe());
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
