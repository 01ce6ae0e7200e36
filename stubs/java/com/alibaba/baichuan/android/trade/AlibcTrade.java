// Stand-in for Alibaba Baichuan's trade entry point (com.alibaba.baichuan.android.trade.AlibcTrade),
// which no registry serves. Taobao commerce is not rebuilt: show() opens nothing and answers unpaid
// by posting callback.onFailure with a message. It never reports a paid order by itself.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Code passed to onFailure: the trade service is not available. */
    public static final int CODE_UNAVAILABLE = -1;

    /** For tests only: lets a test answer a show() call. */
    public interface TestHook {
        /** A result to report through onTradeSuccess, or null for the usual failure. */
        AlibcTradeResult onShow(AlibcBasePage page);
    }

    /** Null in the app; only test code sets it. */
    public static volatile TestHook testHook;

    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                           AlibcTaokeParams taokeParams, Map<String, String> exParams,
                           AlibcTradeCallback callback) {
        answer(page, callback);
        return 0;
    }

    public static int show(Activity activity, WebView webView, WebViewClient webViewClient,
                           WebChromeClient webChromeClient, AlibcBasePage page,
                           AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> exParams, AlibcTradeCallback callback) {
        answer(page, callback);
        return 0;
    }

    private static void answer(final AlibcBasePage page, final AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TestHook hook = testHook;
                AlibcTradeResult result = hook != null ? hook.onShow(page) : null;
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onTradeSuccess(result);
                } else {
                    callback.onFailure(CODE_UNAVAILABLE, "淘宝交易未接入，订单未支付");
                }
            }
        });
    }
}
