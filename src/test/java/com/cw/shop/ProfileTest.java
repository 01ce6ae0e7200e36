package com.cw.shop;

import static com.cw.shop.LoginTest.click;
import static com.cw.shop.LoginTest.dialog;
import static com.cw.shop.LoginTest.mineTab;
import static com.cw.shop.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cw.common.ui.witget.DialogChooseGender;
import com.cw.common.ui.witget.DialogChooseImage;
import com.cw.common.ui.witget.DialogEditMobile;
import com.cw.common.ui.witget.DialogEditSureCancel;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.PersonDateActivity;
import com.cw.shop.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job 4 (sex, mobile with a sent code, avatar) and job 3 from the profile screen (binding an inviter). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

    @Test
    public void settingsChangeTheSexAndBindAMobileWithTheSentCode() {
        login(Robolectric.buildActivity(Activity.class).setup().get());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        assertEquals("未知", text(screen, R.id.info_sex));
        click(settings.findViewById(R.id.info_sex_container));
        click(dialog(DialogChooseGender.class).findViewById(R.id.ll_women));
        waitFor("sex saved", () -> "女".equals(text(screen, R.id.info_sex)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertEquals("未绑定", text(screen, R.id.info_mobile));
        String mobile = newMobile();
        DialogEditMobile dialog = mobileDialog(settings, mobile);
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.tv_get_code));
        waitFor("code sent", () -> !dialog.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(server.smsCode(mobile));
        click(dialog.findViewById(R.id.tv_sure));
        waitFor("mobile bound", () -> mobile.equals(text(screen, R.id.info_mobile)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongCodeOrANumberOfAnotherUserIsRefused() {
        login(Robolectric.buildActivity(Activity.class).setup().get());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        DialogEditMobile bad = mobileDialog(settings, "123");
        click(bad.findViewById(R.id.tv_get_code));
        waitFor("refusal", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a failed send can be retried", true, bad.findViewById(R.id.tv_get_code).isEnabled());
        bad.dismiss();

        String mobile = newMobile();
        bindMobile(settings, mobile, "000000x");
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        bindMobile(settings, mobile, null);
        waitFor("bound", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        UserInfoClass.getInstance().clear();
        login(settings);
        bindMobile(settings, mobile, null);
        waitFor("refusal", () -> "该手机号已被其他账号绑定".equals(ShadowToast.getTextOfLatestToast()));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("未绑定", text(again.getWindow().getDecorView(), R.id.info_mobile));
    }

    @Test
    public void anInviterIdIsBoundOnceFromTheProfileScreen() {
        long inviter = login(Robolectric.buildActivity(Activity.class).setup().get()).getId();
        UserInfoClass.getInstance().clear();
        long me = login(Robolectric.buildActivity(Activity.class).setup().get()).getId();
        View mine = mineTab();
        click(mine.findViewById(R.id.rl_user_info));
        Intent next = shadowOf((Activity) mine.getContext()).getNextStartedActivity();
        PersonDateActivity profile = Robolectric.buildActivity(PersonDateActivity.class, next).setup().get();
        View screen = profile.getWindow().getDecorView();
        assertEquals(String.valueOf(me), text(screen, R.id.tv_user_id));

        enterInviter(profile, String.valueOf(me));
        assertEquals("推荐人ID不能为自己ID", ShadowToast.getTextOfLatestToast());
        enterInviter(profile, "abc");
        click(profile.findViewById(R.id.tv_save));
        assertEquals("数据格式有误", ShadowToast.getTextOfLatestToast());
        // an id the server refuses is kept neither on screen nor in the user
        enterInviter(profile, "424242");
        click(profile.findViewById(R.id.tv_save));
        waitFor("refused", () -> "填写失败 邀请人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.tv_recomend_id));
        assertEquals(0L, (long) UserInfoClass.getInstance().getReferrerId());

        enterInviter(profile, String.valueOf(inviter));
        assertEquals(String.valueOf(inviter), text(screen, R.id.tv_recomend_id));
        click(profile.findViewById(R.id.tv_save));
        waitFor("bound", () -> "填写成功".equals(ShadowToast.getTextOfLatestToast()));

        PersonDateActivity again = Robolectric.buildActivity(PersonDateActivity.class, next).setup().get();
        assertEquals(String.valueOf(inviter), text(again.getWindow().getDecorView(), R.id.tv_recomend_id));
        assertFalse("the row is closed once bound", again.findViewById(R.id.rl_recomander_id).isClickable());
        click(again.findViewById(R.id.tv_save));
        waitFor("only once", () -> "填写失败 已绑定邀请人，不可修改".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aChosenAvatarIsShownOnTheProfileScreen() throws IOException {
        login(Robolectric.buildActivity(Activity.class).setup().get());
        PersonDateActivity profile = Robolectric.buildActivity(PersonDateActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(profile);

        click(profile.findViewById(R.id.rl_head));
        click(dialog(DialogChooseImage.class).findViewById(R.id.tv_camera));
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());

        click(profile.findViewById(R.id.rl_head));
        click(dialog(DialogChooseImage.class).findViewById(R.id.tv_file));
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bluePicture(profile))));
        ImageView head = profile.findViewById(R.id.im_changehead);
        waitFor("avatar shown", () -> centre(head.getDrawable()) == Color.BLUE);
        waitFor("encoded", () -> dialog(LoadingDialog.class) == null);
    }

    private static File bluePicture(Activity activity) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int centre(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static String newMobile() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000L);
    }

    private static DialogEditMobile mobileDialog(SettingActivity settings, String mobile) {
        click(settings.findViewById(R.id.info_mobile_container));
        DialogEditMobile dialog = dialog(DialogEditMobile.class);
        ((EditText) dialog.findViewById(R.id.edit_mobile)).setText(mobile);
        return dialog;
    }

    /** Sends a code to the mobile and confirms with this code (null: the code the server sent). */
    private static void bindMobile(SettingActivity settings, String mobile, String code) {
        ShadowToast.reset();
        DialogEditMobile dialog = mobileDialog(settings, mobile);
        click(dialog.findViewById(R.id.tv_get_code));
        waitFor("code sent", () -> !dialog.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(code == null ? server.smsCode(mobile) : code);
        click(dialog.findViewById(R.id.tv_sure));
    }

    private static void enterInviter(PersonDateActivity profile, String id) {
        ShadowToast.reset();
        click(profile.findViewById(R.id.rl_recomander_id));
        DialogEditSureCancel dialog = dialog(DialogEditSureCancel.class);
        ((EditText) dialog.findViewById(R.id.editText)).setText(id);
        click(dialog.findViewById(R.id.tv_sure));
    }
}
