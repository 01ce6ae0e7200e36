package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.SeekOrderStepProvider;
import com.cw.shop.bean.SeekOrderStepBean;
import com.cw.shop.mvp.orderseek.contract.OrderSeekContract;
import com.cw.shop.mvp.orderseek.presenter.OrderSeekPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Order appeal: the user enters an order number and a phone number to report an order that was
 * not recorded. The steps explain where the order number is found; the history opens
 * OrderSeekRecordActivity.
 */
public class OrderSeekActivity extends BaseMvpActivity<OrderSeekPresenter> implements OrderSeekContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;

    private Items items = new Items();
    private MultiTypeAdapter adapter;

    @Override
    protected OrderSeekPresenter createPresenter() {
        return new OrderSeekPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_seek;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("订单申诉");
    }

    @Override
    protected void initDate() {
        items.add(new SeekOrderStepBean().setTitle("第一步").setDescribe("打开淘宝，进入“我的淘宝”中的“我的订单”。"));
        items.add(new SeekOrderStepBean().setTitle("第二步").setDescribe("点开需要申诉的订单，在订单详情中复制订单编号。"));
        items.add(new SeekOrderStepBean().setTitle("第三步").setDescribe("粘贴订单编号，填写手机号后提交，处理结果可在申诉历史中查看。"));
        adapter = new MultiTypeAdapter(items);
        adapter.register(SeekOrderStepBean.class, new SeekOrderStepProvider());
        rvStep.setLayoutManager(new LinearLayoutManager(mActivity));
        rvStep.setNestedScrollingEnabled(false);
        rvStep.setAdapter(adapter);
    }

    @OnClick({R.id.iv_return, R.id.tv_submit, R.id.tv_seek_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                String orderNumber = etOrderNumber.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(orderNumber)) {
                    ToastUtils.showShort("请输入订单编号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                mvpPresenter.seekOrder(orderNumber, phone);
                break;
            case R.id.tv_seek_record:
                OrderSeekRecordActivity.start(mActivity);
                break;
        }
    }

    @Override
    public void onSeekOrderResult(BaseResultBean baseResultBean) {
        ToastUtils.showShort("提交成功，请在申诉历史中查看结果");
        etOrderNumber.setText("");
        etPhone.setText("");
    }

    @Override
    public void onSeekOrderFail(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderSeekActivity.class));
    }
}
