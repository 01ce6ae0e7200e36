package com.cw.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.shop.R;
import com.cw.shop.bean.ShopMainNewUserColumBean;
import com.cw.shop.ui.CourseActivity;
import com.cw.shop.ui.EntrantPreferentialActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the new-user entries of the home page. Each entry's action is chosen by its
 * position: 0 opens the new-user offer page, 1 the beginner course.
 */
public class ShopMainNewUserAdapter extends BaseAdapter {

    private List<ShopMainNewUserColumBean> list = new ArrayList<>();

    public ShopMainNewUserAdapter(List<ShopMainNewUserColumBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_shop_main_new_user, null);
            holder = new Holder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvDescribe = (TextView) convertView.findViewById(R.id.tv_describe);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvDescribe.setText(list.get(position).getDescribe());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        //新人专享
                        EntrantPreferentialActivity.start(v.getContext());
                        break;
                    case 1:
                        //新手教程
                        CourseActivity.start(v.getContext());
                        break;
                    default:
                        break;
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView tvTitle;
        TextView tvDescribe;
    }
}
