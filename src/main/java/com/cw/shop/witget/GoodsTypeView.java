package com.cw.shop.witget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;
import com.cw.shop.adapter.GoodsTypeGridItemProvider;
import com.cw.shop.bean.GoodsTypesItemBean;
import com.cw.shop.bean.serverbean.vo.Category;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Content of the "all categories" popup: the categories in a grid on white, and below it an empty
 * area that fills the rest of the popup. A category tap goes to the listener's onClick, a tap on
 * the empty area to its onCancel.
 */
public class GoodsTypeView extends LinearLayout {

    private static final int SPAN_COUNT = 5;

    @BindView(R.id.rv_types)
    RecyclerView rvTypes;
    private GoodsTypeGridItemProvider.Listener listener;
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    public GoodsTypeView(Context context, GoodsTypeGridItemProvider.Listener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_goods_type, this);
        ButterKnife.bind(this);
        adapter = new MultiTypeAdapter(items);
        adapter.register(Category.class, new GoodsTypeGridItemProvider(listener));
        rvTypes.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        rvTypes.setAdapter(adapter);
    }

    public void setTypes(GoodsTypesItemBean bean) {
        items.clear();
        items.addAll(bean.getTypes());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.view_cancel)
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
