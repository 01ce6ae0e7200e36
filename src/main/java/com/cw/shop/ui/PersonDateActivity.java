/*
 * Shows and edits the logged-in user's profile: avatar, nickname, user id and referrer id.
 * initView fills the views from the UserInfoClass instance. initDate builds the photo cropper and
 * the image-choice dialog. A picked image is cropped, previewed, then Base64-encoded on a
 * background thread into avatarBase64. A referrer id entered in a dialog changes only the text
 * view until save parses it into userInfo and sends it through the presenter's addInvite. The
 * success and failure callbacks then store the id or clear it.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.DialogChooseImage;
import com.cw.common.ui.witget.DialogEditSureCancel;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.util.Base64Utils;
import com.cw.common.util.ClipboardUtils;
import com.cw.common.util.Lg;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.SysPhotoCropperUtil;
import com.cw.common.util.ThreadUtils;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.persondate.contract.PersonDateContract;
import com.cw.shop.mvp.persondate.presenter.PersonDatePresenter;

public class PersonDateActivity extends BaseMvpActivity<PersonDateContract.Presenter> implements PersonDateContract.View {

    @BindView(R.id.im_changehead)
    ImageView imChangeHead;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_recomend_id)
    TextView tv_recomend_id;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_user_id)
    RelativeLayout rlUserId;
    @BindView(R.id.rl_recomander_id)
    RelativeLayout rlRecomanderId;
    private DialogChooseImage mPicDialog;
    private SysPhotoCropperUtil mPhotoCropper;
    /**
     * Base64 text of the last cropped avatar, set only when background encoding succeeds; it may
     * be null.
     */
    private String avatarBase64;
    /**
     * Save writes the parsed referrer id into this object before it is passed to the presenter.
     */
    private UserInfoClass userInfo;
    /**
     * True from the moment a crop finishes until its encoding succeeds or fails.
     */
    private boolean isImgEncode = false;
    private LoadingDialog loadingDialog;

    @Override
    protected PersonDatePresenter createPresenter() {
        return new PersonDatePresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        userInfo = UserInfoClass.getInstance();
        if (userInfo.isLogin()) {
            Glide.with(imChangeHead).load(userInfo.getAvatar()).into(imChangeHead);
            tv_nickname.setText(userInfo.getNickname());
            tv_user_id.setText(userInfo.getId() + "");
            // A null or zero referrer counts as none bound. A non-zero referrer is shown and its
            // row is made not clickable.
            if (userInfo.getReferrerId() == null || userInfo.getReferrerId() == 0) {
                tv_recomend_id.setText("");
            } else {
                tv_recomend_id.setText(userInfo.getReferrerId() + "");
                rlRecomanderId.setClickable(false);
            }
        }
        // Built here because showLoading, hideLoading and the encoding callbacks all use it.
        loadingDialog = new LoadingDialog(mActivity);

    }

    @Override
    protected void initDate() {
        // Crop results reach this callback only through the handleOnActivityResult call in
        // onActivityResult.
        mPhotoCropper = new SysPhotoCropperUtil(this, new SysPhotoCropperUtil.PhotoCropCallBack() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showLong(message);
            }

            @Override
            public void onPhotoCropped(Uri uri) {
                // The encoded path of the cropped file serves as the preview source and as the
                // input to encoding. It is final so the background task can read it.
                final String portrait = uri.getEncodedPath();
                // Memory and disk caching are both off, so a new crop written to the same path
                // shows the new image.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(imChangeHead).load(portrait).apply(requestOptions).into(imChangeHead);
                isImgEncode = true;
                loadingDialog.show();
                // Encoding runs off the UI thread. The loading dialog stays up until either
                // outcome cancels it.
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
                    @Nullable
                    @Override
                    public String doInBackground() throws Throwable {
                        Lg.d("PersonDateActivity doInBackground: 图片编码");
                        return Base64Utils.imageToBase64(portrait);
                    }

                    @Override
                    public void onSuccess(@Nullable String result) {
                        Lg.d("PersonDateActivity onThirdLoginSuccess: 图片编码完成");
                        loadingDialog.cancel();
                        isImgEncode = false;
                        avatarBase64 = result;
                    }

                    @Override
                    public void onFail(Throwable t) {
                        loadingDialog.cancel();
                        isImgEncode = false;
                        ToastUtils.showShort("图片处理失败");
                    }
                });

            }
        });
        // Camera and gallery choices start the cropper, whose result returns through
        // onActivityResult.
        mPicDialog = new DialogChooseImage(mActivity, new DialogChooseImage.Listener() {
            @Override
            public void onCamera() {
                mPhotoCropper.cropForCamera();
            }

            @Override
            public void onLocal() {
                mPhotoCropper.cropForGallery();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the cropper after the base class has seen it.
        mPhotoCropper.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_date;
    }

    @OnClick({R.id.iv_return, R.id.rl_head, R.id.rl_nickname, R.id.rl_user_id, R.id.rl_recomander_id, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_head:
                mPicDialog.show();
                break;
            case R.id.rl_recomander_id:
                // Confirm writes only to the text view; nothing is sent until save is tapped.
                new DialogEditSureCancel(mActivity, "请输入邀请人ID", "绑定后将不可修改，请仔细检查ID是否正确", new DialogEditSureCancel.Listener() {
                    @Override
                    public void confirm(String content) {
                        if (!TextUtils.isEmpty(content)) {
                            // The check compares the entered text with the decimal form of the
                            // user's own id and rejects an exact match.
                            if (content.equals(String.valueOf(userInfo.getId()))) {
                                ToastUtils.showShort("推荐人ID不能为自己ID");
                                return;
                            }
                            tv_recomend_id.setText(content);
                        } else {
                            ToastUtils.showShort("请输入邀请人ID");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.rl_user_id:
                // Copies the user id exactly as the text view shows it.
                ClipboardUtils.copyText(tv_user_id.getText().toString());
                addClipWord(tv_user_id.getText().toString());
                ToastUtils.showShort("已复制");
                break;
            case R.id.tv_save:
                try {
                    // Empty or non-numeric text throws here, so only a toast appears and no
                    // request is sent. For example, "123" sets the referrer to 123 and then calls
                    // addInvite.
                    userInfo.setReferrerId(Long.parseLong(tv_recomend_id.getText().toString()));
                    mvpPresenter.addInvite(userInfo);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("数据格式有误");
                }


                break;

        }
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
    public void onAddInviteSuccess(BaseResultBean data) {
        UserInfoClass userInfoClass = UserInfoClass.getInstance();
        // The referrer is parsed again from the text view, which still holds the value sent by
        // save, and is then passed to update.
        userInfoClass.setReferrerId(Long.parseLong(tv_recomend_id.getText().toString()));
        UserInfoClass.getInstance().update(userInfoClass);
        ToastUtils.showShort("填写成功");

    }

    @Override
    public void onAddInviteFail(String msg) {
        ToastUtils.showShort("填写失败 " + msg);
        // Clears the entered id so a refused value stays neither on screen nor in the user info.
        tv_recomend_id.setText("");
        userInfo.setReferrerId(0L);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonDateActivity.class));
    }
}
