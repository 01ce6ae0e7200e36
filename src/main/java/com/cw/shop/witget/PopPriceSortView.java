package com.cw.shop.witget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;

/**
 * Content of the price-sort popup: 价格从低到高 confirms ShengXu, 价格从高到低 JiangXu. The tapped
 * option is highlighted until reset().
 */
public class PopPriceSortView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#3E3A39");
    private static final int COLOR_SELECTED = Color.parseColor("#FFA100");

    @BindView(R.id.tv_price_asc)
    TextView tvPriceAsc;
    @BindView(R.id.tv_price_desc)
    TextView tvPriceDesc;
    private OnConfirmListener listener;

    public PopPriceSortView(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        inflate(context, R.layout.pop_price_sort, this);
        ButterKnife.bind(this);
        reset();
    }

    /**
     * 重置为默认数据: no option highlighted.
     */
    public void reset() {
        tvPriceAsc.setTextColor(COLOR_NORMAL);
        tvPriceDesc.setTextColor(COLOR_NORMAL);
    }

    @OnClick({R.id.tv_price_asc, R.id.tv_price_desc})
    public void onViewClicked(View view) {
        reset();
        switch (view.getId()) {
            case R.id.tv_price_asc:
                tvPriceAsc.setTextColor(COLOR_SELECTED);
                if (listener != null) {
                    listener.onConfirm(AscDescEnum.ShengXu);
                }
                break;
            case R.id.tv_price_desc:
                tvPriceDesc.setTextColor(COLOR_SELECTED);
                if (listener != null) {
                    listener.onConfirm(AscDescEnum.JiangXu);
                }
                break;
            default:
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(AscDescEnum ascDesc);
    }
}
