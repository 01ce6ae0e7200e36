/*
 * Renders a rule row: a title plus a nested, flow-laid list of the rule's description entries.
 * Each bind builds a fresh MultiTypeAdapter over the rule's descriptions and registers a
 * DescribeListProvider created with the rule id. It then attaches that adapter, with a
 * FlowLayoutManager, to the holder's inner RecyclerView.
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

import com.cw.common.ui.witget.FlowLayoutManager;
import com.cw.shop.R;
import com.cw.shop.bean.Rule;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RecommendProvider extends ItemViewBinder<Rule, RecommendProvider.ViewHolder> {

    private View preView;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_recommend, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull Rule rule) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.tvTitle.setText(rule.getTitle());

        // A new Items list is built per bind, so a recycled holder never shows the previous rule's
        // entries; addAll on a null describe list would throw.
        Items describeItems = new Items();
        describeItems.addAll(rule.getDescribe());

        MultiTypeAdapter describeAdapter = new MultiTypeAdapter(describeItems);
        describeAdapter.register(Rule.RuleDescribe.class,new DescribeListProvider(rule.getId()));

        FlowLayoutManager manager = new FlowLayoutManager();
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        holder.rvDescribe.setNestedScrollingEnabled(false);
        holder.rvDescribe.setLayoutManager(manager);
        holder.rvDescribe.setAdapter(describeAdapter);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_describe)
        RecyclerView rvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
