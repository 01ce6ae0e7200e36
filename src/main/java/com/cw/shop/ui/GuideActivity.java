/*
 * Guide screen with two panels: a main panel with buttons and a video panel holding a course video
 * player. When data loading starts, the presenter requests course data; onCourseResult loads the
 * first video URL and first cover image into the player. While the video plays, player progress
 * drives a countdown label. Tapping enter, tapping the countdown, or the player's jump callback
 * opens MainActivity and finishes this screen; the back key does nothing.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.video.JZMediaExoPlayer;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.CourseBean;
import com.cw.shop.mvp.course.contract.CourseContract;
import com.cw.shop.mvp.course.presenter.CoursePresenter;
import com.cw.shop.witget.GuideJzvdStd;

public class GuideActivity extends BaseMvpActivity<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.tv_watch_video)
    TextView tvWatchVideo;
    @BindView(R.id.tv_enter_main)
    TextView tvEnterMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.player)
    GuideJzvdStd player;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initDate() {
        // The answer comes back through onCourseResult or onCourseFail.
        mvpPresenter.getCourse();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setMargin(mActivity, llVideo);

        llMain.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the video panel's layout space while it is hidden.
        llVideo.setVisibility(View.INVISIBLE);

        player.setListener(new GuideJzvdStd.Listener() {
            @Override
            public void onProgress(int progress, long position, long duration) {
                tvCountdown.setVisibility(View.VISIBLE);
                // Integer division truncates: a duration of 15000 and a position of 3400 give
                // 11600 / 1000 = 11, so the label reads "11s 跳过".
                tvCountdown.setText((duration - position) / 1000 + "s 跳过");
            }

            @Override
            public void onJumpClick() {
                MainActivity.start(mActivity);
                GuideActivity.this.finish();
            }

            // The countdown is hidden once playback completes, and with it that way of skipping.
            @Override
            public void onComplite() {
                tvCountdown.setVisibility(View.INVISIBLE);
            }
        });


    }


    /**
     * One handler serves all three ids; it switches on the clicked view's id.
     */
    @OnClick({R.id.tv_watch_video, R.id.tv_enter_main, R.id.tv_countdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_watch_video:
                // Swaps panels only; playback is driven by the player itself.
                llMain.setVisibility(View.INVISIBLE);
                llVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_enter_main:
            // Falls through, so tapping the countdown acts the same as the enter button.
            case R.id.tv_countdown:
                MainActivity.start(mActivity);
                finish();
                break;
        }
    }

    @Override
    public void onGetShareDataResult(ShareBean bean) {

    }

    @Override
    public void onGetShareDataFail(String msg) {

    }

    @Override
    protected void checkClipBoard() {

    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player after the base teardown so playback does not go on after the
        // screen is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void onCourseResult(CourseBean result) {
        // A null result, or null or empty lists, skip that step; only the first video and the
        // first cover are used.
        if (result != null) {
            if (result.getVideos() != null && result.getVideos().size() > 0) {
                //设置播放地址
                player.setUp(result.getVideos().get(0), "", Jzvd.SCREEN_NORMAL, JZMediaExoPlayer.class);
                // Playback starts as soon as the data arrives, even while the video panel is still
                // invisible.
                player.startVideo();
            }
            if (result.getVideoCovers() != null && result.getVideoCovers().size() > 0) {
                //设置封面
                Glide.with(mActivity).load(result.getVideoCovers().get(0)).into(player.thumbImageView);
            }

        }
    }

    @Override
    public void onCourseFail(String msg) {
        // On failure only a toast appears; the screen stays on its main panel.
        ToastUtils.showShort(msg);
    }

}
