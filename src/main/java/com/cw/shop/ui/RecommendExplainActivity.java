/*
 * Shows the invite-reward rules screen. initView puts a fixed notice into the describe text view,
 * with one bracketed phrase drawn on a rounded background span. initDate builds three
 * title-and-body beans into a shared Items list, which a MultiTypeAdapter renders through
 * RecommendExplainProvider. The presenter is created here, but this class calls none of its
 * methods, and the back icon only closes the screen.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.FlowLayoutManager;
import com.cw.common.ui.witget.RoundBackgroundSpan;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.RecommendExplainProvider;
import com.cw.shop.mvp.recommendexplain.contract.RecommendExplainContract;
import com.cw.shop.mvp.recommendexplain.presenter.RecommendExplainPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RecommendExplainActivity extends BaseMvpActivity<RecommendExplainPresenter> implements RecommendExplainContract.View {
    @BindView(R.id.rv_rule)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Backing list for the adapter; initDate appends to it, so each further call to initDate would
     * add three more entries.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    @Override
    protected RecommendExplainPresenter createPresenter() {
        return new RecommendExplainPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {

        String text = "用户参加本次活动前，请务必仔细阅读以下活动规则，凡参与本次活动，即视为用户已阅读、理解并同意本次活动规则，如用户对活动规则内容有任何疑问、意见或建议，欢迎关注【微信公众号：优惠喵】反馈。";

        // The phrase is a literal part of text, so indexOf finds it and start is non-negative; end
        // is start plus the phrase length, which is the exclusive end that setSpan expects.
        int start = text.indexOf("【微信公众号：优惠喵】");
        int end = start + "【微信公众号：优惠喵】".length();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        //设置圆角背景
        spannableStringBuilder.setSpan(new RoundBackgroundSpan(0, Color.parseColor("#FFFFA100"), 0, 0),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDescribe.setText(spannableStringBuilder);

    }

    @Override
    protected void initDate() {

        // Each pass fills one bean and appends it, so items holds sections one, two and three in
        // that order; any index past 1 falls to the last branch, so a larger loop bound would
        // repeat section three.
        for (int i = 0; i < 3; i++) {
            TitleOrDescribeBean titleOrDescribeBean = new TitleOrDescribeBean();
            if (i == 0) {
                titleOrDescribeBean.setTitle("一、流程：");
                titleOrDescribeBean.setDescribe("1、邀请人通过优惠喵APP进行物料（图片、文字、链接、商品等）分享；\n" +
                        "2、受邀人（未下载优惠喵APP和未注册过优惠喵的用户群体）通过邀请人分享的物料进行下载、注册、购物等操作；\n" +
                        "3、受邀人和邀请人进行绑定成功，邀请人可获得拉新奖励。\n");
            } else if (i == 1) {
                titleOrDescribeBean.setTitle("二、奖励：");
                titleOrDescribeBean.setDescribe("1、每邀请一个用户下载优惠喵APP并注册成功，邀请人可获得1元奖励红包；\n" +
                        "2、受邀人在优惠喵APP内购物订单完成数为X：\n" +
                        "a、X = 1，即受邀人首次购物订单完成，邀请人可获得4元奖励红包；\n" +
                        "b、X≥2，且X≤11（即除去首次之后完成10次购物订单），每个成功订单完成后，邀请人可获得1元奖励红包，共计10元奖励红包；\n" +
                        "c、X＞11，邀请人将不再获得奖励红包。\n");
            } else {
                titleOrDescribeBean.setTitle("三、说明：");
                titleOrDescribeBean.setDescribe("1、受邀人，指从未下载过优惠喵APP且从未在优惠喵APP进行注册的用户；\n" +
                        "2、受邀人必须通过优惠喵APP购物，如果购物订单后续进行退换货等操作，邀请人将无法获得购物奖励；\n" +
                        "3、如受邀人与邀请人未绑定成功，则邀请人无法享受购物奖励；\n" +
                        "4、以下商品不享受购物奖励：\n" +
                        "    a．聚划算商品\n" +
                        "    b．货到付款商品\n" +
                        "    c．虚拟类产品（手机充值、游戏点卡等）\n" +
                        "    d．特殊订单（淘宝外卖、饿了么等）\n" +
                        "    e．淘金币、淘宝红包、支付宝红包、集分宝、店铺优惠、临时促销、\n" +
                        "    新店大促销等抵扣商品\n" +
                        "5、存有恶意刷奖励的行为，无法享受购物奖励，并收回已发放的奖励。\n");
            }

            items.add(titleOrDescribeBean);
        }

        // register runs before setAdapter because MultiTypeAdapter can only bind items whose class
        // has a registered provider.
        adapter = new MultiTypeAdapter(items);
        adapter.register(TitleOrDescribeBean.class, new RecommendExplainProvider());

        mRecyclerView.setLayoutManager(new FlowLayoutManager());
        // Turning off nested scrolling stops the list from coordinating its scroll with a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mRecyclerView.setAdapter(adapter);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_explain;
    }

    /**
     * Bound only to the back icon, so any click here closes the activity without checking the
     * view.
     */
    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Launches this screen with an explicit intent that carries no extras, because initView and
     * initDate need no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendExplainActivity.class));
    }
}
