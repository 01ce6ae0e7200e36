package com.cw.shop;

import static com.cw.shop.GoodsDetailTest.goodsIds;
import static com.cw.shop.GoodsDetailTest.label;
import static com.cw.shop.GoodsDetailTest.mine;
import static com.cw.shop.GoodsDetailTest.next;
import static com.cw.shop.GoodsDetailTest.openDetail;
import static com.cw.shop.GoodsDetailTest.plainActivity;
import static com.cw.shop.GoodsDetailTest.row;
import static com.cw.shop.GoodsDetailTest.rows;
import static com.cw.shop.GoodsDetailTest.showsEmptyPage;
import static com.cw.shop.GoodsDetailTest.tapRetry;
import static com.cw.shop.GoodsDetailTest.text;
import static com.cw.shop.GoodsDetailTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cw.shop.bean.BrowseTime;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.ui.BrowseActivity;
import com.cw.shop.ui.MainActivity;

import org.junit.Test;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 12: browse history grouped by day, and clearing it. */
public class BrowseTest extends AppTest {

    private static BrowseActivity history(MainActivity main, int expected) {
        main.findViewById(R.id.ll_browse_footprints).performClick();
        BrowseActivity browse = next(main, BrowseActivity.class);
        waitFor("history", () -> goodsIds(browse, R.id.recycler_view).size() == expected);
        return browse;
    }

    @Test
    public void historyIsGroupedByDayAndCanBeCleared() {
        Activity from = plainActivity();
        login(from);
        MainActivity main = mine(from);
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1)));
        openDetail(from, 1012);
        history(main, 1);
        server.setClock(Clock.systemDefaultZone());
        openDetail(from, 1013);
        openDetail(from, 1014);

        BrowseActivity browse = history(main, 3);
        assertEquals("浏览历史", label(browse, R.id.title));
        List<Object> shown = new ArrayList<>();
        for (Object o : rows(browse, R.id.recycler_view)) {
            shown.add(o instanceof BrowseTime ? ((BrowseTime) o).getBrowseTime() : ((Product) o).getProductInfo().getId());
        }
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals(Arrays.asList(today, 1014L, 1013L, yesterday, 1012L), shown);
        assertTrue(text(row(browse, R.id.recycler_view, 0)).contains(today));
        String goods = text(row(browse, R.id.recycler_view, 4));
        assertTrue(goods, goods.contains("连帽卫衣外套 加绒") && goods.contains("返5.1元"));

        RushPurchaseTest.pagingEndsUntilARefresh(browse.findViewById(R.id.xrefreshview));

        // without a network the history says so and offers retry
        server.setDown(".*");
        main.findViewById(R.id.ll_browse_footprints).performClick();
        BrowseActivity offline = next(main, BrowseActivity.class);
        waitFor("retry page", () -> showsEmptyPage(offline) && "网络不给力".equals(toast()));
        server.setDown(null);
        tapRetry(offline.getWindow().getDecorView());
        waitFor("history on retry", () -> goodsIds(offline, R.id.recycler_view).size() == 3);

        browse.findViewById(R.id.clear_browse).performClick();
        waitFor("cleared", () -> rows(browse, R.id.recycler_view).isEmpty());
        assertEquals("清除成功", toast());
        main.findViewById(R.id.ll_browse_footprints).performClick();
        BrowseActivity empty = next(main, BrowseActivity.class);
        waitFor("empty history", () -> showsEmptyPage(empty));
    }
}
