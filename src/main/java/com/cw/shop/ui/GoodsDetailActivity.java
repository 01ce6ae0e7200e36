/*
 * Shows one product's detail page, driven by a product id and flash-sale extras read from the
 * launching intent. Those values go to the presenter, and when the detail arrives the screen fills
 * a square banner (an optional video first, then preview images) and a multi-type list of rows. It
 * then requests similar goods and recommended goods, and their asynchronous results are slotted
 * into that same list. The buy button and the coupon row share one flow: Taobao login if needed,
 * coupon collection, a two-second dialog, then the coupon link opens in a Baichuan H5 page, and a
 * payment result there is reported back as an order. mProduct is set only by onGetDetailSuccess
 * and is read by the buy, collect and share handlers, so those expect the detail to have loaded
 * first.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.qssq666.banner.Banner;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.bean.DeviceProperty;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.video.JZMediaExoPlayer;
import com.cw.common.ui.video.MJzController;
import com.cw.common.ui.witget.DialogGetCoupon;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.Lg;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.DetailGoodsCouponProvider;
import com.cw.shop.adapter.DetailGoodsImgProvider;
import com.cw.shop.adapter.DetailGoodsInfoProvider;
import com.cw.shop.adapter.DetailGoodsShopProvider;
import com.cw.shop.adapter.DetailGoodsSpliteProvider;
import com.cw.shop.adapter.DetailSimilarGoodsProvider;
import com.cw.shop.adapter.GoodsDoubleItemProvider;
import com.cw.shop.bean.GoodsDetailImgsBean;
import com.cw.shop.bean.GoodsDetailInfoBean;
import com.cw.shop.bean.GoodsDetailSpliteBean;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.ProductBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.ProductCoupon;
import com.cw.shop.bean.serverbean.vo.QgCategory;
import com.cw.shop.bean.serverbean.vo.ShopInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.goodsdetail.contract.GoodsDetailContract;
import com.cw.shop.mvp.goodsdetail.presenter.GoodsDetailPresenter;
import com.cw.shop.utils.BaichuanUtil;
import com.cw.shop.utils.LogUtils;
import com.cw.shop.utils.LoginUtil;
import com.cw.shop.utils.ShopUtils;
import com.github.nukc.stateview.StateView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the coupon provider's listener, so taps on the coupon row arrive in onCouponClick,
 * the same method the bottom buy button calls.
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailContract.Presenter> implements GoodsDetailContract.View, DetailGoodsCouponProvider.Listener {

    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_have_video_indecator)
    LinearLayout llHaveVideoIndecator;
    /**
     * Rows backing adapter_details, in this order: info, optional coupon, shop, the "相似推荐"
     * splitter, similar goods once loaded, the "宝贝详情" splitter, detail images, the "为你推荐"
     * splitter, then recommended goods appended at the end.
     */
    private Items details = new Items();
    private MultiTypeAdapter adapter_details;
    /**
     * Holds -1 when the intent carried no "goods_id" extra; initDate then closes the screen.
     */
    private long goods_id;

    @BindView(R.id.banner)
    Banner banner;
    private MJzController jzVideoView;
    /**
     * Count of type-1 (video) banner entries. onGetDetailSuccess adds at most one video, so it is
     * 0 or 1, and the banner and indicator code treat page 0 as the video only when it is above 0.
     */
    private int vedio_count = 0;
    private LoadingDialog loadingDialog;

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_indecator_img)
    TextView tvIndecatorImg;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Stays 0 until the posted measurement in initView runs; the offset listener checks for 0 to
     * avoid dividing by it.
     */
    private int appbarHeight = 0;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    /**
     * Running sum of vertical scroll deltas in pixels, used only to show the go-to-top button; the
     * go-to-top click resets it to 0.
     */
    private int sumScroll = 0;
    @BindView(R.id.ll_indecator_video)
    LinearLayout llIndecatorVideo;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    private Product mProduct;//商品详情返回的数据
    private QgCategory qgCategory;
    private AlibcTaokeParams alibcTaokeParams = null;
    private DialogGetCoupon mDialogGetCoupon;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still pending.
     */
    private CountDownTimer timer;
    /**
     * Countdown length in seconds; onTicketCollectionSuccess multiplies it by 1000, so the coupon
     * dialog stays up for 2000 ms.
     */
    private int time = 2;
    private ShareDialog mShareDialog = new ShareDialog();
    /**
     * Chosen media for the next share; it persists between share dialog openings.
     */
    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
    /**
     * These defaults match the ones initDate passes to getIntExtra and getBooleanExtra when the
     * extras are absent.
     */
    private int timeQgListId = 0;
    private boolean is_rush = true;


    @Override
    protected GoodsDetailContract.Presenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected void initStateView() {
        mStateView = StateView.inject(flContent, true);
    }

    /**
     * Reads the extras and fires the detail and browse-record requests; the screen stays on the
     * loading view set in initView until a presenter callback replaces it.
     */
    @Override
    protected void initDate() {
        Intent intent = getIntent();
        if (intent != null) {
            // start(Context, long) puts only this extra, so for that entry point timeQgListId
            // falls back to 0 and is_rush to true.
            goods_id = intent.getLongExtra("goods_id", -1);
            timeQgListId = intent.getIntExtra("timeQgListId", 0);
            is_rush = intent.getBooleanExtra("is_rush", true);
        }
        // Finishing and returning here keeps a missing id from reaching the presenter.
        if (goods_id == -1) {
            ToastUtils.showShort("id 为空");
            finish();
            return;
        }
        mvpPresenter.getDetail(goods_id, timeQgListId, is_rush);
        mvpPresenter.setBrowseRecord(goods_id);
        alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
    }

    /**
     * Walks the list and counts entries whose type is 1, the type given to the video entry; a null
     * list yields 0. For example, [video, image, image] gives 1.
     */
    private int getVedioCount(List<Banner.ImageInfo> imageInfos) {
        int count = 0;
        if (imageInfos != null) {
            for (Banner.ImageInfo imageInfo : imageInfos) {
                if (imageInfo.getType() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setPaddingSmart(this, llTitle);
        StatusBarUtil.darkMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the JZ player that the banner may have created for the video page.
        Jzvd.releaseAllVideos();
        // the coupon dialog's countdown goes with the screen
        if (timer != null) timer.cancel();
    }

    /**
     * Every bean class put into details needs a provider registered here. MultiTypeAdapter picks
     * the row layout from the item's class, so a new row type must be registered before it is
     * added.
     */
    @Override
    protected void initView() {
        mStateView.setRetryResource(R.layout.layout_page_empty_white);
        loadingDialog = new LoadingDialog(mActivity);
        adapter_details = new MultiTypeAdapter(details);
        adapter_details.register(GoodsListBean.class, new DetailSimilarGoodsProvider());
        adapter_details.register(GoodsDetailInfoBean.class, new DetailGoodsInfoProvider());
        // The coupon provider receives this activity as its listener, which routes row clicks to
        // onCouponClick.
        adapter_details.register(ProductCoupon.class, new DetailGoodsCouponProvider(this));
        adapter_details.register(ShopInfo.class, new DetailGoodsShopProvider());
        adapter_details.register(GoodsDetailSpliteBean.class, new DetailGoodsSpliteProvider());
        adapter_details.register(GoodsDetailImgsBean.class, new DetailGoodsImgProvider());
        adapter_details.register(GoodsDoubleItemBean.class, new GoodsDoubleItemProvider());
        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDetail.setAdapter(adapter_details);
        rvDetail.setFocusableInTouchMode(false);
        rvDetail.requestFocus();
        // Makes the banner a square whose side equals the screen width.
        ViewUtil.setSize(banner, DeviceProperty.getInstance().screenWidth, DeviceProperty.getInstance().screenWidth);
        //获取appbar的高度
        appbar.post(new Runnable() {
            @Override
            public void run() {
                appbarHeight = appbar.getMeasuredHeight();
            }
        });
        //收缩展开的监听
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The offset i is 0 when fully expanded and grows negative while collapsing, so the
            // title bar fades in with scrolling. For example, appbarHeight 600 and i = -300 give
            // alpha = (int)(255 * 0.5) = 127.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int alpha;
                if (appbarHeight == 0) {
                    alpha = 0;
                } else {
                    //Abs(i) 就是滑动的距离
                    alpha = (int) (255 * (Math.abs(i * 1f) / appbarHeight));
                }
                // The white background and the gray title text share one alpha, so they appear
                // together.
                llTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                tvHead.setTextColor(Color.argb(alpha, 70, 70, 70));
            }
        });

        rvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so the sum tracks the distance from the top;
                // the button shows once it passes 4000 pixels.
                sumScroll = sumScroll + dy;
                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
            }
        });
        // Shows the state view's loading layout until onGetDetailSuccess or onGetDetailFail swaps
        // it.
        showLoadingView();
    }

    /**
     * Starts the screen with only a product id; initDate then uses timeQgListId 0 and is_rush
     * true.
     */
    public static void start(Context context, long goods_id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
    }


    /**
     * Convenience overload that passes is_rush as true.
     */
    public static void start(Context context, long goods_id, int timeQgListId) {
        // 默认为true
        start(context, goods_id, timeQgListId, true);
    }

    /**
     * is_rush 区分是否为限时抢购
     */
    public static void start(Context context, long goods_id, int timeQgListId, boolean is_rush) {
        // All three values are read back by initDate under these same keys, so the keys must stay
        // in sync with it.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("timeQgListId", timeQgListId);
        intent.putExtra("is_rush", is_rush);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The dialog is separate from the state view; it covers the page without replacing the
        // loaded content.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.cancel();
    }

    public void showLoadingView() {
        mStateView.showLoading();
    }

    public void showErrorView() {
        mStateView.showRetry();
    }

    public void showContentView() {
        mStateView.showContent();
    }

    @Override
    protected void onRetryViewClick() {
        // Repeats both requests from initDate after the retry layout shown by onGetDetailFail is
        // tapped.
        mvpPresenter.getDetail(goods_id, timeQgListId, is_rush);
        mvpPresenter.setBrowseRecord(goods_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * The tv_buy, tv_collect and fl_share cases read mProduct without a null check, so they rely
     * on onGetDetailSuccess having run.
     */
    @OnClick({R.id.fl_back, R.id.tv_buy, R.id.ll_indecator_video, R.id.tv_indecator_img, R.id.ll_goto_top, R.id.tv_collect, R.id.fl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_buy:
                // The bottom buy button goes through the same coupon decision as a tap on the
                // coupon row.
                onCouponClick(mProduct.getProductCoupon().getCouponLink());
                break;
            case R.id.tv_collect:
                if (UserInfoClass.getInstance().isLogin()) {
                    // getType is the collected flag: 0 means not collected, so collect; 1 means
                    // collected, so cancel. The success callbacks flip it to keep the next tap
                    // correct.
                    if (mProduct.getProductInfo().getType() == 0) {
                        mvpPresenter.toCollectGoods(goods_id);
                    } else {
                        mvpPresenter.toCancelCollect(goods_id);// 取消收藏
                    }
                } else {
                    LoginUtil.login(mActivity, new LoginUtil.LoginListener() {
                        @Override
                        public void onThirdLoginSuccess(int loginType, UserInfoBean userInfoBean) {
                            // After a fresh login this always sends a collect request, whatever
                            // the current type.
                            mvpPresenter.toCollectGoods(goods_id);
                        }

                        @Override
                        public void onThirdLoginFail(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }

                        @Override
                        public void onThirdLoginCancel() {

                        }
                    });
                }

                break;
            case R.id.fl_share:
                // A new listener is attached each time the dialog opens; position 0 picks Moments,
                // position 1 picks a WeChat chat.
                mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void confirmAction(int position) {
                        // Any other position keeps the media chosen last time. This starts as
                        // WEIXIN.
                        switch (position) {
                            case 0:
                                //微信朋友圈
                                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 1:
                                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
                                break;
                        }
                        //分享
                        share();
                    }
                }).show(getSupportFragmentManager());

                break;
            case R.id.ll_goto_top:
                // Resetting the sum makes the next scroll event hide the go-to-top button again.
                sumScroll = 0;
                // The app bar is re-expanded through its behavior, since scrolling the list alone
                // would leave it collapsed.
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    appBarLayoutBehavior.setTopAndBottomOffset(0);//设置与顶部的距离
                }
                MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                rvDetail.dispatchTouchEvent(motionEvent);//发送个假事件，处理了事件消费冲突
                // scrollToPositionWithOffset(0, 0) pins the first row flush to the top; the cast
                // assumes the LinearLayoutManager set in initView.
                if (rvDetail.getLayoutManager() != null) {
                    ((LinearLayoutManager) rvDetail.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                } else
                    rvDetail.scrollToPosition(0);
                break;
            case R.id.ll_indecator_video:
                // Page 0 is the video when one exists and page 1 the first preview image; the
                // page-change listener then updates the indicator.
                banner.getViewPager().setCurrentItem(0);
                break;
            case R.id.tv_indecator_img:
                banner.getViewPager().setCurrentItem(1);
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        // A null password becomes an empty string, and any "￥" characters are removed before it
        // goes into the shared text.
        String tpwd = mProduct.getProductCoupon().getTpwd() == null ? "" : mProduct.getProductCoupon().getTpwd();
        // Builds the WeChat text from the title, the original price, the price after the coupon
        // and the password, one item per line.
        String shareTitle = mProduct.getProductInfo().getTitle() + "\n【在售价】" + mProduct.getProductCoupon().getOriginalPrice()
                + "元" + "\n【券后价】" + mProduct.getProductCoupon().getCouponFinalPrice() + "元\n-----------------\n复制这条信息，(" + tpwd.replaceAll("￥", "") + ")，到【手机 綯 寶】即可查看";
        ShareUtils.getInstance().setShareListener(new ShareUtils.ShareListener() {
            @Override
            public void onSuccess(SHARE_MEDIA media) {
                super.onSuccess(media);
            }
        }).shareText(mActivity, shareTitle, mSHARE_MEDIA);
    }


    /**
     * Opens the coupon link only when a Taobao user name is stored and the Baichuan session is
     * logged in. Otherwise it runs the Taobao login first and opens the link on success; failure
     * shows a toast and cancel does nothing.
     */
    private void openDetailLink() {
        if (TextUtils.isEmpty(UserInfoClass.getInstance().getTbUserName()) || !AlibcLogin.getInstance().isLogin()) {
            LoginUtil.taobaoLogin(mActivity, new LoginUtil.LoginListener() {
                @Override
                public void onThirdLoginSuccess(int loginType, UserInfoBean userInfoBean) {
                    if (mProduct != null) {
                        showUrl(mProduct.getProductCoupon().getCouponLink());
                    }
                }

                @Override
                public void onThirdLoginFail(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }

                @Override
                public void onThirdLoginCancel() {

                }
            });
        } else {
            if (mProduct != null) {
                showUrl(mProduct.getProductCoupon().getCouponLink());
            }
        }
    }

    @Override
    public void onGetDetailSuccess(ProductBean productBean) {
        // Stored first, because every later row and handler reads product data through this field.
        mProduct = productBean.getProduct();
        List<Banner.ImageInfo> imgs = new ArrayList<>();
        // A non-empty video URL adds the video as the first banner entry, with type 1, the video
        // thumbnails as its image and the video URL as its URL.
        if (!TextUtils.isEmpty(productBean.getProduct().getProductMediaInfo().getVideoUrl()))
            imgs.add(new Banner.ImageInfo(productBean.getProduct().getProductMediaInfo().getVideoImgs(), productBean.getProduct().getProductMediaInfo().getVideoUrl(), 1));
        List<String> banner_imgs = new ArrayList<>();
        if (productBean.getProduct().getProductMediaInfo().getPreviewImgs() != null) {
            banner_imgs.addAll(productBean.getProduct().getProductMediaInfo().getPreviewImgs());
        }
        // Preview images follow as plain entries. For example, a video plus three previews gives
        // four entries, vedio_count 1 and an indicator of "0/3".
        for (String s : banner_imgs) {
            imgs.add(new Banner.ImageInfo(s));
        }
        vedio_count = getVedioCount(imgs);

        // With no video and no previews the banner is left unconfigured and the rest of the page
        // is still built.
        if (imgs.size() > 0) {
            /** 禁止轮播图默认滚动 **/
            banner.setEnableAutoScroll(false);
            banner.setBindHolderProvider(new Banner.OnViewBindHolderProvider<Banner.IImgInfo>() {
                @Override
                public View onCreateView(ViewGroup containerView, Banner.IImgInfo imgInfo, int position) {

                    // Only page 0 with a video becomes a player. A single MJzController is created
                    // lazily and reused when the pager rebuilds the page.
                    if (position == 0 && vedio_count > 0) {
                        if (jzVideoView == null) {
                            jzVideoView = new MJzController(mActivity);
                        }
                        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
                        layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;
                        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
                        jzVideoView.setLayoutParams(layoutParams);
                        // The video plays from getUrl through the ExoPlayer engine, while
                        // getImage, the thumbnail passed when the entry was built, fills the
                        // player's cover image.
                        jzVideoView.setUp(imgInfo.getUrl(), JZMediaExoPlayer.class);
                        jzVideoView.startVideoAfterPreloading();
                        Glide.with(mActivity).load(imgInfo.getImage()).into(jzVideoView.thumbImageView);
                        return jzVideoView;
                    } else {
                        ImageView img = new ImageView(containerView.getContext());
                        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
                        layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;
                        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
                        img.setLayoutParams(layoutParams);
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Image pages load their URL with center crop to fill the square banner.
                        Glide.with(img).load(imgInfo.getUrl()).into(img);
                        return img;
                    }
                }

            });
            banner.setNeedTitle(false);
            banner.setPointSize(6);//点的大小
            banner.setPointMargin(10);//点的间距
            banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    ToastUtils.showShort("banner点击 " + position);
                }
            });

            // 滑动 指示器
            banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // 没有视频时不需要切换指示器
                    if (vedio_count == 0) {
                        return;
                    }
                    if (position != 0) {
                        // 图片，正在播放的视频暂停（state 4）
                        if (jzVideoView != null && jzVideoView.state == Jzvd.STATE_PLAYING) {
                            jzVideoView.pause();
                        }
                        tvIndecatorImg.setBackgroundResource(R.drawable.round_gradient_goods_buy);
                        tvIndecatorImg.setText(position - vedio_count + 1 + "/" + (imgs.size() - vedio_count));
                        llIndecatorVideo.setBackgroundResource(R.drawable.round_gray_goods_buy);
                    } else {
                        // 视频
                        tvIndecatorImg.setBackgroundResource(R.drawable.round_gray_goods_buy);
                        tvIndecatorImg.setText("0/" + (imgs.size() - vedio_count));
                        llIndecatorVideo.setBackgroundResource(R.drawable.round_gradient_goods_buy);

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With a video, the pager dots are hidden and the video/image tabs do the job; without
            // one, the dots are shown and the tab container is hidden.
            if (vedio_count > 0) {
                banner.setNeedPoint(false);
            } else {
                banner.setNeedPoint(true);
                llHaveVideoIndecator.setVisibility(View.GONE);
            }
            // Sets the starting indicator text for page 0; it matches what onPageSelected shows
            // for page 0.
            tvIndecatorImg.setText("0/" + (imgs.size() - vedio_count));
            tvIndecatorImg.setBackgroundResource(R.drawable.round_gray_goods_buy);
            banner.setItem(imgs);
        }

        // Row order matters. onGetSimilarGoodsSuccess inserts right after the "相似推荐" splitter,
        // which must follow the shop row.
        details.add(new GoodsDetailInfoBean(mProduct.getProductInfo(), mProduct.getProductCoupon()));
        // The coupon row appears only when both coupon times are set. A coupon type of 1 marks it
        // as already received so the row shows that state.
        if (mProduct.getProductCoupon().getCouponStartTime() != null && mProduct.getProductCoupon().getCouponEndTime() != null) {
            if (mProduct.getProductInfo().getCouponType() == 1) {
                mProduct.getProductCoupon().setIsReceive(true);
            }
            details.add(mProduct.getProductCoupon());//没券不显示这个Item
        }
        details.add(mProduct.getShopInfo());

        details.add(new GoodsDetailSpliteBean(R.mipmap.xiangsi_partition_note, "相似推荐"));
        // The detail images and the recommend splitter come after the similar splitter, so the
        // similar goods inserted later land between the two splitters.
        details.add(new GoodsDetailSpliteBean(R.mipmap.xiangqing_partition_note, "宝贝详情"));
        List<String> details_imgs = new ArrayList<>();
        if (mProduct.getProductMediaInfo().getDetailImgs() != null) {
            details_imgs.addAll(mProduct.getProductMediaInfo().getDetailImgs());
        }
        for (String s : details_imgs) {
            details.add(new GoodsDetailImgsBean(s));
        }
        details.add(new GoodsDetailSpliteBean(R.mipmap.tuijian_partition_note, "为你推荐"));
        // A full refresh is used because all rows were added in one batch.
        adapter_details.notifyDataSetChanged();

        // Only the collected state changes the label here; the uncollected text comes from the
        // layout.
        if (mProduct.getProductInfo().getType() == 1) {
            tvCollect.setText("取消收藏");
        }

        // These results can arrive in either order without disturbing each other: similar goods
        // are inserted relative to the shop row, while recommended goods are appended at the end.
        mvpPresenter.getSimilarGoods(goods_id);
        mvpPresenter.getLikeGoods();
        showContentView();
    }

    @Override
    public void onGetDetailFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // Shows the retry layout set in initView; tapping it runs onRetryViewClick.
        showErrorView();
    }

    @Override
    public void onGetSimilarGoodsSuccess(GoodsListBean goodsListBean) {
        Lg.d("GoodsDetailActivity onGetSimilarGoodsSuccess: 成功获取相似商品");
        // A null or empty list adds nothing, which leaves the similar splitter with no rows
        // beneath it. For example, rows info 0, coupon 1, shop 2 and splitter 3 put the list at
        // index 4; without a coupon, shop 1 gives index 3.
        if (goodsListBean != null && goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {
            // The slot right after the "相似推荐" splitter, which follows the shop row, whether or
            // not the coupon row is there. getSimilarGoods is only requested after those rows are
            // added.
            details.add(details.indexOf(mProduct.getShopInfo()) + 2, goodsListBean);
            adapter_details.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetSimilarGoodsFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onGetSimilarGoodsFail: 获取相似商品失败 " + errorMsg);

    }

    @Override
    public void onGetLikeGoodsSuccess(GoodsListBean goodsListBean) {
        Lg.d("GoodsDetailActivity onGetSimilarGoodsSuccess: 成功获取猜你喜欢");
        if (goodsListBean != null && goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {
            // The rows from ShopUtils.spliteGoods go to the end of the list, below the "为你推荐"
            // splitter.
            details.addAll(ShopUtils.spliteGoods(goodsListBean.getProductList()));
            adapter_details.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetLikeGoodsFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onGetSimilarGoodsFail: 获取猜你喜欢失败 " + errorMsg);
    }

    @Override
    public void onsetBrowseRecordSuccess(BaseResultBean baseResultBean) {
        Lg.d("GoodsDetailActivity onsetBrowseRecordSuccess: 成功添加浏览记录");
    }

    @Override
    public void onsetBrowseRecordFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onsetBrowseRecordFail: 添加浏览记录失败 " + errorMsg);
    }

    @Override
    public void onCollectGoodsSuccess(BaseResultBean baseResultBean) {
        ToastUtils.showShort("收藏成功");
        Lg.d("GoodsDetailActivity onCollectGoodsSuccess: 成功收藏商品");
        // Updating the cached type makes the next tap on tv_collect send a cancel instead of a
        // collect.
        mProduct.getProductInfo().setType(1);// 设置为已经收藏
        tvCollect.setText("取消收藏");
    }

    @Override
    public void onCollectGoodsFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onCollectGoodsFail: 收藏商品失败 " + errorMsg);
        ToastUtils.showShort("收藏失败");
    }

    @Override
    public void onCancelCollectSuccess(BaseResultBean baseResultBean) {
        ToastUtils.showShort("取消收藏成功");
        Lg.d("GoodsDetailActivity onCancelCollectSuccess: 商品取消收藏成功");
        // Resets the flag so the next tap collects again.
        mProduct.getProductInfo().setType(0);// 设置为未收藏
        tvCollect.setText("加入收藏");
    }

    @Override
    public void onCancelCollectFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onCollectGoodsFail: 商品取消收藏失败 " + errorMsg);
        ToastUtils.showShort("取消收藏失败");
    }

    @Override
    public void addOrderSuccess() {
        ToastUtils.showShort("下单成功");
    }

    @Override
    public void addOrderFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onTicketCollectionSuccess(BaseResultBean baseResultBean) {
        Lg.d("GoodsDetailActivity onTicketCollectionSuccess: 成功领取优惠券");
        if (mDialogGetCoupon == null) {
            mDialogGetCoupon = new DialogGetCoupon(mActivity);
        }
        mDialogGetCoupon.show();
        // Marks the coupon as taken in both places the UI reads. The refreshed coupon row shows it
        // as received, and later onCouponClick calls skip collection and open the link.
        mProduct.getProductInfo().setCouponType(1);
        mProduct.getProductCoupon().setIsReceive(true);
        adapter_details.notifyDataSetChanged();

        // Runs for time * 1000 = 2000 ms with 1000 ms ticks that do nothing. Only onFinish
        // matters: it closes the dialog and continues to the coupon link.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timer.cancel();
                mDialogGetCoupon.cancel();
                openDetailLink();
            }
        };
        timer.start();
    }

    @Override
    public void onTicketCollectionFail(String errorMsg) {
        Lg.d("GoodsDetailActivity onCollectGoodsFail: 领取优惠券失败 " + errorMsg);
    }

    /**
     * Opens the URL in the Baichuan H5 page. Its callbacks only log events, except a payment
     * result, which is also written to the log file and reported as an order.
     */
    public void showUrl(String url) {
        BaichuanUtil.getInstance().h5Open().showUrl(this, url, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                //打开电商组件，用户操作中成功信息回调。tradeResult：成功信息（结果类型：加购，支付；交易ID）
                Lg.d("GoodsDetailActivity onTradeSuccess: " + tradeResult.resultType);
                if (tradeResult.resultType.equals(AlibcResultType.TYPECART)) {
                    //加购成功,成功加入购物车
                    Lg.d("GoodsDetailActivity onTradeSuccess: 加购成功");
                } else if (tradeResult.resultType.equals(AlibcResultType.TYPEPAY)) {
                    //支付成功,支付成功的订单Id列表
                    Lg.d("GoodsDetailActivity onTradeSuccess: 支付成功," + "成功订单号为" + tradeResult.payResult.paySuccessOrders);
                    LogUtils.file("支付成功," + "成功订单号为" + tradeResult.payResult.paySuccessOrders);
                    // Only the first paid order id is reported, converted to a String; a null or
                    // empty list reports nothing.
                    if (tradeResult.payResult.paySuccessOrders != null && tradeResult.payResult.paySuccessOrders.size() > 0) {
                        mvpPresenter.addOrder(mProduct, tradeResult.payResult.paySuccessOrders.get(0) + "", qgCategory);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                //打开电商组件失败
                Lg.d("GoodsDetailActivity onFailure: 电商SDK出错,错误码=" + code + " / 错误消息=" + msg);
            }
        });
    }

    /**
     * A coupon price of 0 skips coupon handling and goes straight to the link. Otherwise a stored
     * Taobao user name decides: coupon type 0 requests collection, and the flow continues in
     * onTicketCollectionSuccess, while any other type opens the link. Without a user name, the
     * Taobao login runs first and the same check follows on success.
     */
    @Override
    public void onCouponClick(String couponLink) {
        //如果没有优惠券，直接跳转；
        if (mProduct.getProductCoupon().getCouponPrice() == 0) {
            openDetailLink();
            return;
        }
        //否则进行判断领取优惠券
        if (!TextUtils.isEmpty(UserInfoClass.getInstance().getTbUserName())) {
            if (mProduct.getProductInfo().getCouponType() == 0) {
                mvpPresenter.toTicketCollection(goods_id);
            } else {
                openDetailLink();
            }
        } else {
            LoginUtil.taobaoLogin(mActivity, new LoginUtil.LoginListener() {
                @Override
                public void onThirdLoginSuccess(int loginType, UserInfoBean userInfoBean) {
                    if (mProduct.getProductInfo().getCouponType() == 0) {
                        mvpPresenter.toTicketCollection(goods_id);
                    } else {
                        openDetailLink();
                    }
                }

                @Override
                public void onThirdLoginFail(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }

                @Override
                public void onThirdLoginCancel() {

                }
            });
        }
    }

}
