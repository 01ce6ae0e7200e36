package com.cw.shop;

import static com.cw.shop.HomeFeedTest.assertNext;
import static com.cw.shop.HomeFeedTest.fragment;
import static com.cw.shop.HomeFeedTest.itemView;
import static com.cw.shop.HomeFeedTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.GoodsSelectBarBean;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsListActivity;
import com.cw.shop.ui.GoodsListFragment_Grid_Main;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.ShopMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 2 and 3: goods by category with sort and filter, and the 9.9 free-shipping list. */
public class GoodsListTest extends AppTest {

    @Test
    public void categoryListFromTheHomeHeaderSortsAndFilters() {
        // the 女装 tab's sub-category row on the home feed opens 女装 on its T恤 tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopMainFragment home = fragment(main.getSupportFragmentManager(), ShopMainFragment.class);
        ViewPager homeGoods = home.getView().findViewById(R.id.vp_goods);
        waitFor("home tabs", () -> homeGoods.getAdapter() != null);
        Fragment women = (Fragment) homeGoods.getAdapter().instantiateItem(homeGoods, 1);
        waitFor("女装 rows", () -> women.getView() != null && items(women.getView(), R.id.rv_list).size() > 0);
        assertTrue(women instanceof GoodsListFragment_Grid_Main);
        // a filter that nothing matches drops the goods and keeps the header rows
        tap(itemView(women.getView().findViewById(R.id.rv_list), 1).findViewById(R.id.tv_sort_select));
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_max_price)).setText("1");
        popupClick(R.id.tv_confirm);
        waitFor("nothing up to 1", () -> items(women.getView(), R.id.rv_list).size() == 2);
        RecyclerView subs = itemView(women.getView().findViewById(R.id.rv_list), 0).findViewById(R.id.rv_types);
        assertEquals("T恤", ((TextView) itemView(subs, 1).findViewById(R.id.tv_name)).getText().toString());
        itemView(subs, 1).performClick();
        Intent next = assertNext(main, GoodsListActivity.class);
        assertEquals("女装", ((Category) next.getSerializableExtra("perant_category")).getName());

        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get();
        assertEquals("女装", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = list.findViewById(R.id.vp_goods);
        waitFor("sub-category tabs", () -> pager.getAdapter() != null);
        assertEquals("连衣裙 T恤 半身裙", pager.getAdapter().getPageTitle(0) + " " + pager.getAdapter().getPageTitle(1) + " " + pager.getAdapter().getPageTitle(2));
        assertEquals(1, pager.getCurrentItem());
        View tshirts = page(pager, 1);
        waitFor("T恤 goods", () -> ids(tshirts).equals("[1003, 1004]"));
        assertTrue(items(tshirts, R.id.rv_list).get(0) instanceof GoodsSelectBarBean);
        View bar = itemView(tshirts.findViewById(R.id.rv_list), 0);

        // 价格 from low to high, then 销量, then the filter: 天猫 only; then 淘宝 up to 10 yuan,
        // the empty minimum field meaning no lower bound
        tap(bar.findViewById(R.id.tv_sort_price));
        popupClick(R.id.tv_price_asc);
        waitFor("price ascending", () -> ids(tshirts).equals("[1004, 1003]"));
        tap(bar.findViewById(R.id.tv_sort_sales));
        waitFor("by sales", () -> ids(tshirts).equals("[1003, 1004]"));
        tap(bar.findViewById(R.id.tv_sort_select));
        popupClick(R.id.tv_shop_tmall);
        popupClick(R.id.tv_confirm);
        waitFor("Tmall only", () -> ids(tshirts).equals("[1003]"));
        tap(bar.findViewById(R.id.tv_sort_select));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(filter.findViewById(R.id.tv_shop_taobao));
        ((EditText) filter.findViewById(R.id.et_max_price)).setText("10");
        tap(filter.findViewById(R.id.tv_confirm));
        waitFor("Taobao up to 10", () -> ids(tshirts).equals("[1004]"));
        // nothing matches: the goods go, the select bar stays
        tap(bar.findViewById(R.id.tv_sort_select));
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_max_price)).setText("1");
        popupClick(R.id.tv_confirm);
        waitFor("nothing up to 1", () -> ids(tshirts).equals("[]"));
        assertTrue(items(tshirts, R.id.rv_list).get(0) instanceof GoodsSelectBarBean);
    }

    @Test
    public void freeShippingListHoldsGoodsUpToNinePointNine() {
        // the home top column's "9.9包邮" calls this
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsListActivity.start(home, true);
        Intent next = shadowOf(home).getNextStartedActivity();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get();
        assertEquals("白菜的价格，大牌的品质", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.tab_goods_type).getVisibility());
        ViewPager pager = list.findViewById(R.id.vp_goods);
        waitFor("list page", () -> pager.getAdapter() != null);
        View page = page(pager, 0);
        waitFor("free-shipping goods", () -> products(page).size() == 11);
        for (Product p : products(page)) {
            assertTrue(p.getProductInfo().getTitle(), p.getProductCoupon().getCouponFinalPrice() <= 9.9f);
        }
        // every card shows; only goods with a coupon (all but 1036) show the coupon block
        RecyclerView rv = page.findViewById(R.id.rv_list);
        List<?> rows = items(page, R.id.rv_list);
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            if (!(rows.get(i) instanceof GoodsDoubleItemBean)) continue;
            View row = itemView(rv, i);
            Product[] pair = {((GoodsDoubleItemBean) rows.get(i)).getGoods_1(), ((GoodsDoubleItemBean) rows.get(i)).getGoods_2()};
            int[][] views = {{R.id.ll_goods_1, R.id.tv_coupon_price_1}, {R.id.ll_goods_2, R.id.tv_coupon_price_2}};
            for (int k = 0; k < 2 && pair[k] != null; k++) {
                cards.append(pair[k].getProductInfo().getId()).append(row.findViewById(views[k][0]).getVisibility() == View.VISIBLE ? " card" : " none")
                        .append(((View) row.findViewById(views[k][1]).getParent()).getVisibility() == View.VISIBLE ? "+coupon," : ",");
            }
        }
        assertTrue(cards.toString(), cards.toString().matches("(10\\d\\d card\\+coupon,|1036 card,){11}") && cards.toString().contains("1036 card,"));

        tap(page.findViewById(R.id.tv_sort_price));
        popupClick(R.id.tv_price_asc);
        waitFor("cheapest first", () -> ids(page).startsWith("[1031, "));
    }

    private static View page(ViewPager pager, int position) {
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        waitFor("page view", () -> f.getView() != null);
        return f.getView();
    }

    /** Taps a view of the popup opened last (the price sort or the filter). */
    static void popupClick(int id) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("popup open", pop != null && pop.isShowing());
        tap(pop.getContentView().findViewById(id));
    }

    /** A tap after the main looper has run, so ButterKnife's one-click-per-frame guard lets it through. */
    static void tap(View v) {
        waitFor("next frame", () -> true);
        assertTrue("tap handled", v.performClick());
    }

    static List<Product> products(View page) {
        List<Product> out = new ArrayList<>();
        for (Object o : items(page, R.id.rv_list)) {
            if (o instanceof GoodsDoubleItemBean) {
                out.add(((GoodsDoubleItemBean) o).getGoods_1());
                if (((GoodsDoubleItemBean) o).getGoods_2() != null) out.add(((GoodsDoubleItemBean) o).getGoods_2());
            } else if (o instanceof Product) {
                out.add((Product) o);
            }
        }
        return out;
    }

    static String ids(View page) {
        List<Long> ids = new ArrayList<>();
        for (Product p : products(page)) ids.add(p.getProductInfo().getId());
        return ids.toString();
    }
}
