/*
 * Shows a paged, pull-to-refresh list of products headed by a banner, a guide row and a title
 * block, and lets a logged-in user share a web page. initDate builds a MultiTypeAdapter over the
 * shared items list and asks the presenter for page 1. onGoodsListResult and onGoodsListFail
 * receive the answers and drive the XRefreshView and state views. The page field is the one cursor
 * shared by refresh, load-more and retry: pull-down refresh resets it to 1, and only a non-empty
 * result advances it. Sharing runs from the click to the dialog choice, a permission request,
 * presenter getShareData, and then onGetShareDataResult, which shares to the platform stored in
 * mSHARE_MEDIA.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.bean.ShareBean;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.EntrantPreferentialBannerProvider;
import com.cw.shop.adapter.EntrantPreferentialGuideProvider;
import com.cw.shop.adapter.EntrantPreferentialProvider;
import com.cw.shop.adapter.EntrantPreferentialTitleProvider;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.entrantpreferential.contract.EntrantPreferentialContract;
import com.cw.shop.mvp.entrantpreferential.presenter.EntrantPreferentialPresenter;
import com.cw.shop.utils.LoginUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EntrantPreferentialActivity extends BaseMvpActivity<EntrantPreferentialPresenter> implements EntrantPreferentialContract.View, XRefreshView.XRefreshViewListener, LoginUtil.LoginListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    /**
     * Running total of vertical scroll from onScrolled deltas; it decides whether the go-to-top
     * button shows, and only the go-to-top click resets it to 0.
     */
    private int sumScroll = 0;
    /**
     * Platform for the next share; it starts as WEIXIN and the dialog choice overwrites it before
     * share() runs.
     */
    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
    private ShareDialog mShareDialog = new ShareDialog();
    private MultiTypeAdapter adapter;
    /**
     * Rows in display order: on page 1, a banner image id (Integer), an empty String for the guide
     * row and a TitleOrDescribeBean, followed by the Product entries appended page by page.
     */
    private Items items = new Items();
    /**
     * Next page to request, counted from 1.
     */
    private int page = 1;
    /**
     * Second argument of every getGoodsList call; it never changes from 20.
     */
    private int offset = 20;

    @Override
    protected EntrantPreferentialPresenter createPresenter() {
        return new EntrantPreferentialPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entrant_preferential;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        xrefreshview.setPinnedTime(1000);
        // Pull-up load more calls onLoadMore, which requests the current page value.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);
    }

    @Override
    protected void initDate() {
        adapter = new MultiTypeAdapter(items);
        // Rows are routed to providers by Java class, so the banner must be an Integer and the
        // guide row a String; any other Integer or String added to items would render with these
        // same providers.
        adapter.register(Product.class, new EntrantPreferentialProvider());
        adapter.register(Integer.class, new EntrantPreferentialBannerProvider());
        adapter.register(String.class, new EntrantPreferentialGuideProvider());
        adapter.register(TitleOrDescribeBean.class, new EntrantPreferentialTitleProvider());
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers the total. For example, 4200 down then
                // 300 up gives 3900, which hides the button again.
                sumScroll += dy;
                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
            }
        });
        // First load uses page 1; success moves page to 2.
        mvpPresenter.getGoodsList(page, offset);
    }

    @Override
    protected void onRetryViewClick() {
        // Retry repeats the request for the page that has not loaded yet.
        mvpPresenter.getGoodsList(page, offset);
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Refresh starts over from the first page and turns load more back on, after
        // setLoadComplete(true) switched it off when an empty page arrived.
        page = 1;
        xrefreshview.setLoadComplete(false);
        mvpPresenter.getGoodsList(page, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // page already points past the last loaded page, because onGoodsListResult increments it
        // after each non-empty result.
        mvpPresenter.getGoodsList(page, offset);
    }

    @Override
    public void onGoodsListResult(GoodsListBean goodsListBean) {
        mStateView.showContent();
        xrefreshview.stopLoadMore();
        // A non-null, non-empty product list counts as data; null or empty is treated as the end
        // of the list.
        if (goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {
            xrefreshview.stopRefresh();
            // Page 1 clears everything and rebuilds the three header rows before the products, so
            // a refresh never duplicates them.
            if (page == 1) {
                items.clear();
                items.add(R.mipmap.banner1);
                items.add("");
                TitleOrDescribeBean bean = new TitleOrDescribeBean();
                bean.setDescribe("新人限领取1次新人首单红包");
                bean.setTitle("新人首单特惠");
                items.add(bean);
            }
            items.addAll(goodsListBean.getProductList());
            adapter.notifyDataSetChanged();
            // Example: the first load fetches page 1 and page becomes 2; load more fetches 2,
            // appends it and page becomes 3; a pull-down refresh sets page back to 1 and clears
            // the rows.
            page++;
        } else {
            // The retry screen appears only when nothing has loaded; when rows exist, they stay
            // and load more is simply marked complete.
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }
    }

    @Override
    public void onGoodsListFail(String message) {
        ToastUtils.showShort(message);
        // Both indicators are stopped and page is left unchanged, so the next load more or retry
        // asks for the same page again.
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onRefresh() {

    }

    @OnClick({R.id.iv_return, R.id.iv_share, R.id.tv_bottom_share, R.id.ll_goto_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
            case R.id.tv_bottom_share:
                // Only logged-in users get the share dialog. Otherwise login starts with this
                // activity as listener, and its onThirdLoginSuccess does nothing, so the user taps
                // share again afterwards.
                if (UserInfoClass.getInstance().isLogin()) {
                    mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void confirmAction(int position) {
                            // Position 0 picks WEIXIN_CIRCLE and 1 picks WEIXIN; any other
                            // position keeps the platform used last time.
                            switch (position) {
                                case 0:
                                    mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
                                    break;
                                case 1:
                                    mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
                                    break;
                                default:
                                    break;

                            }
                            share();
                        }
                    }).show(getSupportFragmentManager());
                } else {
                    LoginUtil.login(mActivity, this);
                }
                break;
            case R.id.ll_goto_top:
                // Resetting the total lets the next onScrolled hide the button.
                sumScroll = 0;
                long currentTime = SystemClock.uptimeMillis();
                // Dispatching a cancel touch event ends any drag or fling in progress, so that
                // scrolling does not carry on after the jump to the top.
                final MotionEvent cancelEvent = MotionEvent.obtain(currentTime, currentTime,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                rvList.dispatchTouchEvent(cancelEvent);
                // scrollToPositionWithOffset(0, 0) puts the first row flush with the top; the cast
                // relies on the LinearLayoutManager set in initDate.
                if (rvList.getLayoutManager() != null)
                    ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                else
                    rvList.scrollToPosition(0);
                break;

        }
    }

    /**
     * Asks for the storage and location permission groups first. Login is checked again inside the
     * grant callback; if the user is logged out, a one-off listener fetches share data only after
     * a successful login.
     */
    private void share() {
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.LOCATION").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (UserInfoClass.getInstance().isLogin()) {
                    mvpPresenter.getShareData();
                } else {
                    LoginUtil.login(mActivity, new LoginUtil.LoginListener() {

                        @Override
                        public void onThirdLoginSuccess(int type, UserInfoBean bean) {
                            mvpPresenter.getShareData();
                        }

                        @Override
                        public void onThirdLoginCancel() {

                        }

                        @Override
                        public void onThirdLoginFail(String message) {

                        }
                    });
                }

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils.showLong("没有权限");
            }
        }).request();
    }

    /**
     * Login started from the share button ends here and triggers nothing further.
     */
    @Override
    public void onThirdLoginSuccess(int type, UserInfoBean bean) {

    }

    @Override
    public void onThirdLoginCancel() {

    }

    /**
     * Shares the returned page to the platform chosen in the dialog; the success override only
     * defers to the default behaviour.
     */
    @Override
    public void onGetShareDataResult(ShareBean shareBean) {
        ShareUtils.getInstance().setShareListener(new ShareUtils.ShareListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                super.onSuccess(platform);
            }
        }).shareWeb(mActivity, shareBean.getUserShare(), mSHARE_MEDIA);
    }

    @Override
    public void onGetShareDataFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onThirdLoginFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Launches with no extras, because all the content comes from the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EntrantPreferentialActivity.class));
    }
}
