/*
 * Shows a fixed "see all" row that takes no data from its SeeAllItemBean; tapping it opens
 * RushPurchaseActivity.
 */
package com.cw.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cw.common.CwApplication;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.bean.SeeAllItemBean;
import com.cw.shop.ui.RushPurchaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SeeAllItemProvider extends ItemViewBinder<SeeAllItemBean, SeeAllItemProvider.ViewHolder> {

    private int dp10 = ViewUtil.dp2px(CwApplication.getInstance(),10);
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against parent with attachToRoot false, so the RecyclerView attaches the row
        // itself.
        View rootView = inflater.inflate(R.layout.item_see_all, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeeAllItemBean item) {

        // The item is ignored, so every row of this type behaves the same.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RushPurchaseActivity.start(v.getContext());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind still runs, although this holder has no annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
