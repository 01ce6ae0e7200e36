package com.cw.shop;

import static com.cw.shop.GoodsDetailTest.goodsIds;
import static com.cw.shop.GoodsDetailTest.label;
import static com.cw.shop.GoodsDetailTest.mine;
import static com.cw.shop.GoodsDetailTest.next;
import static com.cw.shop.GoodsDetailTest.openDetail;
import static com.cw.shop.GoodsDetailTest.plainActivity;
import static com.cw.shop.GoodsDetailTest.row;
import static com.cw.shop.GoodsDetailTest.showsEmptyPage;
import static com.cw.shop.GoodsDetailTest.text;
import static com.cw.shop.GoodsDetailTest.toast;
import static com.cw.shop.GoodsDetailTest.tradePages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.cw.shop.ui.ChannelActivity;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 11: claimed coupons (ChannelActivity type 3) and followed goods (type 2), reached from the mine tab. */
public class ChannelTest extends AppTest {

    @After
    public void noPaidOrders() {
        AlibcTrade.testHook = null;
    }

    /** Taps 立即领券 on the detail's coupon row and waits for the trade page. */
    private static void claimAndBuy(Activity from, long goodsId, Long paidOrderId) {
        GoodsDetailActivity detail = openDetail(from, goodsId);
        ShadowToast.reset(); // the last claim's "下单成功" must not count for this one
        List<String> pages = tradePages(paidOrderId);
        row(detail, R.id.rv_detail, 1).findViewById(R.id.tv_get_coupon).performClick();
        waitFor("trade page", () -> !pages.isEmpty());
        if (paidOrderId != null) waitFor("order added", () -> "下单成功".equals(toast()));
    }

    private static ChannelActivity coupons(MainActivity main) {
        GridView topColumn = main.findViewById(R.id.gv_top_column);
        topColumn.getAdapter().getView(3, null, topColumn).performClick(); // 优惠券
        return next(main, ChannelActivity.class);
    }

    private static ChannelActivity followed(MainActivity main) {
        main.findViewById(R.id.ll_commodity_concern).performClick();
        return next(main, ChannelActivity.class);
    }

    @Test
    public void claimedCouponsAndBoughtGoodsAreListed() {
        Activity from = plainActivity();
        login(from);
        claimAndBuy(from, 1009, System.nanoTime());
        claimAndBuy(from, 1010, System.nanoTime());
        MainActivity main = mine(from);

        ChannelActivity coupons = coupons(main);
        assertEquals("已领优惠券", label(coupons, R.id.title));
        waitFor("coupons", () -> goodsIds(coupons, R.id.recycler_view).size() == 2);
        assertEquals(Arrays.asList(1010L, 1009L), goodsIds(coupons, R.id.recycler_view));
        String first = text(row(coupons, R.id.recycler_view, 0));
        assertTrue(first, first.contains("束脚运动裤 男 宽松") && first.contains("优惠券将于7天后过期"));

        ChannelActivity followed = followed(main);
        assertEquals("商品关注", label(followed, R.id.title));
        waitFor("followed goods", () -> goodsIds(followed, R.id.recycler_view).size() == 2);
        assertEquals(Arrays.asList(1010L, 1009L), goodsIds(followed, R.id.recycler_view));
    }

    @Test
    public void anUnpaidClaimListsTheCouponButFollowsNothing() {
        Activity from = plainActivity();
        login(from);
        MainActivity main = mine(from);
        ChannelActivity none = coupons(main);
        waitFor("no coupons yet", () -> showsEmptyPage(none));

        claimAndBuy(from, 1011, null);
        ChannelActivity coupons = coupons(main);
        waitFor("coupon", () -> !goodsIds(coupons, R.id.recycler_view).isEmpty());
        assertEquals(Collections.singletonList(1011L), goodsIds(coupons, R.id.recycler_view));
        ChannelActivity followed = followed(main);
        waitFor("nothing followed", () -> showsEmptyPage(followed));

        // without a network the list says so and offers retry
        server.setDown(".*");
        ChannelActivity offline = coupons(main);
        waitFor("retry page", () -> showsEmptyPage(offline) && "网络不给力".equals(toast()));
        server.setDown(null);
        GoodsDetailTest.tapRetry(offline.getWindow().getDecorView());
        waitFor("coupon on retry", () -> goodsIds(offline, R.id.recycler_view).size() == 1);
    }
}
