package com.cw.shop;

import static com.cw.shop.GoodsDetailTest.next;
import static com.cw.shop.GoodsDetailTest.openDetail;
import static com.cw.shop.GoodsDetailTest.plainActivity;
import static com.cw.shop.GoodsDetailTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.cw.common.ui.witget.ShareDialog;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.EntrantPreferentialActivity;
import com.cw.shop.ui.RushPurchaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 13: sharing a goods item, the rush page and the new-user page hands text and link to the share chooser. */
public class ShareTest extends AppTest {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Taps share, then an entry of the share sheet (0 朋友圈, 1 微信好友). */
    private static void share(FragmentActivity activity, int shareId, int entry) {
        activity.findViewById(shareId).performClick();
        ShareDialog sheet = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        GridView grid = sheet.getView().findViewById(R.id.gv_share);
        grid.getAdapter().getView(entry, null, grid).performClick();
    }

    /** The ACTION_SEND intent that the share chooser started by activity carries. */
    private static Intent sent(Activity activity) {
        Intent[] chooser = new Intent[1];
        waitFor("share chooser", () -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void goodsShareSendsTitlePricesAndTaoCode() {
        Activity from = plainActivity();
        com.cw.shop.ui.GoodsDetailActivity detail = openDetail(from, 1001);
        share(detail, R.id.fl_share, 1);
        String text = sent(detail).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("碎花雪纺连衣裙 夏季新款\n【在售价】129.0元\n【券后价】99.0元"));
        assertTrue(text, text.matches("(?s).*复制这条信息，\\([0-9A-Z]+\\)，.*"));
    }

    @Test
    public void rushAndNewUserPagesShareTheUsersInviteLink() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity from = plainActivity();
        // Signed out on the rush page: the share signs in first and goes on.
        System.setProperty("cw.taobao.openid", "user-" + System.nanoTime());
        RushPurchaseActivity.start(from);
        RushPurchaseActivity rush = next(from, RushPurchaseActivity.class);
        share(rush, R.id.iv_share, 0);
        Intent send = sent(rush);
        long uid = UserInfoClass.getInstance().getId();
        assertTrue(uid != 0);
        String link = server.baseUrl() + "invite?uid=" + uid;
        assertEquals("一起来领券省钱\n领券购物，下单还能拿返利\n" + link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("一起来领券省钱", send.getStringExtra(Intent.EXTRA_SUBJECT));

        EntrantPreferentialActivity.start(from);
        EntrantPreferentialActivity entrant = next(from, EntrantPreferentialActivity.class);
        share(entrant, R.id.tv_bottom_share, 1);
        assertTrue(sent(entrant).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void newUserShareAsksForLoginFirstAndNeedsPermissions() {
        Activity from = plainActivity();
        EntrantPreferentialActivity.start(from);
        EntrantPreferentialActivity entrant = next(from, EntrantPreferentialActivity.class);
        // Signed out: the tap only signs in; no share sheet.
        System.setProperty("cw.taobao.openid", "user-" + System.nanoTime());
        entrant.findViewById(R.id.iv_share).performClick();
        waitFor("login", () -> UserInfoClass.getInstance().isLogin());
        assertNull(entrant.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()));

        // Signed in, but the storage and location permissions are refused: nothing is shared.
        share(entrant, R.id.iv_share, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(entrant).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        entrant.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertEquals("没有权限", toast());
        waitFor("a moment", () -> true);
        for (Intent started; (started = shadowOf(entrant).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_CHOOSER.equals(started.getAction()));
        }
    }
}
