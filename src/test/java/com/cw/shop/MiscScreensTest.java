package com.cw.shop;

import static com.cw.shop.OrdersTest.click;
import static com.cw.shop.OrdersTest.holder;
import static com.cw.shop.OrdersTest.next;
import static com.cw.shop.OrdersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.cw.common.ui.witget.ShareDialog;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.AgreementActivity;
import com.cw.shop.ui.ContactUsActivity;
import com.cw.shop.ui.CourseActivity;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.MessageActivity;
import com.cw.shop.ui.RechargeActivity;
import com.cw.shop.ui.RecommendActivity;
import com.cw.shop.ui.RecommendExplainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.jzvd.JzvdStd;

/** Jobs 9 (messages), 10 (invite friends, its rules, the novice course) and 12 (recharge, contact, agreement). */
public class MiscScreensTest extends AppTest {

    @Test
    public void messagesNeedLoginThenPageThroughTheGoods() {
        MainActivity main = OrdersTest.mine();
        click(main.findViewById(R.id.ll_messagee)); // logged out: signs in first, opens nothing
        waitFor("login", () -> UserInfoClass.getInstance().isLogin());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.ll_messagee));
        MessageActivity messages = next(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        waitFor("first page", () -> list.getAdapter().getItemCount() == 20);
        holder(list, 0);
        list.scrollBy(0, 100000);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 36);
    }

    @Test
    public void inviteFriendsRulesAndShare() {
        grantShare();
        MainActivity main = OrdersTest.mine();
        UserInfoClass user = login(main);
        GridView column = main.findViewById(R.id.gv_top_column);
        click(column.getAdapter().getView(2, null, column)); // 邀请领现金
        RecommendActivity invite = next(main, RecommendActivity.class);
        RecyclerView rules = invite.findViewById(R.id.rv_rule);
        assertEquals(Arrays.asList("邀请流程", "邀请奖励"), texts(rules, R.id.tv_title));
        RecyclerView steps = holder(rules, 1).itemView.findViewById(R.id.rv_describe);
        assertEquals(Arrays.asList("好友注册成功得1元", "好友首单完成得4元", "之后10单每单得1元"), texts(steps, R.id.tv_describe));

        click(invite.findViewById(R.id.tv_rule_explain));
        RecommendExplainActivity explain = next(invite, RecommendExplainActivity.class);
        assertTrue(((TextView) explain.findViewById(R.id.tv_describe)).getText().toString().contains("【微信公众号："));
        assertEquals(Arrays.asList("一、流程：", "二、奖励：", "三、说明："), texts(explain.findViewById(R.id.rv_rule), R.id.tv_title));

        Intent send = share(invite, R.id.tv_invite, 0); // 微信朋友圈
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=" + user.getId()));
        assertEquals("一起来领券省钱", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void noviceCourseFromMinePlaysTheServersVideoAndShares() {
        grantShare();
        MainActivity main = OrdersTest.mine();
        click(main.findViewById(R.id.ll_novice_course));
        CourseActivity course = next(main, CourseActivity.class);
        JzvdStd player = course.findViewById(R.id.player);
        waitFor("course video", () -> player.jzDataSource != null);
        assertEquals(server.baseUrl() + "video/course.mp4", player.jzDataSource.getCurrentUrl().toString());

        click(course.findViewById(R.id.tv_share)); // logged out: signs in instead of sharing
        waitFor("login", () -> UserInfoClass.getInstance().isLogin());
        assertNull(shadowOf(course).getNextStartedActivity());
        Intent send = share(course, R.id.tv_share, 1);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=" + UserInfoClass.getInstance().getId()));
    }

    @Test
    public void rechargeContactAndAgreementPagesShowTheirContent() {
        MainActivity main = OrdersTest.mine();
        click(main.findViewById(R.id.ll_recharge)); // no login needed
        RechargeActivity recharge = next(main, RechargeActivity.class);
        RecyclerView prices = recharge.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("10元", "20元", "30元", "50元", "100元", "200元"), texts(prices, R.id.tv_recharge_money));
        assertEquals("售价199.60元", texts(prices, R.id.tv_spend_money).get(5));

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goto_wechat));
        Intent wechat = shadowOf(contact).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat.getComponent().getClassName());
        assertTrue(contact.isFinishing());

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("一、服务内容：", "二、用户账号：", "三、用户行为：", "四、隐私保护："),
                texts(agreement.findViewById(R.id.rv_rule), R.id.tv_title));
        click(agreement.findViewById(R.id.iv_return));
        assertTrue(agreement.isFinishing());
    }

    private static void grantShare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps the share button, picks a channel in the share sheet, and returns what the system share got. */
    static Intent share(android.support.v4.app.FragmentActivity activity, int button, int channel) {
        click(activity.findViewById(button));
        ShareDialog sheet = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        GridView channels = sheet.getView().findViewById(R.id.gv_share);
        click(channels.getAdapter().getView(channel, null, channels));
        waitFor("share sheet", () -> shadowOf((Activity) activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
