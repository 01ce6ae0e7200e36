package com.cw.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.shop.bean.net.AddOrderRequest;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.ProductInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.HelperActivity;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.MyOrdersActivity;
import com.cw.shop.ui.OrderSeekActivity;
import com.cw.shop.ui.OrderSeekRecordActivity;
import com.flyco.tablayout.MCommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 7: my orders by status; the order appeal and its history. */
public class OrdersTest extends AppTest {

    @Test
    public void ordersByStatusFromMine() {
        MainActivity main = mine();
        login(main);
        String a = "tb" + System.nanoTime(), b = a + "b", c = a + "c";
        addOrder(a, 1);
        addOrder(b, 2);
        server.settleOrders();
        addOrder(c, 3);

        GridView column = main.findViewById(R.id.gv_top_column);
        click(column.getAdapter().getView(0, null, column));
        MyOrdersActivity orders = next(main, MyOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        waitFor("all orders", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("订单号：" + c, "订单号：" + b, "订单号：" + a), texts(list, R.id.tv_order_id));
        assertEquals(Arrays.asList("已付款待收货", "已成交", "已成交"), texts(list, R.id.tv_status));

        tab(orders, 1); // 已付款
        waitFor("paid orders", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("订单号：" + c), texts(list, R.id.tv_order_id));
        tab(orders, 2); // 已成交
        waitFor("settled orders", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("订单号：" + b, "订单号：" + a), texts(list, R.id.tv_order_id));
    }

    @Test
    public void appealFromTheHelpCentreAndItsHistory() {
        MainActivity main = mine();
        login(main);
        String mine = "tb" + System.nanoTime();
        addOrder(mine, 4);
        click(main.findViewById(R.id.ll_help_center));
        HelperActivity help = next(main, HelperActivity.class);
        click(help.findViewById(R.id.tv_order_seek));
        OrderSeekActivity seek = next(help, OrderSeekActivity.class);
        EditText number = seek.findViewById(R.id.et_order_number), phone = seek.findViewById(R.id.et_phone);

        click(seek.findViewById(R.id.tv_submit));
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
        number.setText(mine);
        click(seek.findViewById(R.id.tv_submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        click(seek.findViewById(R.id.tv_submit));
        waitFor("appeal sent", () -> number.length() == 0);
        assertEquals("提交成功，请在申诉历史中查看结果", ShadowToast.getTextOfLatestToast());

        // without a network the history offers retry, which loads it once the network is back
        server.setDown(".*");
        click(seek.findViewById(R.id.tv_seek_record));
        OrderSeekRecordActivity record = next(seek, OrderSeekRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.recycler_view);
        waitFor("retry page", () -> GoodsDetailTest.showsEmptyPage(record));
        server.setDown(null);
        GoodsDetailTest.tapRetry(record.getWindow().getDecorView());
        waitFor("appeal history", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("订单号：" + mine), texts(list, R.id.tv_order_id));
        assertEquals(Arrays.asList("待处理"), texts(list, R.id.tv_status));
        assertEquals(Arrays.asList("13800000000"), texts(list, R.id.tv_time));

        RushPurchaseTest.pagingEndsUntilARefresh(record.findViewById(R.id.xrefreshview));
    }

    @Test
    public void anAppealIsRefusedTwiceAndForAnotherUsersOrder() {
        OrderSeekActivity seek = Robolectric.buildActivity(OrderSeekActivity.class).setup().get();
        login(seek);
        String theirs = "tb" + System.nanoTime();
        addOrder(theirs, 5);
        UserInfoClass.getInstance().clear();
        login(seek); // a second user
        String unknown = theirs + "x";
        appeal(seek, unknown);
        waitFor("first appeal", () -> toast().startsWith("提交成功"));
        appeal(seek, unknown);
        waitFor("second appeal", () -> toast().equals("该订单已提交申诉，请耐心等待处理"));
        appeal(seek, theirs);
        waitFor("another user's order", () -> toast().equals("该订单已被其他用户绑定"));
    }

    private static void appeal(OrderSeekActivity seek, String order) {
        ((EditText) seek.findViewById(R.id.et_order_number)).setText(order);
        ((EditText) seek.findViewById(R.id.et_phone)).setText("13800000000");
        click(seek.findViewById(R.id.tv_submit));
    }

    private static void tab(Activity activity, int index) {
        MCommonTabLayout tabs = activity.findViewById(R.id.tab_orders);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    // ---- helpers

    /** MainActivity on its mine tab, once the tab's views are bound. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", 2)).setup().get();
        waitFor("mine tab", () -> main.findViewById(R.id.gv_top_column) != null
                && ((GridView) main.findViewById(R.id.gv_top_column)).getAdapter() != null);
        return main;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An order paid on Taobao for goods id, as the trade page reports it to the app's addOrder. */
    static void addOrder(String tbOrderId, long goodsId) {
        ProductInfo info = new ProductInfo();
        info.setId(goodsId);
        Product product = new Product();
        product.setProductInfo(info);
        ApiClient.retrofit().create(ApiStores.class).addOrder(new AddOrderRequest(tbOrderId, null, product)).blockingFirst();
    }

    /**
     * A tap on a shown view: a frame first, so its window is attached, then two frames to run what
     * the tap posted. (ButterKnife ignores further clicks until the reset it posts has run; posted
     * from a view never attached, that reset would never run.)
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(32));
    }

    /** The laid-out row at position i of a shown list. */
    static RecyclerView.ViewHolder holder(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i);
    }

    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}
