/*
 * Shows one of three product lists, chosen by the TYPE extra: type 1 is collected goods that can
 * be deleted, type 2 is followed goods and type 3 is claimed coupons. ChannelPresenter loads pages
 * that onChannelListResult appends to items. XRefreshView drives refresh and load-more, and a
 * StateView attached to the refresh view shows loading, content or retry. initDate picks the row
 * provider from type, so it needs initView to have read the extra first.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.ui.witget.SlideRecyclerView;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.CouponProvider;
import com.cw.shop.adapter.GoodsCollectItemProvider;
import com.cw.shop.adapter.GoodsSingleItemProvider;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.channel.contract.ChannelContract;
import com.cw.shop.mvp.channel.presenter.ChannelPresenter;
import com.github.nukc.stateview.StateView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChannelActivity extends BaseMvpActivity<ChannelPresenter> implements ChannelContract.View,
        XRefreshView.XRefreshViewListener {

    /**
     * Intent extra key for the list type; when the extra is missing, the type defaults to 1.
     */
    public static String TYPE = "type";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    SlideRecyclerView rvChannelList;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    private MultiTypeAdapter adapter;
    private Items items = new Items();
    private int offset = 20;
    /**
     * Next page to load; it starts at 1 and advances only after a non-empty page.
     */
    private int page = 1;
    private int type = 1;
    /**
     * Created in initView and used by the showLoading and hideLoading overrides.
     */
    private LoadingDialog loadingDialog;

    //获取布局文件
    @Override
    public int getLayoutId() {
        return R.layout.preferential_collection;
    }

    //学习 MVP 必须要创建对应的 p 层
    @Override
    protected ChannelPresenter createPresenter() {
        return new ChannelPresenter(this);
    }

    // StateView 挂在刷新控件上
    @Override
    protected void initStateView() {
        mStateView = StateView.inject(xrefreshview);
    }

    //设置沉浸式状态栏,这里有一个样式，可以选择
    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    //view 与 数据绑定
    @Override
    protected void initView() {

        // A type other than 1, 2 or 3 sets no title but is still sent in the list request.
        type = getIntent().getIntExtra(TYPE, 1);
        switch (type) {
            case 1:
                title.setText("我的收藏");
                break;
            case 2:
                title.setText("商品关注");
                break;
            case 3:
                title.setText("已领优惠券");
                break;
        }
        //开始进入StateView的Loading状态
        mStateView.showLoading();
        mvpPresenter.getChannelList(type, page, offset);
        loadingDialog = new LoadingDialog(mActivity);
    }

    @Override
    protected void onRetryViewClick() {
        // Retries with the current page value, which has not advanced since the last non-empty
        // result.
        mvpPresenter.getChannelList(type, page, offset);
    }

    @Override
    protected void initDate() {

        xrefreshview.setPinnedTime(1000);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);

        adapter = new MultiTypeAdapter(items);
        // Chooses how Product rows are drawn: coupon rows for type 3, collected rows with a delete
        // callback for type 1, and plain goods rows for any other type.
        if (type == 3) {
            adapter.register(Product.class, new CouponProvider());
        } else if (type == 1) {
            adapter.register(Product.class, new GoodsCollectItemProvider(new GoodsCollectItemProvider.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(Product product) {
                    // Delete only asks the presenter; the row itself is removed later, in
                    // onCancelCollectSuccess.
                    mvpPresenter.toCancelCollect(product);
                }
            }));
        } else {
            adapter.register(Product.class, new GoodsSingleItemProvider());
        }

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvChannelList.setLayoutManager(manager);
        // 这里需要注意，如果要实现多布局开发，一定要在setAdapter前调用adapter.register()方法
        rvChannelList.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Resets page before the request so the response replaces the list, and clears the
        // end-of-data flag so load-more works again.
        page = 1;
        xrefreshview.setLoadComplete(false);
        mvpPresenter.getChannelList(type, page, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        mvpPresenter.getChannelList(type, page, offset);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onChannelListResult(GoodsListBean bean) {
        // Every result stops load-more. A non-empty page also stops the refresh, replaces the rows
        // when page is 1, then appends them and advances page; for example, two full pages of 20
        // leave 40 rows with page set to 3.
        xrefreshview.stopLoadMore();
        mStateView.showContent();
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            xrefreshview.stopRefresh();
            if (page == 1) {
                items.clear();
            }
            items.addAll(bean.getProductList());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            // An empty page ends paging; the retry view appears only if no rows are shown.
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }
    }

    @Override
    public void onChannelListFail(String msg) {
        ToastUtils.showShort(msg);
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
        // Rows already loaded stay visible after a failure; retry replaces only an empty list.
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onCancelCollectSuccess(Product product) {
        // Removes the row that equals the Product passed back, closes any open slide menu, then
        // redraws the list.
        items.remove(product);
        rvChannelList.closeMenu();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelCollectFail(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChannelActivity.class);
        // Without a type argument, the screen opens as the collection list.
        intent.putExtra(TYPE, 1);
        context.startActivity(intent);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        // Loading is shown with the LoadingDialog created in initView rather than with the
        // StateView.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.cancel();
    }

}
