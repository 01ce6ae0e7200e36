package com.cw.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.shop.bean.net.AddOrderRequest;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.Minefragment;
import com.cw.shop.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Job 1: Taobao and WeChat login through their stand-ins, logout, and the user kept across a restart. */
public class LoginTest extends AppTest {

    @Test
    public void taobaoLoginFromMineIsKeptAcrossARestartAndLogoutForgetsIt() {
        System.setProperty("cw.taobao.openid", "tb-" + System.nanoTime());
        System.setProperty("cw.taobao.nick", "淘宝小明");
        View mine = mineTab();
        assertEquals("请先登录", text(mine, R.id.tv_name));
        // The wallet needs a login: the tap logs in instead of opening it.
        click(mine.findViewById(R.id.ll_balance));
        waitFor("login", () -> "淘宝小明".equals(text(mine, R.id.tv_name)));
        long id = UserInfoClass.getInstance().getId();
        assertEquals("ID:" + id, text(mine, R.id.tv_id));
        assertNull(shadowOf((Activity) mine.getContext()).getNextStartedActivity());

        restart();
        View again = mineTab();
        assertEquals("淘宝小明", text(again, R.id.tv_name));
        assertEquals(id, (long) UserInfoClass.getInstance().getId());

        click(again.findViewById(R.id.btn_exit));
        waitFor("logout", () -> "请先登录".equals(text(again, R.id.tv_name)));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AlibcLogin.getInstance().isLogin());
        restart();
        assertFalse(UserInfoClass.getInstance().isLogin());
    }

    @Test
    public void weChatLoginFromSettingsAndAWeChatAccountBoundToATaobaoUser() {
        String wx = "wx-" + System.nanoTime();
        System.setProperty("cw.wechat.uid", wx);
        System.setProperty("cw.wechat.name", "微信小红");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_test_bind_wx));
        waitFor("WeChat login", () -> UserInfoClass.getInstance().isLogin());
        long weChatUser = UserInfoClass.getInstance().getId();
        assertEquals("微信小红", UserInfoClass.getInstance().getNickname());
        assertNull(UserInfoClass.getInstance().getTbUserName());

        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("已绑定微信", text(settings.getWindow().getDecorView(), R.id.tv_test_bind_wx));
        assertEquals("未绑定淘宝", text(settings.getWindow().getDecorView(), R.id.tv_test_bind_tb));
        logout(settings);

        // A Taobao user binds another WeChat account from the same place: it stays one user.
        long taobaoUser = login(settings).getId();
        System.setProperty("cw.wechat.uid", wx + "-2");
        click(settings.findViewById(R.id.tv_test_bind_wx));
        waitFor("WeChat bound", () -> UserInfoClass.getInstance().getWxNickName() != null);
        assertEquals(taobaoUser, (long) UserInfoClass.getInstance().getId());
        logout(settings);

        click(settings.findViewById(R.id.tv_test_bind_wx));
        waitFor("WeChat login", () -> UserInfoClass.getInstance().isLogin());
        assertEquals(taobaoUser, (long) UserInfoClass.getInstance().getId());
        logout(settings);
        System.setProperty("cw.wechat.uid", wx);
        click(settings.findViewById(R.id.tv_test_bind_wx));
        waitFor("WeChat login", () -> UserInfoClass.getInstance().isLogin());
        assertEquals(weChatUser, (long) UserInfoClass.getInstance().getId());
    }

    @Test
    public void aLoginTheServerRefusesLeavesTheUserOut() {
        System.setProperty("cw.taobao.openid", "");
        System.setProperty("cw.taobao.nick", "");
        try {
            View mine = mineTab();
            click(mine.findViewById(R.id.rl_user_info));
            waitFor("refusal", () -> "登录失败 登录信息无效".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("请先登录", text(mine, R.id.tv_name));
            assertFalse(UserInfoClass.getInstance().isLogin());
        } finally {
            System.clearProperty("cw.taobao.nick");
            System.clearProperty("cw.taobao.openid");
        }
    }

    // ---- shared by the account tests

    /** The MainActivity that mineTab() opened last. */
    static ActivityController<MainActivity> mainController;

    /** MainActivity opened on its mine tab; the Minefragment's view. */
    static View mineTab() {
        Intent intent = new Intent().putExtra("tab", 2);
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainController.get();
        View[] mine = new View[1];
        waitFor("mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Minefragment && f.getView() != null && f.getUserVisibleHint()) {
                    mine[0] = f.getView();
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** Logs out through the settings screen's exit row. */
    static void logout(SettingActivity settings) {
        click(settings.findViewById(R.id.ll_exit));
        waitFor("logout", () -> !UserInfoClass.getInstance().isLogin());
    }

    /** What a new process would see: the user object is read again from the preferences. */
    static void restart() {
        try {
            Field instance = UserInfoClass.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tap, after a frame: ButterKnife takes one click until its post runs, and a view gets posts
     * run only once a frame has attached it.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue("clickable", view.performClick());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest shown dialog of this class that is still showing, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** The view of a RecyclerView row, laid out first (frames do not run on their own). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " shown", holder != null);
        return holder.itemView;
    }

    /** Paid orders of the logged-in user for these goods (as the trade page would report them). */
    static void paidOrders(long... goodsIds) {
        for (long id : goodsIds) {
            Product p = new Product();
            p.getProductInfo().setId(id);
            api().addOrder(new AddOrderRequest("tb" + System.nanoTime(), null, p)).blockingFirst();
        }
    }

    /** The app's own ApiStores, to set up server state a test needs (orders, sign-ins) without its screens. */
    static ApiStores api() {
        return ApiClient.retrofit().create(ApiStores.class);
    }
}
