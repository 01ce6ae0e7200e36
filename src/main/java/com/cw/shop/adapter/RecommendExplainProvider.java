/*
 * Supplies the list row for a title-and-description bean. It inflates item_recommend_explain, lets
 * ButterKnife fill the holder's two text fields, then copies the bean's title and description into
 * them on each bind.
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

public class RecommendExplainProvider extends ItemViewBinder<TitleOrDescribeBean, RecommendExplainProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, while parent
        // still supplies the layout params.
        View rootView = inflater.inflate(R.layout.item_recommend_explain, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull TitleOrDescribeBean item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescribe.setText(item.getDescribe());
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle and tvDescribe from the ids in their annotations; the fields stay null
            // until this runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
