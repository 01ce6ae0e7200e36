package com.cw.shop;

import static com.cw.shop.OrdersTest.click;
import static com.cw.shop.OrdersTest.holder;
import static com.cw.shop.OrdersTest.next;
import static com.cw.shop.OrdersTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.common.ui.witget.DialogFeedBack;
import com.cw.common.ui.witget.DialogPhotoList;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.FeedBackActivity;
import com.cw.shop.ui.HelperActivity;
import com.cw.shop.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job 8: help centre and feedback with photos. */
public class HelpTest extends AppTest {

    @Before
    public void gallery() {
        Gallery.paths.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void helpCentreThenFeedbackWithPhotos() throws IOException {
        photo(300);
        photo(500);
        photo(700);
        MainActivity main = OrdersTest.mine();
        UserInfoClass user = login(main);
        click(main.findViewById(R.id.ll_help_center));
        HelperActivity help = next(main, HelperActivity.class);
        RecyclerView faq = help.findViewById(R.id.recycler_view);
        waitFor("questions", () -> faq.getAdapter().getItemCount() == 5);
        View first = holder(faq, 0).itemView, second = holder(faq, 1).itemView;
        assertEquals("如何领取优惠券？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        click(first);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_describe).getVisibility());
        click(second);
        assertEquals("one answer open at a time", View.GONE, first.findViewById(R.id.tv_describe).getVisibility());

        click(help.findViewById(R.id.tv_feedback));
        FeedBackActivity form = next(help, FeedBackActivity.class);
        click(form.findViewById(R.id.tv_send));
        assertEquals("标题不能为空", toast());
        ((EditText) form.findViewById(R.id.et_title)).setText("闪退");
        click(form.findViewById(R.id.tv_send));
        assertEquals("说点什么吧", toast());
        ((EditText) form.findViewById(R.id.et_content)).setText("打开详情页时闪退");

        DialogPhotoList picker = openPicker(form);
        RecyclerView grid = picker.getView().findViewById(R.id.rv_photo_grid);
        waitFor("gallery", () -> grid.getAdapter().getItemCount() == 3);
        click(holder(grid, 0).itemView);
        click(holder(grid, 2).itemView);
        TextView confirm = picker.getView().findViewById(R.id.tv_photo_confirm);
        assertEquals("完成(2/5)", confirm.getText().toString());
        click(confirm);
        RecyclerView chosen = form.findViewById(R.id.rv_photo_list);
        assertEquals(2, chosen.getAdapter().getItemCount());
        click(holder(chosen, 0).itemView.findViewById(R.id.iv_delete_photo));
        assertEquals(1, chosen.getAdapter().getItemCount());

        click(form.findViewById(R.id.tv_send));
        waitFor("thank-you dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogFeedBack);
        JsonObject sent = lastFeedback(user.getId());
        assertEquals("闪退", sent.get("title").getAsString());
        assertEquals("打开详情页时闪退", sent.get("content").getAsString());
        assertEquals("[700]", sent.get("imageBytes").toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.back_help));
        assertTrue("back to the help centre", form.isFinishing());
    }

    @Test
    public void atMostFivePhotosAndEachPickStartsEmpty() throws IOException {
        for (int i = 1; i <= 6; i++) {
            photo(100 * i);
        }
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        DialogPhotoList picker = openPicker(form);
        RecyclerView grid = picker.getView().findViewById(R.id.rv_photo_grid);
        waitFor("gallery", () -> grid.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) {
            click(holder(grid, i).itemView);
        }
        TextView confirm = picker.getView().findViewById(R.id.tv_photo_confirm);
        assertEquals("完成(5/5)", confirm.getText().toString());
        assertEquals(View.VISIBLE, holder(grid, 5).itemView.findViewById(R.id.v_mask).getVisibility());
        click(holder(grid, 0).itemView); // unchecking one frees the others again
        assertEquals(View.GONE, holder(grid, 5).itemView.findViewById(R.id.v_mask).getVisibility());
        click(holder(grid, 0).itemView);
        click(confirm);
        assertEquals(5, ((RecyclerView) form.findViewById(R.id.rv_photo_list)).getAdapter().getItemCount());

        picker = openPicker(form);
        TextView again = picker.getView().findViewById(R.id.tv_photo_confirm);
        assertEquals("完成(0/5)", again.getText().toString());
        click(picker.getView().findViewById(R.id.tv_photo_cancel));
        assertEquals("cancel keeps the chosen photos", 5,
                ((RecyclerView) form.findViewById(R.id.rv_photo_list)).getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.et_title)).setText("建议");
        ((EditText) form.findViewById(R.id.et_content)).setText("五张截图");
        click(form.findViewById(R.id.tv_send));
        waitFor("thank-you dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogFeedBack);
        assertEquals(5, lastFeedback(0).getAsJsonArray("imageBytes").size());
    }

    private static DialogPhotoList openPicker(FeedBackActivity form) {
        click(form.findViewById(R.id.tv_upload));
        DialogPhotoList picker = (DialogPhotoList) form.getSupportFragmentManager()
                .findFragmentByTag(DialogPhotoList.class.getName());
        assertTrue("photo picker shown", picker != null && picker.isAdded());
        return picker;
    }

    private static JsonObject lastFeedback(long userId) {
        JsonObject last = null;
        for (JsonObject f : server.feedback()) {
            if (f.get("userId").getAsLong() == userId) {
                last = f;
            }
        }
        return last;
    }

    /** A picture of the given size in the device gallery. */
    private static void photo(int bytes) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        Gallery.paths.add(file.getPath());
    }

    /** The device's media store: the images in Gallery.paths. */
    public static class Gallery extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
