/*
 * Shows each LuckyRollBean in a list as a LuckyRollView with a face icon and an inverse icon.
 * Binding sets the icons, a 400 ms duration and an animation-end callback. Both taps and animation
 * ends are forwarded, with the holder, to one listener set through setItemClickListener. The
 * caller then drives the view with that holder through startAnimation and resetAnimation.
 */
package com.cw.common.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.bean.LuckyRollBean;
import com.cw.common.ui.witget.LuckyRollView;
import com.cw.shop.R;

import me.drakeet.multitype.ItemViewBinder;

public class LuckyRollProvider extends ItemViewBinder<LuckyRollBean,LuckyRollProvider.ViewHolder> {

    private ItemClickListener mItemClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_lucky_roll, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull LuckyRollBean item) {
        // The chained setters run on every bind, so a recycled view picks up the new item's icons
        // and a callback tied to this holder.
        holder.luckyRollView.setFaceIcon(item.getFaceIcon())
                .setInverseIcon(item.getInverseIcon())
                .setDuration(400)
                .setAnimateListener(new LuckyRollView.AnimateListener() {
                    @Override
                    public void onAnimationEnd() {
                        // The listener field is read when the animation ends, so whichever
                        // listener is set at that moment receives the event.
                        if (mItemClickListener != null) {
                            mItemClickListener.onAnimationEnd(holder);
                        }
                    }
                });
        holder.luckyRollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder);
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(ViewHolder holder);

        void onAnimationEnd(ViewHolder holder);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.luckyrollview)
        LuckyRollView luckyRollView;
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public LuckyRollView getLuckyRollView() {
            return luckyRollView;
        }
    }

    /**
     * Starts only when the view reports it is not running, so repeated calls during a roll do not
     * restart it. A null holder is ignored.
     */
    public void startAnimation(ViewHolder holder) {
        if (holder != null) {
            LuckyRollView rollView = holder.getLuckyRollView();
            if (!rollView.isRunning()) {
                rollView.start();
            }
        }
    }

    /**
     * Resets whether or not an animation is running. A null holder is ignored.
     */
    public void resetAnimation(ViewHolder holder) {
        if (holder != null) {
            LuckyRollView rollView = holder.getLuckyRollView();
            rollView.reset();
        }
    }

}
