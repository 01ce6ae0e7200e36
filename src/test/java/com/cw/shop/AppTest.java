package com.cw.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cw.server.ShopServer;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.utils.LoginUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Clock;
import java.time.Duration;

import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the backend replacement on a loopback port, the app pointed at it, and a
 * wait that moves the paused main looper on, a frame at a time, until the answer of a request has been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ShopServer server;

    @Before
    public void pointAppAtServer() {
        // Frames run only as the clock moves on, so an endless animation (LoadingDialog) cannot
        // keep idle() busy for ever.
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("cw.api.url", server.baseUrl());
        }
        server.setClock(Clock.systemDefaultZone());
        server.setDown(null);
        // The user object is static in the app, so it outlives a test's Application.
        UserInfoClass.getInstance().clear();
        // ButterKnife blocks clicks until a posted runnable runs; a test's end can leave it blocked.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Signs in through the app's own login (Taobao stand-in) as a new user of the server. */
    public static UserInfoClass login(Activity activity) {
        System.setProperty("cw.taobao.openid", "user-" + System.nanoTime());
        LoginUtil.taobaoLogin(activity, new LoginUtil.LoginListener() {
            @Override
            public void onThirdLoginSuccess(int type, UserInfoBean user) {
            }

            @Override
            public void onThirdLoginFail(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onThirdLoginCancel() {
            }
        });
        waitFor("login", () -> UserInfoClass.getInstance().isLogin());
        return UserInfoClass.getInstance();
    }

    /** Runs the main looper until the condition holds; requests run on Rx's io threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
