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
import com.cw.shop.bean.SeekOrderStepBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One step of the "find your order number" guide: title, text and an optional picture (image 0
 * hides it).
 */
public class SeekOrderStepProvider extends ItemViewBinder<SeekOrderStepBean, SeekOrderStepProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_seek_order_step, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeekOrderStepBean item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescribe.setText(item.getDescribe());
        if (item.getImage() != 0) {
            holder.ivStep.setVisibility(View.VISIBLE);
            holder.ivStep.setImageResource(item.getImage());
        } else {
            holder.ivStep.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.iv_step)
        ImageView ivStep;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
