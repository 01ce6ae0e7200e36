package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.HelperItemProvider;
import com.cw.shop.bean.net.HelperListBean;
import com.cw.shop.bean.serverbean.vo.Helper;
import com.cw.shop.mvp.helper.contract.HelperContract;
import com.cw.shop.mvp.helper.presenter.HelperPresenter;
import com.github.nukc.stateview.StateView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Help centre: the question list (tap to expand), and the ways on to feedback and to the order
 * appeal.
 */
public class HelperActivity extends BaseMvpActivity<HelperPresenter> implements HelperContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * The server sends the whole list at once; these are passed because the contract asks for
     * them.
     */
    private int page = 1;
    private int offset = 20;

    @Override
    protected HelperPresenter createPresenter() {
        return new HelperPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helper;
    }

    @Override
    protected void initStateView() {
        // Loading and retry cover only the list, so feedback and appeal stay reachable.
        mStateView = StateView.inject(flContent);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("帮助中心");
        adapter = new MultiTypeAdapter(items);
        adapter.register(Helper.class, new HelperItemProvider());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDate() {
        mStateView.showLoading();
        mvpPresenter.getHelperList(page, offset);
    }

    @Override
    protected void onRetryViewClick() {
        mStateView.showLoading();
        mvpPresenter.getHelperList(page, offset);
    }

    @Override
    public void onHelperListResult(HelperListBean helperListBean) {
        if (helperListBean.getHelperList() != null && helperListBean.getHelperList().size() > 0) {
            mStateView.showContent();
            items.clear();
            items.addAll(helperListBean.getHelperList());
            adapter.notifyDataSetChanged();
        } else {
            mStateView.showRetry();
        }
    }

    @Override
    public void onHelperListFail(String errMsg) {
        ToastUtils.showShort(errMsg);
        mStateView.showRetry();
    }

    @OnClick({R.id.iv_return, R.id.tv_feedback, R.id.tv_order_seek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_feedback:
                FeedBackActivity.start(mActivity);
                break;
            case R.id.tv_order_seek:
                OrderSeekActivity.start(mActivity);
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelperActivity.class));
    }
}
