// Stand-in for Alibaba Baichuan's Taobao sign-in (com.alibaba.baichuan.trade.biz.login.AlibcLogin),
// which no registry serves. Taobao sign-in is not rebuilt: showLogin succeeds with the local
// account named by the system properties cw.taobao.openid, cw.taobao.nick and cw.taobao.avatar
// (defaults below); logout clears it. Both report on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return session != null;
    }

    /** The signed-in account, or null when signed out. */
    public Session getSession() {
        return session;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Session local = new Session();
                local.openId = System.getProperty("cw.taobao.openid", "local-taobao-user");
                local.nick = System.getProperty("cw.taobao.nick", "本地淘宝用户");
                local.avatarUrl = System.getProperty("cw.taobao.avatar", "");
                session = local;
                callback.onSuccess(0);
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                session = null;
                callback.onSuccess(0);
            }
        });
    }
}
