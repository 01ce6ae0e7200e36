package com.cw.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.cw.common.ui.witget.DialogGetCoupon;
import com.cw.shop.bean.GoodsDetailImgsBean;
import com.cw.shop.bean.GoodsDetailInfoBean;
import com.cw.shop.bean.GoodsDetailSpliteBean;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.ProductCoupon;
import com.cw.shop.bean.serverbean.vo.ShopInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.ui.MainActivity;
import com.github.nukc.stateview.StateView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import me.drakeet.multitype.MultiTypeAdapter;

/** Jobs 8-10: goods detail, claim a coupon and buy, collect and the collection list. */
public class GoodsDetailTest extends AppTest {

    @After
    public void noPaidOrders() {
        AlibcTrade.testHook = null;
    }

    // ---- helpers shared by this area's tests

    static Activity plainActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the detail screen as a goods row does (GoodsDetailActivity.start) and waits for all its rows. */
    static GoodsDetailActivity openDetail(Activity from, long goodsId) {
        GoodsDetailActivity.start(from, goodsId);
        GoodsDetailActivity detail = next(from, GoodsDetailActivity.class);
        waitFor("detail with similar and recommended goods", () -> similarAfterItsSplitter(rows(detail))
                && last(rows(detail)) instanceof GoodsDoubleItemBean);
        return detail;
    }

    private static boolean similarAfterItsSplitter(List<?> rows) {
        for (int i = 0; i + 1 < rows.size(); i++) {
            if (rows.get(i) instanceof GoodsDetailSpliteBean && "相似推荐".equals(((GoodsDetailSpliteBean) rows.get(i)).getText())) {
                return rows.get(i + 1) instanceof GoodsListBean;
            }
        }
        return false;
    }

    /** The Activity that `from` started last, built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** MainActivity on its "mine" tab, as MainActivity.start(ctx, 2) opens it. */
    static MainActivity mine(Activity from) {
        MainActivity.start(from, 2);
        MainActivity main = next(from, MainActivity.class);
        waitFor("mine tab", () -> main.findViewById(R.id.ll_browse_footprints) != null);
        return main;
    }

    static List<?> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    static List<?> rows(GoodsDetailActivity detail) {
        return rows(detail, R.id.rv_detail);
    }

    static Object last(List<?> list) {
        return list.get(list.size() - 1);
    }

    /** The row at position as the list draws it when scrolled there. */
    @SuppressWarnings("unchecked")
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Goods ids of the Product rows of a list, in order. */
    static List<Long> goodsIds(Activity activity, int listId) {
        List<Long> ids = new ArrayList<>();
        for (Object o : rows(activity, listId)) if (o instanceof Product) ids.add(((Product) o).getProductInfo().getId());
        return ids;
    }

    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Whether the screen shows its StateView's empty/retry page. */
    static boolean showsEmptyPage(Activity activity) {
        return showsEmptyPage(activity.getWindow().getDecorView());
    }

    static boolean showsEmptyPage(View root) {
        View state = findStateView(root);
        return state != null && text(state).contains("暂无内容");
    }

