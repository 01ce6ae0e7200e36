package com.cw.shop;

import static com.cw.shop.GoodsListTest.popupClick;
import static com.cw.shop.GoodsListTest.tap;
import static com.cw.shop.HomeFeedTest.assertNext;
import static com.cw.shop.HomeFeedTest.fragment;
import static com.cw.shop.HomeFeedTest.itemView;
import static com.cw.shop.HomeFeedTest.items;
import static com.cw.shop.HomeFeedTest.texts;
import static com.cw.shop.RushPurchaseTest.loadingMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.ui.GoodsListActivity;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.SearchActivity;
import com.cw.shop.ui.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 and 7: the search screen, and the "我要省" tab with its own search. */
public class SearchTest extends AppTest {

    @Test
    public void searchOffersHotWordsSuggestsListsAndKeepsHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.ll_hot_word_container);
        waitFor("hot words", () -> hot.getChildCount() == 8);
        assertTrue(texts(hot), texts(hot).startsWith("连衣裙|蓝牙耳机|面膜|"));

        // searching with nothing typed is refused
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入要搜索的商品", ShadowToast.getTextOfLatestToast());

        // typing brings suggestions; tapping one searches it
        ((EditText) search.findViewById(R.id.et_word)).setText("连衣");
        RecyclerView similar = search.findViewById(R.id.rv_similar_goods);
        waitFor("suggestions", () -> similar.getVisibility() == View.VISIBLE && items(similar, R.id.rv_similar_goods).size() > 1);
        assertEquals("连衣裙", items(similar, R.id.rv_similar_goods).get(0));
        itemView(similar, 0).performClick();
        waitFor("results", () -> ids(search).equals("[1001, 1002]"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_result).getVisibility());
        assertEquals("连衣裙", ((TextView) search.findViewById(R.id.tv_search_word)).getText().toString());
        itemView(search.findViewById(R.id.rv_result), 1).performClick();
        assertEquals(1002, assertNext(search, GoodsDetailActivity.class).getLongExtra("goods_id", -1));

        // the word is kept; the next visit lists it and can clear it
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.al_history_container);
        assertTrue(texts(history), texts(history).startsWith("连衣裙|"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        tap(again.findViewById(R.id.tv_clear_search_history));
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void searchResultsSortFilterAndPage() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("extract_word", "裙")
                .setClassName("com.cw.shop", SearchActivity.class.getName())).setup().get();
        waitFor("results", () -> ids(search).equals("[1001, 1002, 1005, 1006]"));
        tap(search.findViewById(R.id.ll_sort_price));
        popupClick(R.id.tv_price_asc);
        waitFor("price ascending", () -> ids(search).equals("[1006, 1005, 1002, 1001]"));
        tap(search.findViewById(R.id.ll_sort_select));
        popupClick(R.id.tv_shop_tmall);
        popupClick(R.id.tv_confirm);
        waitFor("Tmall shops only", () -> ids(search).equals("[1001, 1005]"));
        tap(search.findViewById(R.id.ll_sort_synthesize));
        waitFor("综合 drops the filter", () -> ids(search).equals("[1001, 1002, 1005, 1006]"));

        // history is newest first and holds a word once
        search.findViewById(R.id.iv_clear_input).performClick();
        tap(search.findViewById(R.id.tv_clear_search_history));
        for (String w : new String[]{"耳机", "裙", "耳机"}) {
            ((EditText) search.findViewById(R.id.et_word)).setText(w);
            tap(search.findViewById(R.id.tv_search));
            waitFor("results of " + w, () -> ids(search).equals(w.equals("裙") ? "[1001, 1002, 1005, 1006]" : "[1032, 1033]"));
        }
        ((EditText) search.findViewById(R.id.et_word)).setText("");
        assertTrue(texts(search.findViewById(R.id.al_history_container)),
                texts(search.findViewById(R.id.al_history_container)).startsWith("裙|耳机|"));

        // a hot word with a goods behind it opens that goods
        ViewGroup hot = search.findViewById(R.id.ll_hot_word_container);
        waitFor("hot words", () -> hot.getChildCount() == 8);
        tap(hot.getChildAt(7));
        assertEquals(1001, assertNext(search, GoodsDetailActivity.class).getLongExtra("goods_id", -1));

        // pages of 10 follow until a shorter one (a space is in 35 titles)
        ((EditText) search.findViewById(R.id.et_word)).setText(" ");
        tap(search.findViewById(R.id.tv_search));
        waitFor("first page", () -> items(search.getWindow().getDecorView(), R.id.rv_result).size() == 10);
        XRefreshView refresh = search.findViewById(R.id.xrefreshview);
        for (int expected : new int[]{20, 30, 35}) {
            refresh.invokeLoadMore();
            waitFor("page up to " + expected, () -> items(search.getWindow().getDecorView(), R.id.rv_result).size() == expected);
        }
        refresh.invokeLoadMore();
        assertTrue("no page after the short one", !loadingMore(refresh));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: the list starts inside the first screen
    public void saveTabShowsHotCategoriesCouponsLikedGoodsAndSearches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup mainTabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_main)).getChildAt(0);
        assertEquals("我要省", ((TextView) mainTabs.getChildAt(1)).getText().toString());
        mainTabs.getChildAt(1).performClick();
        SearchFragment save = fragment(main.getSupportFragmentManager(), SearchFragment.class);
        View root = save.getView();
        waitFor("hot categories", () -> items(root, R.id.rv_type).size() == 6);
        List<String> names = new ArrayList<>();
        for (Object c : items(root, R.id.rv_type)) names.add(((Category) c).getName());
        assertEquals("[连衣裙, 零食, 面膜, 厨具, 耳机, 外套]", names.toString());
        assertTrue(Integer.parseInt(((TextView) root.findViewById(R.id.tv_coupon_count)).getText().toString()) > 40000);
        waitFor("liked goods", () -> items(root, R.id.rv_like).size() == 10);
        // scrolled to the end, the last row of liked goods is laid out on screen
        ScrollView page = root.findViewById(R.id.sc_empty_word_content);
        waitFor("last liked row on screen", () -> {
            page.fullScroll(View.FOCUS_DOWN);
            View last = ((RecyclerView) root.findViewById(R.id.rv_like)).getLayoutManager().findViewByPosition(9);
            return last != null && last.getGlobalVisibleRect(new Rect());
        });

        // a hot category opens its goods alone
        itemView(root.findViewById(R.id.rv_type), 4).performClick();
        Intent list = assertNext(main, GoodsListActivity.class);
        GoodsListActivity headphones = Robolectric.buildActivity(GoodsListActivity.class, list).setup().get();
        assertEquals("耳机", ((TextView) headphones.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, headphones.findViewById(R.id.tab_goods_type).getVisibility());

        // its own search: nothing typed is refused, a word lists results and is kept in history
        tap(root.findViewById(R.id.tv_search));
        assertEquals("请输入要搜索的商品", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_search)).setText("耳机");
        tap(root.findViewById(R.id.tv_search));
        waitFor("results", () -> ids(root).equals("[1032, 1033]"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sc_empty_word_content).getVisibility());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(texts(search.findViewById(R.id.al_history_container)).startsWith("耳机|"));
    }

    private static String ids(android.app.Activity a) {
        return ids(a.getWindow().getDecorView());
    }

    private static String ids(View root) {
        List<Long> ids = new ArrayList<>();
        for (Object o : items(root, R.id.rv_result)) ids.add(((Product) o).getProductInfo().getId());
        return ids.toString();
    }
}
