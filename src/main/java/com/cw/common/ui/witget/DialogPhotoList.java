package com.cw.common.ui.witget;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.adapter.PhotoListProvider;
import com.cw.common.base.BaseBottomDialog;
import com.cw.common.ui.media.AlbumFile;
import com.cw.common.util.ThreadUtils;
import com.cw.shop.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Bottom sheet gallery picker: the device's images, newest first, in a grid. Up to maxCount can
 * be checked; when the limit is reached the others are disabled. Confirm hands the checked ones
 * to the listener and closes. Every show starts with an empty selection.
 */
public class DialogPhotoList extends BaseBottomDialog {

    private static final int SPAN_COUNT = 4;

    @BindView(R.id.rv_photo_grid)
    RecyclerView rvPhotoGrid;
    @BindView(R.id.tv_photo_confirm)
    TextView tvPhotoConfirm;

    private OnPhotoSelectedListener mListener;
    private int mMaxCount = 1;
    private final Items mItems = new Items();
    private MultiTypeAdapter mAdapter;

    public DialogPhotoList setOnPhotoSelectedListener(OnPhotoSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public DialogPhotoList setMaxCount(int max) {
        mMaxCount = Math.max(1, max);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_photo_list;
    }

    @Override
    public void bindView(View v) {
        ButterKnife.bind(this, v);
        mItems.clear();
        mAdapter = new MultiTypeAdapter(mItems);
        PhotoListProvider provider = new PhotoListProvider();
        provider.setOnItemClickListener(new PhotoListProvider.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggle(position);
            }
        });
        mAdapter.register(AlbumFile.class, provider);
        rvPhotoGrid.setLayoutManager(new GridLayoutManager(v.getContext(), SPAN_COUNT));
        rvPhotoGrid.setAdapter(mAdapter);
        updateConfirm();
        loadPhotos(v.getContext().getApplicationContext().getContentResolver());
    }

    private void loadPhotos(final ContentResolver resolver) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<AlbumFile>>() {
            @Override
            public List<AlbumFile> doInBackground() throws Throwable {
                return queryImages(resolver);
            }

            @Override
            public void onSuccess(List<AlbumFile> result) {
                if (!isAdded() || mAdapter == null) {
                    return;
                }
                mItems.clear();
                mItems.addAll(result);
                mAdapter.notifyDataSetChanged();
                updateConfirm();
            }
        });
    }

    private static List<AlbumFile> queryImages(ContentResolver resolver) {
        List<AlbumFile> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null && new File(path).isFile()) {
                    AlbumFile file = new AlbumFile();
                    file.setPath(path);
                    list.add(file);
                }
            }
        }
        return list;
    }

    private void toggle(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        AlbumFile file = (AlbumFile) mItems.get(position);
        if (file.isDisable()) {
            return;
        }
        file.setChecked(!file.isChecked());
        boolean full = getChecked().size() >= mMaxCount;
        for (Object item : mItems) {
            AlbumFile f = (AlbumFile) item;
            f.setDisable(full && !f.isChecked());
        }
        mAdapter.notifyDataSetChanged();
        updateConfirm();
    }

    private List<AlbumFile> getChecked() {
        List<AlbumFile> checked = new ArrayList<>();
        for (Object item : mItems) {
            if (((AlbumFile) item).isChecked()) {
                checked.add((AlbumFile) item);
            }
        }
        return checked;
    }

    private void updateConfirm() {
        tvPhotoConfirm.setText("完成(" + getChecked().size() + "/" + mMaxCount + ")");
    }

    @OnClick({R.id.tv_photo_cancel, R.id.tv_photo_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_confirm:
                if (mListener != null) {
                    mListener.onPhotoSelected(getChecked());
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    public interface OnPhotoSelectedListener {
        /**
         * The checked photos, in grid order.
         */
        void onPhotoSelected(List<AlbumFile> photos);
    }
}
