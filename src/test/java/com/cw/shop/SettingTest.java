package com.cw.shop;

import static com.cw.shop.OrdersTest.click;
import static com.cw.shop.OrdersTest.next;
import static com.cw.shop.OrdersTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.widget.GridView;
import android.widget.TextView;

import com.cw.common.bean.DeviceProperty;
import com.cw.common.ui.witget.DialogCheckUpdate;
import com.cw.common.ui.witget.DialogContactUs;
import com.cw.common.util.DbUtil;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.server.ShopServer;
import com.cw.shop.bean.serverbean.vo.AppInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.ContactUsActivity;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.SettingActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 11: settings. */
public class SettingTest extends AppTest {

    @Test
    public void settingsFromMine() throws IOException {
        MainActivity main = OrdersTest.mine();
        UserInfoClass user = login(main);
        try (RandomAccessFile junk = new RandomAccessFile(new File(main.getCacheDir(), "junk.bin"), "rw")) {
            junk.setLength(3 * 1024 * 1024);
        }
        DbUtil.getInstance().insertSearchHistory("连衣裙");
        click(main.findViewById(R.id.im_setting));
        SettingActivity setting = next(main, SettingActivity.class);

        TextView cache = setting.findViewById(R.id.info_cache);
        assertTrue(cache.getText().toString(), cache.getText().toString().matches("3\\.0\\dM"));
        click(setting.findViewById(R.id.info_cache_container));
        assertEquals("缓存清理成功", toast());
        assertEquals("0M", cache.getText().toString());
        assertFalse(new File(main.getCacheDir(), "junk.bin").exists());

        click(setting.findViewById(R.id.info_search_container));
        assertEquals("清理成功", toast());
        assertTrue(DbUtil.getInstance().getSearchHistory().isEmpty());

        assertEquals("V1.1.6", ((TextView) setting.findViewById(R.id.info_version)).getText().toString());
        ShadowDialog.reset(); // MainActivity's own check showed one already
        click(setting.findViewById(R.id.info_version_container));
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogCheckUpdate);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 优化商品搜索\n2. 修复已知问题", ((TextView) update.findViewById(R.id.tv_describe)).getText().toString());
        click(update.findViewById(R.id.iv_close)); // not a forced update: it can be closed
        assertFalse(update.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        click(setting.findViewById(R.id.info_share_container));
        ShareDialog share = (ShareDialog) setting.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        GridView channels = share.getView().findViewById(R.id.gv_share);
        click(channels.getAdapter().getView(1, null, channels)); // 微信好友
        waitFor("share sheet", () -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=" + user.getId()));

        click(setting.findViewById(R.id.rl_contact_us));
        ContactUsActivity contact = next(setting, ContactUsActivity.class);
        Dialog us = ShadowDialog.getLatestDialog();
        assertTrue(us instanceof DialogContactUs && us.isShowing());
        click(us.findViewById(R.id.back_index));
        Intent home = shadowOf(contact).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("tab", -1));
        assertTrue("closing the dialog closes the page", contact.isFinishing());

        click(setting.findViewById(R.id.ll_exit));
        waitFor("logout", () -> "退出成功".equals(toast()));
        assertFalse(UserInfoClass.getInstance().isLogin());
        assertEquals(android.view.View.GONE, setting.findViewById(R.id.ll_exit).getVisibility());
    }

    @Test
    public void updateDownloadsTheNewVersionAndOpensTheInstaller() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.info_version_container));
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogCheckUpdate);
        Dialog update = ShadowDialog.getLatestDialog();
        bindDownloadService();
        click(update.findViewById(R.id.tv_confirm));
        waitFor("the installer", () -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(Files.readAllBytes(Paths.get(ShopServer.class.getResource("apk/app-13.apk").toURI())),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), // file_paths.xml: external-path "external"
                        install.getData().getPath().replaceFirst("^/external/", "")).toPath()));
        assertFalse(update.isShowing());
    }

    @Test
    public void aDownloadThatFailsSaysSoAndClosesTheDialog() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppInfo unknown = new AppInfo();
        unknown.setUrl(server.baseUrl() + "apk/app-99.apk");
        unknown.setDescr("");
        DialogCheckUpdate update = new DialogCheckUpdate(setting, unknown);
        update.show();
        bindDownloadService();
        click(update.findViewById(R.id.tv_confirm));
        waitFor("the error path", () -> "下载失败".equals(toast()));
        assertFalse(update.isShowing());
        assertNull(shadowOf(setting).peekNextStartedActivity());

        // a forced update stays, says so and can be started again
        unknown.setForce(true);
        DialogCheckUpdate forced = new DialogCheckUpdate(setting, unknown);
        forced.show();
        ShadowToast.reset();
        click(forced.findViewById(R.id.tv_confirm));
        waitFor("the error path", () -> "下载失败".equals(toast()));
        assertTrue(forced.isShowing());
        assertEquals(android.view.View.VISIBLE, forced.findViewById(R.id.tv_confirm).getVisibility());
    }

    private static IBinder downloadService;

    /**
     * Robolectric connects no service by itself: the test does the host's part and hands the library's own download
     * service to bindService. It is made once, as the library keeps its connection (and its receiver) across tests.
     * The service holds its context for the library; the app's own setup must do that on the app's side.
     */
    private static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        if (downloadService == null) {
            Context setUpByTheApp = FileDownloadHelper.getAppContext();
            downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
            FileDownloadHelper.holdContext(setUpByTheApp);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), downloadService);
    }

    @Test
    public void anUpToDateAppIsToldSoAndLoggedOutHasNoExit() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(android.view.View.GONE, setting.findViewById(R.id.ll_exit).getVisibility());
        DeviceProperty device = DeviceProperty.getInstance();
        int installed = device.versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 13;
        device.versionCode = 13; // what the request tells the server
        try {
            click(setting.findViewById(R.id.info_version_container));
            waitFor("version answer", () -> "已是最新版本 无需更新".equals(toast()));
            assertFalse(ShadowDialog.getLatestDialog() instanceof DialogCheckUpdate);
        } finally {
            device.versionCode = installed;
        }
    }
}
