package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.RecommendProvider;
import com.cw.shop.bean.Rule;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.recommend.contract.RecommendContract;
import com.cw.shop.mvp.recommend.presenter.RecommendPresenter;
import com.cw.shop.utils.LoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Invite-friends page: the reward rules in short, a link to the full rules, and an invite button
 * that shares the user's invite link to WeChat or Moments.
 */
public class RecommendActivity extends BaseMvpActivity<RecommendPresenter> implements RecommendContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_rule)
    RecyclerView rvRule;

    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
    private ShareDialog mShareDialog = new ShareDialog();
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("邀请好友");
    }

    @Override
    protected void initDate() {
        Rule process = new Rule();
        process.setId(1);
        process.setTitle("邀请流程");
        process.setDescribe("分享邀请链接给好友");
        process.setDescribe("好友下载并注册");
        process.setDescribe("绑定成功获得奖励");
        items.add(process);

        Rule reward = new Rule();
        reward.setId(2);
        reward.setTitle("邀请奖励");
        reward.setDescribe("好友注册成功得1元");
        reward.setDescribe("好友首单完成得4元");
        reward.setDescribe("之后10单每单得1元");
        items.add(reward);

        adapter = new MultiTypeAdapter(items);
        adapter.register(Rule.class, new RecommendProvider());
        rvRule.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRule.setNestedScrollingEnabled(false);
        rvRule.setAdapter(adapter);
    }

    @OnClick({R.id.iv_return, R.id.tv_rule_explain, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_rule_explain:
                RecommendExplainActivity.start(mActivity);
                break;
            case R.id.tv_invite:
                // The invite link belongs to the user, so sharing needs a login first.
                if (UserInfoClass.getInstance().isLogin()) {
                    mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void confirmAction(int position) {
                            // 0 picks Moments and 1 picks WeChat; any other value keeps the
                            // previous channel.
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
                    LoginUtil.login(mActivity, new LoginUtil.LoginListener() {
                        @Override
                        public void onThirdLoginSuccess(int type, UserInfoBean bean) {
                        }

                        @Override
                        public void onThirdLoginCancel() {
                        }

                        @Override
                        public void onThirdLoginFail(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
                }
                break;
        }
    }

    private void share() {
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.LOCATION").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                mvpPresenter.getShareData();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils.showLong("没有权限");
            }
        }).request();
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendActivity.class));
    }
}
