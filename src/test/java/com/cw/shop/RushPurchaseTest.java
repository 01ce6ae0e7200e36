package com.cw.shop;

import static com.cw.shop.HomeFeedTest.assertNext;
import static com.cw.shop.HomeFeedTest.itemView;
import static com.cw.shop.HomeFeedTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.RushOrFree;
import com.cw.shop.ui.EntrantPreferentialActivity;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.ui.RushPurchaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Jobs 4 and 5: rush purchases by time slot, and the new-user specials. */
public class RushPurchaseTest extends AppTest {

    @Test
    public void rushSlotsListTheirGoodsInWindowOutOfWindowAndSoldOut() {
        RushPurchaseActivity rush = Robolectric.buildActivity(RushPurchaseActivity.class).setup().get();
        assertEquals("1元大抢购", ((TextView) rush.findViewById(R.id.title)).getText().toString());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) rush.findViewById(R.id.tab_1_yuan)).getChildAt(0);
        waitFor("slot tabs", () -> tabs.getChildCount() == 5);
        List<Integer> running = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            String title = ((TextView) tabs.getChildAt(i)).getText().toString();
            assertTrue(title, title.matches("\\d\\d:00 (抢购中|即将开场)"));
            if (title.endsWith("抢购中")) running.add(i);
        }
        assertEquals("the slots cover the day, one runs now: " + running, 1, running.size());

        ViewPager pager = rush.findViewById(R.id.vp_1_yuan);
        int now = running.get(0), other = (now + 1) % 5;
        // every slot page lists its goods; a sold-out one says so and cannot be tapped
        boolean soldOutSeen = false;
        for (int i = 0; i < 5; i++) {
            View page = page(rush, pager, i);
            waitFor("slot " + i, () -> items(page, R.id.recycler_view).size() > 1);
            RecyclerView rv = page.findViewById(R.id.recycler_view);
            List<?> goods = items(page, R.id.recycler_view);
            for (int k = 0; k < goods.size(); k++) {
                RushOrFree item = (RushOrFree) goods.get(k);
                View row = itemView(rv, k);
                String buy = ((TextView) row.findViewById(R.id.tv_buy)).getText().toString();
                if (item.getCouponReceiveNum() == item.getCouponTotalNum()) {
                    soldOutSeen = true;
                    assertEquals("已抢光", buy);
                    assertFalse(row.isEnabled());
                } else {
                    assertEquals("马上抢购", buy);
                }
            }
        }
        assertTrue(soldOutSeen);

        // inside the running slot a tap opens the detail at the rush price (with the slot id);
        // outside its window only the goods
        tapFirstOpen(rush, pager, now);
        Intent in = assertNext(rush, GoodsDetailActivity.class);
        assertEquals(now + 1, in.getIntExtra("timeQgListId", -1));
        assertTrue(in.getBooleanExtra("is_rush", false));
        tapFirstOpen(rush, pager, other);
        Intent out = assertNext(rush, GoodsDetailActivity.class);
        assertTrue(out.getLongExtra("goods_id", -1) > 0);
        assertFalse(out.hasExtra("timeQgListId"));
    }

    @Test
    public void rushSlotPageEndsWhenTheNextPageIsEmpty() {
        RushPurchaseActivity rush = Robolectric.buildActivity(RushPurchaseActivity.class).setup().get();
        ViewPager pager = rush.findViewById(R.id.vp_1_yuan);
        waitFor("slots", () -> pager.getAdapter() != null);
        View page = page(rush, pager, 1);
        waitFor("slot goods", () -> items(page, R.id.recycler_view).size() == 3);
        XRefreshView refresh = page.findViewById(R.id.xrefreshview);
        refresh.invokeLoadMore();
        waitFor("second page answered", () -> !loadingMore(refresh));
        assertEquals("an empty next page keeps the list", 3, items(page, R.id.recycler_view).size());
        // pulling down starts again from page 1 and replaces the list
        refresh.startRefresh();
        waitFor("refreshed", () -> refreshed(refresh) && items(page, R.id.recycler_view).size() == 3);
    }

    @Test
    public void newUserSpecialsShowHeadersThenGoodsPaged() {
        EntrantPreferentialActivity entrant = Robolectric.buildActivity(EntrantPreferentialActivity.class).setup().get();
        View root = entrant.getWindow().getDecorView();
        waitFor("new-user goods", () -> items(root, R.id.rv_list).size() > 3);
        List<?> rows = items(root, R.id.rv_list);
        assertTrue(rows.get(0) instanceof Integer);
        assertTrue(rows.get(1) instanceof String);
        assertEquals(3 + 7, rows.size());
        List<String> titles = new ArrayList<>();
        for (Object o : rows) if (o instanceof Product) titles.add(((Product) o).getProductInfo().getTitle());
        assertTrue(titles.toString(), titles.contains("纯棉短袖T恤 女 宽松百搭") && titles.contains("快充数据线 2米 两根"));
        RecyclerView rv = root.findViewById(R.id.rv_list);
        assertTrue(HomeFeedTest.texts(itemView(rv, 2)).contains("新人首单特惠"));
        itemView(rv, 3).performClick();
        assertNext(entrant, GoodsDetailActivity.class);

        // the next page is empty: the list stays as it is and paging ends
        XRefreshView refresh = root.findViewById(R.id.xrefreshview);
        refresh.invokeLoadMore();
        waitFor("paging ends", () -> !loadingMore(refresh));
        assertEquals(10, items(root, R.id.rv_list).size());
        // a refresh goes back to page 1 and rebuilds the headers once
        refresh.startRefresh();
        waitFor("refreshed", () -> refreshed(refresh) && items(root, R.id.rv_list).size() == 10 && items(root, R.id.rv_list).get(0) instanceof Integer);
        // ... and pages again
        refresh.invokeLoadMore();
        assertTrue("paging again", loadingMore(refresh));

        // without a network the screen says so and offers retry
        server.setDown(".*");
        EntrantPreferentialActivity offline = Robolectric.buildActivity(EntrantPreferentialActivity.class).setup().get();
        waitFor("retry page", () -> GoodsDetailTest.showsEmptyPage(offline) && "网络不给力".equals(GoodsDetailTest.toast()));
        server.setDown(null);
        GoodsDetailTest.tapRetry(offline.getWindow().getDecorView());
        waitFor("goods on retry", () -> items(offline.getWindow().getDecorView(), R.id.rv_list).size() == 10);
    }

    private static View page(RushPurchaseActivity rush, ViewPager pager, int position) {
        waitFor("slot pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        waitFor("slot page view", () -> f.getView() != null);
        return f.getView();
    }

    private static void tapFirstOpen(RushPurchaseActivity rush, ViewPager pager, int position) {
        View page = page(rush, pager, position);
        waitFor("slot goods", () -> items(page, R.id.recycler_view).size() > 0);
        List<?> goods = items(page, R.id.recycler_view);
        for (int k = 0; k < goods.size(); k++) {
            RushOrFree item = (RushOrFree) goods.get(k);
            if (item.getCouponReceiveNum() != item.getCouponTotalNum()) {
                itemView(page.findViewById(R.id.recycler_view), k).performClick();
                return;
            }
        }
        throw new AssertionError("no open goods in slot " + position);
    }

    /** The "加载中" footer shows while a next page is asked for. */
    /** An empty next page ends paging; after a refresh, paging starts again. */
    static void pagingEndsUntilARefresh(XRefreshView refresh) {
        refresh.invokeLoadMore();
        waitFor("paging ends", () -> !loadingMore(refresh));
        refresh.startRefresh();
        waitFor("refreshed", () -> refreshed(refresh));
        refresh.invokeLoadMore();
        assertTrue("paging again", loadingMore(refresh));
    }

    static boolean loadingMore(XRefreshView refresh) {
        return refresh.getChildAt(refresh.getChildCount() - 1).getVisibility() == View.VISIBLE;
    }

    /** Whether a started refresh has been answered (the list alone already looked refreshed before). */
    static boolean refreshed(XRefreshView refresh) {
        return "刷新完成".equals(((TextView) ReflectionHelpers.getField(refresh, "headerText")).getText().toString());
    }
}
