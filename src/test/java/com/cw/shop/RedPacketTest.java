package com.cw.shop;

import static com.cw.shop.LoginTest.api;
import static com.cw.shop.LoginTest.click;
import static com.cw.shop.LoginTest.dialog;
import static com.cw.shop.LoginTest.mineTab;
import static com.cw.shop.LoginTest.row;
import static com.cw.shop.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.cw.common.ui.witget.DialogRedPacket;
import com.cw.shop.bean.GoodsDetailSpliteBean;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.bean.serverbean.vo.UserPacket;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.RedPacketActivity;
import com.cw.shop.ui.RedPacketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** Job 6: red packets in two tabs with recommended goods below, and the red-packet popup. */
public class RedPacketTest extends AppTest {

    @Test
    public void packetsShowInTheirTabWithRecommendedGoodsBelow() {
        Clock real = Clock.systemDefaultZone();
        try {
            login(Robolectric.buildActivity(Activity.class).setup().get()); // a new user gets 新人红包
            View mine = mineTab();
            GridView top = mine.findViewById(R.id.gv_top_column);
            click(top.getAdapter().getView(1, null, top)); // 购物红包
            Intent next = shadowOf((Activity) mine.getContext()).getNextStartedActivity();
            assertEquals(RedPacketActivity.class.getName(), next.getComponent().getClassName());

            RecyclerView[] tabs = tabs(next);
            assertEquals("新人红包 5 去使用", packet(tabs[0], 0));
            assertEquals("为你推荐", kinds(tabs[0]).get(1));
            assertEquals("goods", kinds(tabs[0]).get(2));
            assertEquals("为你推荐", kinds(tabs[1]).get(0));
            assertEquals("goods", kinds(tabs[1]).get(1));
            click(row(tabs[0], 0));
            Intent home = shadowOf((Activity) tabs[0].getContext()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(0, home.getIntExtra("tab", -1));

            // Eight days on, the seven-day packet has expired.
            server.setClock(Clock.offset(real, Duration.ofDays(8)));
            RecyclerView[] later = tabs(next);
            assertEquals("为你推荐", kinds(later[0]).get(0));
            assertEquals("新人红包 5 已过期", packet(later[1], 0));
            click(row(later[1], 0));
            assertNull(shadowOf((Activity) later[1].getContext()).getNextStartedActivity());

            // without a network a tab offers retry
            server.setDown(".*");
            View page = GoodsDetailTest.firstTabOffersRetry(Robolectric.buildActivity(RedPacketActivity.class, next).setup().get(), RedPacketFragment.class);
            server.setDown(null);
            GoodsDetailTest.tapRetry(page);
            waitFor("goods on retry", () -> kinds(page.findViewById(R.id.recycler_view)).contains("goods"));
        } finally {
            server.setClock(real);
        }
    }

    @Test
    public void aPacketInAnAnswerPopsUpOnTheTopScreenOnce() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        long inviter = login(first).getId();
        String inviterAccount = System.getProperty("cw.taobao.openid");
        DialogRedPacket welcome = popup();
        assertEquals("5元", text(welcome.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("新人红包", text(welcome.getWindow().getDecorView(), R.id.tv_describe));
        click(welcome.findViewById(R.id.tv_know));
        assertFalse(welcome.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // A friend binds the inviter: the inviter's next answer (its login) carries the reward.
        UserInfoClass.getInstance().clear();
        UserInfoClass friend = login(first);
        popup().dismiss();
        friend.setReferrerId(inviter);
        api().addInvite(new UpdateUserinfoRequest(friend)).blockingFirst();
        UserInfoClass.getInstance().clear();
        System.setProperty("cw.taobao.openid", inviterAccount);
        View mine = mineTab();
        click(mine.findViewById(R.id.rl_user_info));
        DialogRedPacket reward = popup();
        assertEquals(inviter, (long) UserInfoClass.getInstance().getId());
        assertEquals("1元", text(reward.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("邀请奖励红包", text(reward.getWindow().getDecorView(), R.id.tv_describe));
        click(reward.findViewById(R.id.tv_to_buy));
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("tab", -1));

        // Shown once; it is in the list, newest first.
        RecyclerView[] tabs = tabs(new Intent(first, RedPacketActivity.class));
        assertNull(dialog(DialogRedPacket.class));
        assertEquals("邀请奖励红包 1 去使用", packet(tabs[0], 0));
        assertEquals("新人红包 5 去使用", packet(tabs[0], 1));
    }

    private static DialogRedPacket popup() {
        waitFor("red packet", () -> dialog(DialogRedPacket.class) != null
                && dialog(DialogRedPacket.class).findViewById(R.id.tv_know).getVisibility() == View.VISIBLE);
        return dialog(DialogRedPacket.class);
    }

    /** The lists of the 可用 and 已过期 tabs of a new red-packet screen, once goods are below both. */
    private static RecyclerView[] tabs(Intent intent) {
        RedPacketActivity screen = Robolectric.buildActivity(RedPacketActivity.class, intent).setup().get();
        RecyclerView[] lists = new RecyclerView[2];
        waitFor("red packets and goods", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof RedPacketFragment && f.getView() != null) {
                    lists[f.getArguments().getInt("position")] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return lists[0] != null && lists[1] != null && kinds(lists[0]).contains("goods") && kinds(lists[1]).contains("goods");
        });
        return lists;
    }

    /** Title, amount and button of a packet row. */
    private static String packet(RecyclerView list, int position) {
        View row = row(list, position);
        return text(row, R.id.tv_title) + " " + text(row, R.id.tv_price) + " " + text(row, R.id.tv_button);
    }

    /** What each row is: a packet's title, the divider's text, or "goods". */
    private static List<String> kinds(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            out.add(o instanceof UserPacket ? ((UserPacket) o).getTitle()
                    : o instanceof GoodsDetailSpliteBean ? "为你推荐" : o instanceof GoodsDoubleItemBean ? "goods" : "?");
        }
        return out;
    }
}