    /** The view of the screen's first tab (a fragment of that type at "position" 0), once it offers retry. */
    static View firstTabOffersRetry(FragmentActivity screen, Class<? extends Fragment> type) {
        View[] page = new View[1];
        waitFor("retry page", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.getArguments().getInt("position") == 0) page[0] = f.getView();
            }
            return page[0] != null && showsEmptyPage(page[0]);
        });
        return page[0];
    }

    /** Taps the retry page that the StateView under root shows. */
    static void tapRetry(View root) {
        ViewGroup state = (ViewGroup) findStateView(root);
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i).getVisibility() == View.VISIBLE) state.getChildAt(i).performClick();
        }
    }

    private static View findStateView(View view) {
        if (view instanceof StateView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findStateView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The coupon row's button text (立即领券 / 已领券). */
    static String couponButton(GoodsDetailActivity detail) {
        return ((TextView) row(detail, R.id.rv_detail, 1).findViewById(R.id.tv_get_coupon)).getText().toString();
    }

    /** Test code alone reports a paid order, or records the trade pages it was shown (null = unpaid). */
    static List<String> tradePages(Long paidOrderId) {
        List<String> pages = Collections.synchronizedList(new ArrayList<>());
        AlibcTrade.testHook = page -> {
            pages.add(((AlibcPage) page).url);
            if (paidOrderId == null) return null;
            AlibcTradeResult paid = new AlibcTradeResult();
            paid.resultType = AlibcResultType.TYPEPAY;
            paid.payResult = new AlibcTradeResult.PayResult();
            paid.payResult.paySuccessOrders = Collections.singletonList(paidOrderId);
            return paid;
        };
        return pages;
    }

    /** Taps 立即领券/领券购买 and waits until the trade page was asked for (the claim dialog shows 2 s first). */
    static void buy(GoodsDetailActivity detail, List<String> pages) {
        int before = pages.size();
        detail.findViewById(R.id.tv_buy).performClick();
        waitFor("trade page", () -> pages.size() > before);
    }

    // ---- job 8: goods detail

    @Test
    public void detailShowsTheGoodsAndRecordsTheVisit() {
        Activity from = plainActivity();
        login(from);
        GoodsDetailActivity detail = openDetail(from, 1001);
        List<?> rows = rows(detail);
        assertEquals("碎花雪纺连衣裙 夏季新款", ((GoodsDetailInfoBean) rows.get(0)).getProductInfo().getTitle());
        assertEquals(99.0f, ((ProductCoupon) rows.get(1)).getHandPrice(), 0.001);
        assertTrue(text(row(detail, R.id.rv_detail, 1)).contains("使用期限：" + LocalDate.now().toString().replace("-", ".")));
        assertEquals("立即领券", couponButton(detail));
        assertEquals("花语女装旗舰店", ((ShopInfo) rows.get(2)).getShopName());
        // 相似推荐 sits right after the shop row: the other goods of the same top category.
        List<Long> similar = new ArrayList<>();
        for (Object p : ((GoodsListBean) rows.get(4)).getProductList()) similar.add(((Product) p).getProductInfo().getId());
        assertTrue(similar.size() > 1 && similar.contains(1002L) && !similar.contains(1001L) && !similar.contains(1007L));
        int images = 0;
        for (Object r : rows) if (r instanceof GoodsDetailImgsBean) images++;
        assertEquals(2, images);
        // the 宝贝详情 pictures load from the server and give their rows a height
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        int firstImage = IntStream.range(0, rows.size()).filter(i -> rows.get(i) instanceof GoodsDetailImgsBean).findFirst().getAsInt();
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(firstImage, 0);
        waitFor("a detail picture", () -> list.findViewHolderForAdapterPosition(firstImage) != null
                && list.findViewHolderForAdapterPosition(firstImage).itemView.getHeight() > 0);
        assertEquals("加入收藏", label(detail, R.id.tv_collect));

        // A 为你推荐 row opens that goods item's detail.
        View recommended = row(detail, R.id.rv_detail, rows.size() - 1);
        recommended.findViewById(R.id.ll_goods_1).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        long id = ((GoodsDoubleItemBean) last(rows)).getGoods_1().getProductInfo().getId();
        assertEquals(id, next.getLongExtra("goods_id", -1));

        // The visit is recorded: it heads the user's browse history.
        MainActivity main = mine(from);
        main.findViewById(R.id.ll_browse_footprints).performClick();
        Activity browse = next(main, com.cw.shop.ui.BrowseActivity.class);
        waitFor("browse history", () -> !goodsIds(browse, R.id.recycler_view).isEmpty());
        assertEquals(Long.valueOf(1001), goodsIds(browse, R.id.recycler_view).get(0));

        // goods without a coupon have no coupon row; their similar goods still follow 相似推荐
        GoodsDetailActivity plain = openDetail(from, 1036);
        assertTrue(rows(plain).get(1) instanceof ShopInfo);
    }

    @Test
    public void detailWithoutAnIdClosesAndAnUnknownOneOffersRetry() {
        Activity from = plainActivity();
        GoodsDetailActivity noId = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(from, GoodsDetailActivity.class)).setup().get();
        assertEquals("id 为空", toast());
        assertTrue(noId.isFinishing());

        GoodsDetailActivity.start(from, 999);
        GoodsDetailActivity unknown = next(from, GoodsDetailActivity.class);
        waitFor("error page", () -> showsEmptyPage(unknown));
        assertEquals("商品不存在或已下架", toast());
        assertTrue(rows(unknown).isEmpty());
    }

    // ---- job 9: claim a coupon and go to buy

    @Test
    public void claimingACouponOpensTheTradePageAndOnlyAPaidOrderIsAdded() {
        Activity from = plainActivity();
        login(from);
        GoodsDetailActivity detail = openDetail(from, 1002);
        List<String> pages = tradePages(null);
        buy(detail, pages);
        assertTrue("the claim dialog showed", ShadowDialog.getLatestDialog() instanceof DialogGetCoupon);
        assertEquals("已领券", couponButton(detail));
        assertEquals(server.baseUrl() + "coupon/1002", pages.get(0));
        assertNotEquals("下单成功", toast());

        // The claim is kept: the detail shows it when opened again.
        GoodsDetailActivity again = openDetail(from, 1002);
        assertEquals("已领券", couponButton(again));

        long orderId = System.nanoTime();
        List<String> paid = tradePages(orderId);
        buy(again, paid);
        waitFor("order added", () -> "下单成功".equals(toast()));
        assertEquals(server.baseUrl() + "coupon/1002", paid.get(0));
    }

    @Test
    public void buyingNeedsATaobaoLoginAndASoldOutCouponOpensNothing() {
        Activity from = plainActivity();
        // Not signed in: the Taobao login runs first, then the coupon is claimed and the page opens.
        System.setProperty("cw.taobao.openid", "user-" + System.nanoTime());
        GoodsDetailActivity detail = openDetail(from, 1004);
        List<String> pages = tradePages(null);
        buy(detail, pages);
        assertTrue(UserInfoClass.getInstance().isLogin());
        assertEquals("已领券", couponButton(detail));

        // A claimed coupon leaves the collection state alone: collecting still collects.
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor("collected", () -> "取消收藏".equals(label(detail, R.id.tv_collect)));
        assertEquals("收藏成功", toast());

        // 1006's coupons are all gone: the claim is refused, no dialog and no trade page.
        GoodsDetailActivity soldOut = openDetail(from, 1006);
        ShadowDialog.reset();
        soldOut.findViewById(R.id.tv_buy).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("claim refused", () -> !loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pages.size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogGetCoupon);
        assertEquals("立即领券", couponButton(soldOut));
    }

    // ---- job 10: collect and uncollect; the collection list with delete

    @Test
    public void collectedGoodsAreListedAndCanBeDeleted() {
        Activity from = plainActivity();
        login(from);
        for (long id : new long[]{1005, 1007}) {
            GoodsDetailActivity detail = openDetail(from, id);
            detail.findViewById(R.id.tv_collect).performClick();
            waitFor("collected", () -> "取消收藏".equals(label(detail, R.id.tv_collect)));
            assertEquals("收藏成功", toast());
        }
        MainActivity main = mine(from);
        main.findViewById(R.id.ll_preferential_collection).performClick();
        Activity list = next(main, com.cw.shop.ui.ChannelActivity.class);
        assertEquals("我的收藏", label(list, R.id.title));
        waitFor("collection", () -> goodsIds(list, R.id.recycler_view).size() == 2);
        assertEquals(java.util.Arrays.asList(1007L, 1005L), goodsIds(list, R.id.recycler_view));
        assertTrue(text(row(list, R.id.recycler_view, 1)).contains("高腰A字半身裙 中长款"));

        row(list, R.id.recycler_view, 0).findViewById(R.id.tv_delete).performClick();
        waitFor("deleted", () -> goodsIds(list, R.id.recycler_view).size() == 1);
        main.findViewById(R.id.ll_preferential_collection).performClick();
        Activity reopened = next(main, com.cw.shop.ui.ChannelActivity.class);
        waitFor("collection again", () -> !goodsIds(reopened, R.id.recycler_view).isEmpty());
        assertEquals(Collections.singletonList(1005L), goodsIds(reopened, R.id.recycler_view));

        // The detail knows 1005 is collected; uncollecting empties the list.
        GoodsDetailActivity detail = openDetail(from, 1005);
        assertEquals("取消收藏", label(detail, R.id.tv_collect));
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor("uncollected", () -> "加入收藏".equals(label(detail, R.id.tv_collect)));
        assertEquals("取消收藏成功", toast());
        main.findViewById(R.id.ll_preferential_collection).performClick();
        Activity empty = next(main, com.cw.shop.ui.ChannelActivity.class);
        waitFor("empty collection", () -> showsEmptyPage(empty));
    }

    @Test
    public void collectingWhenSignedOutSignsInFirst() {
        Activity from = plainActivity();
        GoodsDetailActivity detail = openDetail(from, 1008);
        assertNull(UserInfoClass.getInstance().getTbUserName());
        System.setProperty("cw.taobao.openid", "user-" + System.nanoTime());
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor("collected after login", () -> "取消收藏".equals(label(detail, R.id.tv_collect)));
        assertTrue(UserInfoClass.getInstance().isLogin());
    }
}
