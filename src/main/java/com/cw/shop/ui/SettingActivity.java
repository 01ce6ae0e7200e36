/*
 * Drives the account settings screen: it shows the signed-in user's sex, nickname and mobile, the
 * cache size and the app version, and turns each row tap into a dialog, a presenter call or a
 * login or logout request. The presenter answers through the SettingContract.View callbacks here,
 * and LoginUtil answers through the login and logout listeners. After each change, the labels are
 * refreshed from UserInfoClass by updateUserInfo. Some state spans calls: the chosen share target
 * is kept between the share dialog and the share-data callback, and the static cacheSize text is
 * kept between cache measuring and clearing.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.DialogCheckUpdate;
import com.cw.common.ui.witget.DialogChooseGender;
import com.cw.common.ui.witget.DialogEditMobile;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.AppUtils;
import com.cw.common.util.DbUtil;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.setting.contract.SettingContract;
import com.cw.shop.mvp.setting.presenter.SettingPresenter;
import com.cw.shop.utils.LoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * The activity passes itself as the listener to LoginUtil.login and LoginUtil.logout, so their
 * results come back to the onThird* methods at the bottom.
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View, LoginUtil.LogoutListener, LoginUtil.LoginListener{


    @BindView(R.id.person_data)
    RelativeLayout personData;
    @BindView(R.id.info_mobile_container)
    RelativeLayout infoMobileContainer;
    @BindView(R.id.info_mobile)
    TextView info_mobile;
    @BindView(R.id.info_cache_container)
    RelativeLayout infoCacheContainer;//清理缓存
    @BindView(R.id.info_cache)
    TextView info_cache;
    @BindView(R.id.info_search_container)
    RelativeLayout infoSearchContainer;//清理搜索记录
    @BindView(R.id.info_about_container)
    RelativeLayout infoAboutContainer;//关于
    @BindView(R.id.info_share_container)
    RelativeLayout infoShareContainer;//分享
    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;

    @BindView(R.id.info_sex_container)
    RelativeLayout infoSexContainer;
    @BindView(R.id.info_sex)
    TextView info_sex;

    @BindView(R.id.info_nickname_container)
    RelativeLayout infoNicknameContainer;
    @BindView(R.id.info_nickname)
    TextView info_nickname;
    @BindView(R.id.info_version_container)
    RelativeLayout infoVersionContainer;
    @BindView(R.id.info_version)
    TextView info_version;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rl_contact_us;

    @BindView(R.id.tv_test_bind_tb)
    TextView tvTestBindTb;
    @BindView(R.id.tv_test_bind_wx)
    TextView tvTestBindWx;
    @BindView(R.id.ll_test_info)
    LinearLayout llTestInfo;
    @BindView(R.id.tv_test_follow_gongzhonghao)
    TextView tvTestFollowGongzhonghao;


    private LoadingDialog loadingDialog;
    /**
     * Set only by updateUserInfo while logged in, to the object from UserInfoClass.getInstance().
     * The sex dialog edits this object and sends it to the presenter.
     */
    private UserInfoClass userInfo;//用户信息类

    /**
     * One dialog is created per activity and reused on every share tap; its listener is replaced
     * each time.
     */
    private  ShareDialog mShareDialog = new ShareDialog();

    /**
     * Chosen in the share dialog and read later in onGetShareDataResult, so it must be set before
     * getShareData is called. It stays WEIXIN until a share position is picked.
     */
    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        // Created here because showLoading and hideLoading use it without a null check, so it must
        // exist before the presenter's first request.
        loadingDialog = new LoadingDialog(mActivity);

        //隐藏测试选项
        llTestInfo.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initDate() {
        updateUserInfo();

        // Shows the last known size at once; the static value outlives this activity, so a fresh
        // screen starts with the previous result until the new sum below is ready.
        info_cache.setText(cacheSize);
        try {
            // Adds up the internal cache and, when external storage is mounted, the external
            // cache. Example: 524288 internal plus 1048576 external gives 1572864 bytes, which is
            // formatted as "1.50M".
            long folderSize = getFolderSize(this.getCacheDir());
            if (Environment.getExternalStorageState().equals(   Environment.MEDIA_MOUNTED)) {
                folderSize += getFolderSize(this.getExternalCacheDir());
            }
            cacheSize = getFormatSize(folderSize);
            info_cache.setText(cacheSize);
        }catch (Exception e){
            // On failure, only a log line is written and the label keeps the earlier cacheSize
            // text.
            Log.e("Exception:",e.getMessage());
        }

        info_version.setText("V" + AppUtils.getAppVersionName());
    }

    /**
     * Rebuilds every profile label from UserInfoClass. It is called on screen start, after a
     * login, after a successful update and after the user data is cleared. The logged-out branch
     * blanks the fields and hides the exit row, but it leaves the test labels as they were.
     */
    private void updateUserInfo(){
        if (UserInfoClass.getInstance().isLogin()){
            userInfo = UserInfoClass.getInstance();

            String sex = "";
            // Sex codes 0, 1 and 2 each get a label; any other code leaves the label empty.
            switch (userInfo.getSex()){
                case 0:sex = "未知";break;
                case 1:sex = "男";break;
                case 2:sex = "女";break;
            }

            info_sex.setText(sex);
            info_nickname.setText(userInfo.getNickname());
            // An empty mobile shows the not-bound placeholder rather than a blank field.
            info_mobile.setText(TextUtils.isEmpty(userInfo.getMobile()) ? "未绑定" : userInfo.getMobile());
            llExit.setVisibility(View.VISIBLE);


            // These labels sit in the test row that initView hides.
            tvTestBindTb.setText(TextUtils.isEmpty(userInfo.getTbUserName()) ? "未绑定淘宝" : "已绑定淘宝");
            tvTestBindWx.setText(TextUtils.isEmpty(userInfo.getWxNickName()) ? "未绑定微信" : "已绑定微信");

            tvTestFollowGongzhonghao.setText(userInfo.isFollow() ? "已关注公众号" : "未关注公众号");

        }else {
            info_sex.setText("未知");
            info_nickname.setText("");
            info_mobile.setText("");
            llExit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetUserInfoResult(UserInfoBean bean) {
        // Only reveals the exit row; the profile labels are not refreshed from the bean here.
        llExit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetUserInfoFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onUpdateUserInfoSuccess(UserInfoBean data) {
        ToastUtils.showShort("修改成功");
        // The singleton is updated from the server's reply before updateUserInfo, so the labels
        // show what the server stored rather than what was sent.
        UserInfoClass.getInstance().update(data.getUserInfo());
        updateUserInfo();
    }

    private void removeUserInfo() {
        // Clearing first makes isLogin false, so updateUserInfo takes its logged-out branch.
        UserInfoClass.getInstance().clear();
        updateUserInfo();
    }

    @Override
    public void onBindMobileFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBindInviderFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onUpdateUserInfoFail(String msg) {
        ToastUtils.showShort("修改失败 " + msg);
    }

    @OnClick({R.id.person_data, R.id.info_mobile_container, R.id.info_cache_container,
            R.id.info_search_container,R.id.info_share_container,R.id.info_about_container, R.id.iv_return, R.id.ll_exit, R.id.info_sex_container,
            R.id.info_version_container, R.id.rl_contact_us, R.id.tv_test_bind_tb,R.id.tv_test_bind_wx,R.id.info_nickname_container,
            R.id.tv_test_follow_gongzhonghao
    })
    public void onViewClicked(View view) {
        // For the rows that need an account, a logged-out tap falls through to LoginUtil.login; on
        // success, onThirdLoginSuccess refreshes the labels.
        switch (view.getId()) {
            case R.id.person_data://个人资料
                if (UserInfoClass.getInstance().isLogin()) {
                    PersonDateActivity.start(mActivity);
                }else {
                    //未登录--跳转到登录
                    LoginUtil.login(mActivity,SettingActivity.this);
                }
                break;
            case R.id.info_sex_container://性别
                if (UserInfoClass.getInstance().isLogin()) {
                    // The current sex is passed in for the dialog to start from. Each choice
                    // changes the local object before the request is sent, while the labels only
                    // change in onUpdateUserInfoSuccess.
                    new DialogChooseGender(mActivity, userInfo.getSex(), new DialogChooseGender.Listener() {
                        @Override
                        public void man() {
                            userInfo.setSex(1);
                            mvpPresenter.updateInfo(userInfo);
                        }

                        @Override
                        public void women() {
                            userInfo.setSex(2);
                            mvpPresenter.updateInfo(userInfo);
                        }
                    }).show();
                }else {
                    //未登录--跳转到登录
                    LoginUtil.login(mActivity,SettingActivity.this);
                }
                break;
            case R.id.info_search_container://清理搜索记录
                // Needs no login; the toast shows straight after the call, with no result checked.
                DbUtil.getInstance().clearSearchHistory();
                ToastUtils.showLong("清理成功");
                break;
            case R.id.info_mobile_container://手机
                if (UserInfoClass.getInstance().isLogin()) {
                    new DialogEditMobile(mActivity, new DialogEditMobile.Listener() {
                        @Override
                        public void confirm(String mobile, String code) {
                            // The code is sent together with the number; a failure comes back
                            // through onBindMobileFail.
                            mvpPresenter.bindMobile(mobile,code);
                        }
                    }).show();
                }else {
                    //未登录--跳转到登录
                    LoginUtil.login(mActivity,SettingActivity.this);
                }
                break;
            case R.id.info_cache_container://清理缓存
                // If external storage is mounted, the toast and the "0M" reset need both the
                // internal and the external directory cleared. Otherwise they depend on the
                // internal one.
                boolean isClear = deleteDir(this.getCacheDir());//清除内部缓存
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)){
                    // The external delete is on the left of &&, so it still runs when the internal
                    // delete already failed.
                    isClear = deleteDir(this.getExternalCacheDir()) && isClear;//清除外部缓存
                }
                // When either delete fails, no toast is shown and the size label stays unchanged.
                if (isClear) {

                    ToastUtils.showLong("缓存清理成功");
                    cacheSize = "0M";
                    info_cache.setText(cacheSize);
                }
                break;
            case R.id.info_version_container://版本更新
                // The reply arrives in onGetAppUpdateInfoSuccess or onGetAppUpdateInfoFail.
                mvpPresenter.getAppUpdateInfo();
                break;
            case R.id.ll_exit://退出登录
                if (UserInfoClass.getInstance().isLogin()) {//已登录才退出
                    // The result comes back through onThirdLogoutSuccess or onThirdLogoutFail; on
                    // success the local user data is cleared.
                    LoginUtil.logout(SettingActivity.this);
                }
                break;
            case R.id.iv_return://返回
                finish();
                break;
            case R.id.rl_contact_us://联系客服
                ContactUsActivity.start(mActivity);
                break;
            case R.id.info_share_container://分享
                if (UserInfoClass.getInstance().isLogin()) {
                    mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void confirmAction(int position) {

                            // Position 0 picks the moments target and position 1 the chat target;
                            // any other position keeps the earlier target.
                            switch (position){
                                case 0:
                                    mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
                                    break;
                                case 1:
                                    mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
                                    break;
                            }
                            share();
                        }
                    }).show(getSupportFragmentManager());
                }else {
                    //未登录--跳转到登录
                    LoginUtil.login(mActivity,SettingActivity.this);
                }

                break;
            case R.id.tv_test_bind_tb:
                // These test taps pass no listener, so no result reaches this screen.
                LoginUtil.taobaoLogin(mActivity,null);
                break;
            case R.id.tv_test_bind_wx:
                LoginUtil.weixinLogin(mActivity,null);
                break;
        }
    }

    @Override
    public void onGetAppUpdateInfoSuccess(AppInfoBean bean) {
        // No dialog opens when the server sends no app info or the installed version code is at
        // least the server's. Example: installed 12 and server 12 shows the up-to-date toast;
        // server 13 opens the update dialog.
        if (bean.getAppInfo() == null
                || AppUtils.getAppVersionCode() >= bean.getAppInfo().getVersionCode()){
            ToastUtils.showShort("已是最新版本 无需更新");
            return;
        }

        new DialogCheckUpdate(mActivity,bean.getAppInfo()).setListener(new DialogCheckUpdate.Listener() {
            @Override
            public void onDownloadSuccess() {
            }

            @Override
            public void onDownloadError() {
            }
        }).show();
    }

    @Override
    public void onGetAppUpdateInfoFail(String msg) {
        ToastUtils.showShort(msg);
    }


    //拿到分享url
    private void share() {
        // Asks for the storage and location permission groups before fetching share data.
        // onGranted checks login again and, if needed, logs in with a listener whose only action
        // is to fetch the share data on success.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.LOCATION")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (!UserInfoClass.getInstance().isLogin()) {//没登录
                            LoginUtil.login(mActivity, new LoginUtil.LoginListener() {
                                @Override
                                public void onThirdLoginSuccess(int mode, UserInfoBean bean) {
                                    mvpPresenter.getShareData();
                                }

                                @Override//不用管
                                public void onThirdLoginCancel() {

                                }

                                @Override//不用管
                                public void onThirdLoginFail(String msg) {

                                }
                            });
                        } else {//登录了就直接分享
                            mvpPresenter.getShareData();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // On refusal, only a toast is shown and no share data is requested.
                        ToastUtils.showLong("没有权限");
                    }
                }).request();
    }

    @Override
    public void onGetShareDataResult(ShareBean bean) {
        // Shares the web content from bean.getUserShare() to the target picked earlier in the
        // share dialog; the success listener only calls the parent's handler.
        ShareUtils.getInstance().setShareListener(new ShareUtils.ShareListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                super.onSuccess(platform);
            }
        }).shareWeb(mActivity,bean.getUserShare(),mSHARE_MEDIA);

    }

    @Override
    public void onGetShareDataFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 清理缓存--任意文件加上递归操作
     */

    public static String cacheSize = "0M";

    /**
     * Works depth first: children are deleted before their folder, and the first failure stops the
     * walk and returns false. The directory passed in is deleted as well, not only its contents; a
     * plain file is just deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Adds up file lengths recursively through subfolders. Any exception in the loop, including a
     * null listing, is caught and printed, and the size summed so far is returned.
     */
    public static long getFolderSize(File file)throws Exception{
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++)
            {
                // 如果下面还有文件
                if (fileList[i].isDirectory())
                {
                    size = size + getFolderSize(fileList[i]);
                }else
                {
                    size = size + fileList[i].length();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }

    /**
     * Turns a byte count into text with two decimals, rounded half up. Examples: 1536 gives
     * "1.50K" and 5242880 gives "5.00M". Under 1024 bytes it returns "0M", as after a clear.
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit where the value is below 1024.
        // Example: 1610612736 bytes gives 1572864 K, then 1536 M, then 1.5 G, so the result is
        // "1.50GB".
        double kiloByte = size / 1024;
        if(kiloByte < 1){
            return "0M";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1)
        {
            // The double goes through Double.toString, so rounding is applied to its printed
            // decimal form.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if(gigaByte < 1)
        {
            BigDecimal result2 = new  BigDecimal(Double.toString(megaByte));
            return result2.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if(teraBytes < 1)
        {
            BigDecimal result3 = new  BigDecimal(Double.toString(gigaByte ));
            return result3.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";

        }
        // Reached at 1024 GB and above.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static void start(Context context) {
        // Sends no extras; the screen reads everything from UserInfoClass and the cache
        // directories in initDate.
        context.startActivity(new Intent(context,SettingActivity.class));
    }

    @Override
    public void onThirdLogoutSuccess(int mode) {
        ToastUtils.showLong("退出成功");
        removeUserInfo();
    }

    @Override
    public void onThirdLogoutFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onThirdLoginSuccess(int mode, UserInfoBean bean) {
        // The bean is not used; the labels are reloaded from UserInfoClass instead.
        updateUserInfo();
    }

    @Override
    public void onThirdLoginCancel() {
    }

    @Override
    public void onThirdLoginFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
