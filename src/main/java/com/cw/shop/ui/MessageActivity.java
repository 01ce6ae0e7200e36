package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsSingleItemProvider;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.message.contract.MessageContract;
import com.cw.shop.mvp.message.presenter.MessagePresenter;
import com.github.nukc.stateview.StateView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Message list. The messages are goods, paged by pull-down refresh and load-more.
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View, XRefreshView.XRefreshViewListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * page is the next page to request; it advances only after a non-empty result.
     */
    private int page = 1;
    private int offset = 20;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initStateView() {
        // Loading and retry cover only the list, so the return icon stays reachable.
        mStateView = StateView.inject(xrefreshview);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);
        adapter = new MultiTypeAdapter(items);
        adapter.register(Product.class, new GoodsSingleItemProvider());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDate() {
        title.setText("消息");
        mStateView.showLoading();
        mvpPresenter.getMessage(page, offset);
    }

    @Override
    protected void onRetryViewClick() {
        mvpPresenter.getMessage(page, offset);
    }

    @Override
    public void onMessageResult(GoodsListBean bean) {
        xrefreshview.stopLoadMore();
        mStateView.showContent();
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            xrefreshview.stopRefresh();
            // Page 1 (first load or refresh) replaces the list.
            if (page == 1) {
                items.clear();
            }
            items.addAll(bean.getProductList());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }
    }

    @Override
    public void onMessageFail(String errMsg) {
        ToastUtils.showShort(errMsg);
        if (items.size() == 0) {
            mStateView.showRetry();
        }
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        page = 1;
        // Re-enables load-more, which an earlier empty page turned off.
        xrefreshview.setLoadComplete(false);
        mvpPresenter.getMessage(page, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        mvpPresenter.getMessage(page, offset);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }
}
