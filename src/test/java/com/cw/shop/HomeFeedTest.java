package com.cw.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.GoodsSelectBarBean;
import com.cw.shop.bean.SeeAllItemBean;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.RushOrFree;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.CourseActivity;
import com.cw.shop.ui.EntrantPreferentialActivity;
import com.cw.shop.ui.GoodsListActivity;
import com.cw.shop.ui.GoodsListFragment;
import com.cw.shop.ui.GoodsListFragment_Grid_Main;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.RecommendActivity;
import com.cw.shop.ui.RushGoodsListFragment;
import com.cw.shop.ui.RushPurchaseActivity;
import com.cw.shop.ui.SearchActivity;
import com.cw.shop.ui.ShopMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** Job 1: the home feed (ShopMainFragment, MainActivity tab 0). */
public class HomeFeedTest extends AppTest {

    @Test
    public void homeFeedFillsAndItsEntriesOpenTheirScreens() {
        // noon on the server: the slot running then (12:00) is not the first one
        server.setClock(Clock.fixed(LocalDate.now().atTime(12, 30).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        // an out-of-range tab is a harmless mistake: MainActivity falls back to the home tab
        Intent start = new Intent().putExtra("tab", 7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                start.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ShopMainFragment home = fragment(main.getSupportFragmentManager(), ShopMainFragment.class);
        ViewPager vpMain = main.findViewById(R.id.vp_main);
        assertEquals(0, vpMain.getCurrentItem());
        View root = home.getView();

        // category tabs: 精选 then the server's top categories, each with its goods
        ViewPager vpGoods = root.findViewById(R.id.vp_goods);
        waitFor("category tabs", () -> vpGoods.getAdapter() != null);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < vpGoods.getAdapter().getCount(); i++) tabs.add(vpGoods.getAdapter().getPageTitle(i).toString());
        assertEquals("[精选, 女装, 男装, 美食, 美妆, 居家, 数码]", tabs.toString());
        GoodsListFragment picked = fragment(home.getChildFragmentManager(), GoodsListFragment.class);
        waitFor("精选 goods", () -> items(picked.getView(), R.id.rv_list).size() == 20);
        assertTrue(items(picked.getView(), R.id.rv_list).get(0) instanceof Product);
        // reaching the end again while the next page is on its way asks for it once
        RecyclerView pickedList = picked.getView().findViewById(R.id.rv_list);
        pickedList.scrollToPosition(19);
        synchronized (server) { // holds the answers back
            waitFor("at the end", () -> ((LinearLayoutManager) pickedList.getLayoutManager()).findLastCompletelyVisibleItemPosition() == 19);
            for (int i = 0; i < 3; i++) {
                pickedList.scrollBy(0, -5);
                pickedList.scrollBy(0, 5);
            }
        }
        waitFor("second page", () -> items(picked.getView(), R.id.rv_list).size() >= 36);
        long settled = System.currentTimeMillis() + 1000;
        waitFor("every answer", () -> System.currentTimeMillis() > settled);
        assertEquals(36, items(picked.getView(), R.id.rv_list).size());
        GoodsListFragment_Grid_Main women = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof GoodsListFragment_Grid_Main && "女装".equals(((Category) f.getArguments().getSerializable("types")).getName())) {
                women = (GoodsListFragment_Grid_Main) f;
            }
        }
        View womenView = women.getView();
        waitFor("女装 goods", () -> items(womenView, R.id.rv_list).size() > 0);
        List<?> rows = items(womenView, R.id.rv_list);
        assertEquals(3, ((Category) rows.get(0)).getSubCategorys().size());
        assertTrue(rows.get(1) instanceof GoodsSelectBarBean);
        assertEquals("6 女装 goods in 3 rows", 5, rows.size());
        assertEquals("碎花雪纺连衣裙 夏季新款", ((GoodsDoubleItemBean) rows.get(2)).getGoods_1().getProductInfo().getTitle());

        // rush slots: one tab per slot, the first page previews two goods and a "see all" row
        ViewGroup rushTabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_1_yuan)).getChildAt(0);
        waitFor("rush slots", () -> rushTabs.getChildCount() == 5);
        assertTrue(((TextView) rushTabs.getChildAt(0)).getText().toString().startsWith("00:00 "));
        RushGoodsListFragment rush = fragment(home.getChildFragmentManager(), RushGoodsListFragment.class);
        waitFor("rush preview", () -> items(rush.getView(), R.id.rv_list).size() == 3);
        List<?> preview = items(rush.getView(), R.id.rv_list);
        assertTrue(preview.get(0) instanceof RushOrFree && preview.get(2) instanceof SeeAllItemBean);
        assertEquals("the first tab lists the first slot's goods", 1, ((RushOrFree) preview.get(0)).getQgCategoryId());
        itemView(rush.getView().findViewById(R.id.rv_list), 2).performClick();
        assertNext(main, RushPurchaseActivity.class);

        // banner, top column and new-user column open their screens
        ViewGroup bannerPager = (ViewGroup) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        waitFor("banner pages", () -> bannerPager.getChildCount() > 0);
        bannerPager.getChildAt(0).performClick();
        assertNext(main, EntrantPreferentialActivity.class);
        GridView top = root.findViewById(R.id.gv_top_column);
        assertEquals("1元大抢购", text(top, 0));
        top.getAdapter().getView(0, null, top).performClick();
        assertNext(main, RushPurchaseActivity.class);
        top.getAdapter().getView(2, null, top).performClick();
        assertTrue(assertNext(main, GoodsListActivity.class).getBooleanExtra("is_99free", false));
        top.getAdapter().getView(3, null, top).performClick();
        assertNext(main, RecommendActivity.class);
        GridView newUser = root.findViewById(R.id.gv_new_user);
        newUser.getAdapter().getView(0, null, newUser).performClick();
        assertNext(main, EntrantPreferentialActivity.class);
        newUser.getAdapter().getView(1, null, newUser).performClick();
        assertNext(main, CourseActivity.class);
        root.findViewById(R.id.ll_search).performClick();
        assertNext(main, SearchActivity.class);
    }

    @Test
    public void goodsListsAndRushPreviewsThatFailOfferRetry() {
        server.setDown("index#[57]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopMainFragment home = fragment(main.getSupportFragmentManager(), ShopMainFragment.class);
        View picked = fragment(home.getChildFragmentManager(), GoodsListFragment.class).getView();
        View rush = fragment(home.getChildFragmentManager(), RushGoodsListFragment.class).getView();
        waitFor("retry pages", () -> GoodsDetailTest.showsEmptyPage(picked) && GoodsDetailTest.showsEmptyPage(rush));
        server.setDown(null);
        GoodsDetailTest.tapRetry(picked);
        GoodsDetailTest.tapRetry(rush);
        waitFor("goods on retry", () -> items(picked, R.id.rv_list).size() == 20 && items(rush, R.id.rv_list).size() == 3);
    }

    @Test
    public void superSingleProductPageRecordsOnlyPaidOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = fragment(main.getSupportFragmentManager(), ShopMainFragment.class).getView();
        GridView top = root.findViewById(R.id.gv_top_column);
        List<String> pages = GoodsDetailTest.tradePages(null);
        try {
            // signed out, the tap only signs in; the next tap opens the page, which answers unpaid
            top.getAdapter().getView(1, null, top).performClick();
            waitFor("login", () -> UserInfoClass.getInstance().isLogin());
            assertTrue(pages.isEmpty());
            top.getAdapter().getView(1, null, top).performClick();
            waitFor("the trade page", () -> pages.size() == 1);
            assertTrue(pages.get(0).contains("chaojidanpin"));
            assertNotEquals("下单成功", ShadowToast.getTextOfLatestToast());

            GoodsDetailTest.tradePages(4242L);
            top.getAdapter().getView(1, null, top).performClick();
            waitFor("the paid order recorded", () -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AlibcTrade.testHook = null;
        }
    }

    // ---- shared by the browse tests

    /** The first fragment of the type once the pager has added it (with its view). */
    static <T> T fragment(FragmentManager fm, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    static List<?> items(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        return rv.getAdapter() == null ? new ArrayList<>() : ((MultiTypeAdapter) rv.getAdapter()).getItems();
    }

    /** The row's view as the list binds it (laid out, or bound on its own when off screen). */
    static View itemView(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
            rv.getAdapter().bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    static String text(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv)).getText().toString();
    }

    /** All text shown under the view, in order. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    static Intent assertNext(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started, expected " + screen.getSimpleName(), next != null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
