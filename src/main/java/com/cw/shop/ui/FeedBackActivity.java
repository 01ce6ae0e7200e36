/*
 * Collects a feedback title, a body and up to five photos, and sends them through the presenter.
 * Photo picking goes through a camera and storage permission request, then DialogPhotoList. Its
 * listener replaces the shown items and re-encodes each photo to Base64 in photoDataList, which is
 * the list sendFeedback receives. items and photoDataList stay index-aligned, and removing a tile
 * removes the same position from both. On success a DialogFeedBack is shown.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.adapter.ChoosePhotoProvider;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.media.AlbumFile;
import com.cw.common.ui.witget.DialogFeedBack;
import com.cw.common.ui.witget.DialogPhotoList;
import com.cw.common.util.Base64Utils;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.mvp.feedback.contract.FeedbackContract;
import com.cw.shop.mvp.feedback.presenter.FeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FeedBackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_title)
    EditText etTitle;
    private MultiTypeAdapter adapter;
    private DialogPhotoList mPhotoDialog = new DialogPhotoList();
    /**
     * AlbumFile entries shown as tiles in the photo grid.
     */
    private Items items = new Items();
    /**
     * Base64 strings of the photo files, in the same order as items.
     */
    private List<String> photoDataList = new ArrayList<>();
    /**
     * Each selection replaces the earlier one instead of adding to it. Every chosen file is read
     * and encoded before the grid refreshes.
     */
    private DialogPhotoList.OnPhotoSelectedListener onPhotoSelectedListener = list -> {
        items.clear();
        items.addAll(list);
        photoDataList.clear();
        for (AlbumFile albumFile : list) {

            photoDataList.add(Base64Utils.imageToBase64(albumFile.getPath()));
        }
        adapter.notifyDataSetChanged();
    };

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        // The dialog caps a selection at five photos, and because a new selection replaces the old
        // one, the grid holds at most five.
        mPhotoDialog.setOnPhotoSelectedListener(onPhotoSelectedListener).setMaxCount(5);
        adapter = new MultiTypeAdapter(items);
        ChoosePhotoProvider provider = new ChoosePhotoProvider();
        provider.setOnItemClickListener(new ChoosePhotoProvider.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removing an index shifts later tiles down by one; for example, removing index 1
                // from [a, b, c] leaves [a, c], and the matching shift in photoDataList keeps each
                // string paired with its tile.
                items.remove(position);
                // keep the encoded photos in step with the shown ones
                if (position < photoDataList.size()) {
                    photoDataList.remove(position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.register(AlbumFile.class, provider);
        // Photos are laid out four to a row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.iv_return, R.id.tv_send, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_send:
                // The title is checked before the body, so only one message shows. Only an exactly
                // empty string is rejected, so text made of spaces passes.
                if (etTitle.getText().toString().equals("")) {
                    ToastUtils.showShort("标题不能为空");
                } else
                    if (etContent.getText().toString().equals("")) {
                    ToastUtils.showShort("说点什么吧");
                } else {
                    // photoDataList is empty when no photos were picked, and it is sent as it is.
                    mvpPresenter.sendFeedback(etTitle.getText().toString(), etContent.getText().toString(), photoDataList);
                }
                break;
            case R.id.tv_upload:
                // The photo dialog opens only after both permission groups are granted.
                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                mPhotoDialog.show(getSupportFragmentManager());
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showLong("没有权限");
                            }
                        }).request();

                break;
        }
    }

    @Override
    public void onFeedbackResult(BaseResultBean bean) {
        // Success only shows the dialog; the fields and photos keep their content.
        new DialogFeedBack(mActivity).show();
    }

    @Override
    public void onFeedbackFail(String message) {

    }

    /**
     * Launches with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }
}
