package com.cw.shop.adapter;

import android.graphics.Color;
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

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One day of the sign-in strip: the day number in a circle, with a line to each neighbour. A
 * signed day (isSelected) is orange with white text, an unsigned one grey. The line between two
 * days is orange when both are signed. No click.
 */
public class SignInProvider extends ItemViewBinder<TitleOrDescribeBean, SignInProvider.ViewHolder> {

    private static final int COLOR_SIGNED_LINE = Color.parseColor("#FFA100");
    private static final int COLOR_UNSIGNED_LINE = Color.parseColor("#DCDDDD");
    private static final int COLOR_SIGNED_TEXT = Color.parseColor("#FFFFFF");
    private static final int COLOR_UNSIGNED_TEXT = Color.parseColor("#898989");

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sign_in, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleOrDescribeBean item) {
        holder.tvDay.setText(item.getTitle());
        if (item.isSelected()) {
            holder.tvDay.setBackgroundResource(R.drawable.sign_in_day_signed);
            holder.tvDay.setTextColor(COLOR_SIGNED_TEXT);
        } else {
            holder.tvDay.setBackgroundResource(R.drawable.sign_in_day_unsigned);
            holder.tvDay.setTextColor(COLOR_UNSIGNED_TEXT);
        }

        int position = getPosition(holder);
        List<?> items = getAdapter().getItems();
        // Signed days are always the first ones, so the line on the left is signed with this day
        // and the line on the right with the next one.
        boolean nextSigned = position + 1 < items.size()
                && items.get(position + 1) instanceof TitleOrDescribeBean
                && ((TitleOrDescribeBean) items.get(position + 1)).isSelected();
        holder.viewLineLeft.setBackgroundColor(item.isSelected() ? COLOR_SIGNED_LINE : COLOR_UNSIGNED_LINE);
        holder.viewLineRight.setBackgroundColor(item.isSelected() && nextSigned ? COLOR_SIGNED_LINE : COLOR_UNSIGNED_LINE);
        // The first day has nothing on its left and the last nothing on its right.
        holder.viewLineLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.viewLineRight.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.view_line_left)
        View viewLineLeft;
        @BindView(R.id.view_line_right)
        View viewLineRight;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
