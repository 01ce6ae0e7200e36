package com.cw.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the top column entries of the mine page. What a tap does is left to the
 * ItemClickListener, which gets the position.
 */
public class MineTopColumAdapter extends BaseAdapter {

    /**
     * Icons by position: 我的订单, 购物红包, 邀请领现金, 优惠券.
     */
    private static final int[] ICONS = {
            R.drawable.mine_colum_order,
            R.drawable.mine_colum_red_packet,
            R.drawable.mine_colum_invite,
            R.drawable.mine_colum_coupon
    };

    private List<String> titles = new ArrayList<>();
    private ItemClickListener listener;

    public MineTopColumAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_shop_main_top_colums, null);
            holder = new Holder();
            holder.imageView = (RoundAngleImageView) convertView.findViewById(R.id.iv);
            holder.textView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.textView.setText(titles.get(position));
        holder.imageView.setImageResource(ICONS[position % ICONS.length]);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView textView;
        RoundAngleImageView imageView;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
