package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.video.JZMediaExoPlayer;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.CourseBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.course.contract.CourseContract;
import com.cw.shop.mvp.course.presenter.CoursePresenter;
import com.cw.shop.utils.LoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Novice course: plays the course video (first video, first cover) and shares the app.
 */
public class CourseActivity extends BaseMvpActivity<CoursePresenter> implements CourseContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.player)
    JzvdStd player;

    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
    private ShareDialog mShareDialog = new ShareDialog();

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("新手教程");
    }

    @Override
    protected void initDate() {
        mvpPresenter.getCourse();
    }

    @Override
    public void onCourseResult(CourseBean result) {
        if (result == null) {
            return;
        }
        // As in GuideActivity, only the first video and the first cover are used.
        if (result.getVideos() != null && result.getVideos().size() > 0) {
            player.setUp(result.getVideos().get(0), "", Jzvd.SCREEN_NORMAL, JZMediaExoPlayer.class);
        }
        if (result.getVideoCovers() != null && result.getVideoCovers().size() > 0) {
            Glide.with(mActivity).load(result.getVideoCovers().get(0)).into(player.thumbImageView);
        }
    }

    @Override
    public void onCourseFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.iv_return, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_share:
                if (UserInfoClass.getInstance().isLogin()) {
                    mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void confirmAction(int position) {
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
    public void onGetShareDataFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first, if the player is in it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CourseActivity.class));
    }
}
