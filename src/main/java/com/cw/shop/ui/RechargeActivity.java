package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.base.BaseActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.RechargeProvider;
import com.cw.shop.bean.Recharge;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Recharge page: a fixed price list of recharge options. There is no payment service, so nothing
 * is bought here.
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Items items = new Items();
    private MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("充值");
    }

    @Override
    protected void initDate() {
        int[] rechargeMoney = {10, 20, 30, 50, 100, 200};
        String[] spendMoney = {"9.98", "19.96", "29.94", "49.90", "99.80", "199.60"};
        for (int i = 0; i < rechargeMoney.length; i++) {
            Recharge recharge = new Recharge();
            recharge.setId(i + 1);
            recharge.setRechargeMoney(rechargeMoney[i]);
            recharge.setSpendMoney(spendMoney[i]);
            items.add(recharge);
        }
        adapter = new MultiTypeAdapter(items);
        adapter.register(Recharge.class, new RechargeProvider());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }
}
