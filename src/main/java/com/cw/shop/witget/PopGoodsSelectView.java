package com.cw.shop.witget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;

/**
 * Content of the "筛选" popup: a shop type (淘宝 / 天猫) and a price range. 确定 hands the chosen
 * type and the two prices (null when left empty) to the listener; 重置 goes back to 淘宝 with no
 * prices. Dismissing the popup is left to the caller.
 */
public class PopGoodsSelectView extends LinearLayout {

    @BindView(R.id.tv_shop_taobao)
    TextView tvShopTaobao;
    @BindView(R.id.tv_shop_tmall)
    TextView tvShopTmall;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    private ShopTypeEnum shopTypeEnum;
    private OnConfirmListener listener;

    public PopGoodsSelectView(Context context, ShopTypeEnum selected, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        inflate(context, R.layout.pop_goods_select, this);
        ButterKnife.bind(this);
        selectShopType(selected == null ? ShopTypeEnum.TaoBao : selected);
    }

    private void selectShopType(ShopTypeEnum type) {
        shopTypeEnum = type;
        boolean taobao = type == ShopTypeEnum.TaoBao;
        tvShopTaobao.setBackgroundResource(taobao ? R.drawable.option_box_selected : R.drawable.option_box_normal);
        tvShopTaobao.setTextColor(Color.parseColor(taobao ? "#FFA100" : "#3E3A39"));
        tvShopTmall.setBackgroundResource(taobao ? R.drawable.option_box_normal : R.drawable.option_box_selected);
        tvShopTmall.setTextColor(Color.parseColor(taobao ? "#3E3A39" : "#FFA100"));
    }

    /**
     * An empty field gives null. The fields take digits only, and at most 7 of them.
     */
    private Integer getPrice(EditText editText) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return Integer.valueOf(text);
    }

    @OnClick({R.id.tv_shop_taobao, R.id.tv_shop_tmall, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_taobao:
                selectShopType(ShopTypeEnum.TaoBao);
                break;
            case R.id.tv_shop_tmall:
                selectShopType(ShopTypeEnum.TianMao);
                break;
            case R.id.tv_reset:
                selectShopType(ShopTypeEnum.TaoBao);
                etMinPrice.setText("");
                etMaxPrice.setText("");
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm(shopTypeEnum, getPrice(etMinPrice), getPrice(etMaxPrice));
                }
                break;
            default:
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice);
    }
}
