package com.cw.shop;

import static com.cw.shop.LoginTest.api;
import static com.cw.shop.LoginTest.click;
import static com.cw.shop.LoginTest.dialog;
import static com.cw.shop.LoginTest.mineTab;
import static com.cw.shop.LoginTest.paidOrders;
import static com.cw.shop.LoginTest.row;
import static com.cw.shop.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.ui.witget.DialogFollowGzh;
import com.cw.common.ui.witget.DialogShowInfo;
import com.cw.common.ui.witget.DialogShowMessage;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.ui.PurseActivity;
import com.cw.shop.ui.SettingActivity;
import com.cw.shop.ui.WithDrawActivity;
import com.cw.shop.ui.WithDrawFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Clock;
import java.time.Duration;

/** Job 5: the wallet's withdrawals with their checks, and the withdraw records in three tabs. */
public class PurseTest extends AppTest {

    @Test
    public void thirtyYuanAreWithdrawnAndTheRecordShowsInItsTabs() {
        long user = login(Robolectric.buildActivity(Activity.class).setup().get()).getId();
        paidOrders(1032, 1011, 1028, 1001);
        server.settleOrders();
        View mine = mineTab();
        click(mine.findViewById(R.id.ll_balance));
        Intent next = shadowOf((Activity) mine.getContext()).getNextStartedActivity();
        ActivityController<PurseActivity> purse = Robolectric.buildActivity(PurseActivity.class, next).setup();
        View screen = purse.get().getWindow().getDecorView();
        waitFor("balance", () -> "34.3".equals(text(screen, R.id.tv_sum_money)));

        RecyclerView daily = purse.get().findViewById(R.id.rl_withdraw_daily);
        click(row(daily, 1).findViewById(R.id.ll_item)); // 50 元
        click(purse.get().findViewById(R.id.withdraw_now));
        assertEquals("您的可提现余额不足 无法进行此操作", ShadowToast.getTextOfLatestToast());

        // 30 元: WeChat is bound on the way, then the public account must be followed.
        click(row(daily, 0).findViewById(R.id.ll_item));
        click(purse.get().findViewById(R.id.withdraw_now));
        waitFor("follow asked", () -> dialog(DialogFollowGzh.class) != null);
        dialog(DialogFollowGzh.class).dismiss();
        server.follow(user, true);
        purse.pause().resume();
        waitFor("followed", () -> UserInfoClass.getInstance().isFollow());
        click(purse.get().findViewById(R.id.withdraw_now));
        waitFor("confirmation", () -> dialog(DialogShowInfo.class) != null);
        assertEquals("温馨提示", text(dialog(DialogShowInfo.class).getWindow().getDecorView(), R.id.tv_title));
        click(dialog(DialogShowInfo.class).findViewById(R.id.tv_sure));
        waitFor("done", () -> dialog(DialogShowMessage.class) != null && "4.3".equals(text(screen, R.id.tv_sum_money)));
        assertEquals("提现成功", text(dialog(DialogShowMessage.class).getWindow().getDecorView(), R.id.tv_title));

        click(purse.get().findViewById(R.id.withdraw_record));
        Intent records = shadowOf(purse.get()).getNextStartedActivity();
        assertEquals("提现30元 审核中|提现30元 审核中|", recordTabs(records));
        server.payWithdrawals();
        assertEquals("提现30元 已到账||提现30元 已到账", recordTabs(records));

        // without a network a tab offers retry
        server.setDown(".*");
        View page = GoodsDetailTest.firstTabOffersRetry(Robolectric.buildActivity(WithDrawActivity.class, records).setup().get(), WithDrawFragment.class);
        server.setDown(null);
        GoodsDetailTest.tapRetry(page);
        waitFor("records on retry", () -> ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void fastWithdrawalsNeedTheSignInStreakAndOnePerDayWithNonePending() {
        Clock real = Clock.systemDefaultZone();
        try {
            UserInfoClass u = login(Robolectric.buildActivity(Activity.class).setup().get());
            paidOrders(1011);
            server.settleOrders();
            System.setProperty("cw.wechat.uid", "wx-" + System.nanoTime());
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            click(settings.findViewById(R.id.tv_test_bind_wx));
            waitFor("WeChat bound", () -> UserInfoClass.getInstance().getWxNickName() != null);
            server.follow(u.getId(), true);

            // 1 元 (chosen at the start) needs two days in a row.
            PurseActivity purse = purse();
            click(purse.findViewById(R.id.withdraw_now));
            waitFor("rule", () -> dialog(DialogShowInfo.class) != null);
            View rule = dialog(DialogShowInfo.class).getWindow().getDecorView();
            assertEquals("快速提现1元说明", text(rule, R.id.tv_title));
            assertTrue(text(rule, R.id.tv_info).startsWith("再连续签到2天"));
            assertEquals("前往签到 >", text(rule, R.id.tv_sure));
            click(rule.findViewById(R.id.tv_sure));
            assertTrue("off to sign in", purse.isFinishing());

            server.setClock(Clock.offset(real, Duration.ofDays(-1)));
            api().signIn(new BaseRequestBean()).blockingFirst();
            server.setClock(real);
            api().signIn(new BaseRequestBean()).blockingFirst();
            PurseActivity signed = purse();
            click(signed.findViewById(R.id.withdraw_now));
            waitFor("rule", () -> dialog(DialogShowInfo.class) != null);
            assertEquals("申请提现", text(dialog(DialogShowInfo.class).getWindow().getDecorView(), R.id.tv_sure));
            click(dialog(DialogShowInfo.class).findViewById(R.id.tv_sure));
            click(dialog(DialogShowInfo.class).findViewById(R.id.tv_sure)); // 温馨提示: 确认提现
            waitFor("done", () -> dialog(DialogShowMessage.class) != null);
            waitFor("refreshed", () -> "7.8".equals(text(signed.getWindow().getDecorView(), R.id.tv_sum_money)));

            click(signed.findViewById(R.id.withdraw_now));
            assertEquals("您今天已经提现过 每天只能提现一次哦。", ShadowToast.getTextOfLatestToast());

            // The next day: still pending; once paid, the streak has begun again (3 元 needs 5 days).
            server.setClock(Clock.offset(real, Duration.ofDays(1)));
            PurseActivity nextDay = purse();
            waitFor("a new day", () -> UserInfoClass.getInstance().isWithdrawType() == 0);
            click(nextDay.findViewById(R.id.withdraw_now));
            waitFor("pending", () -> "您还有待审核的订单 暂不能提现哦".equals(ShadowToast.getTextOfLatestToast()));
            server.payWithdrawals();
            click(row(nextDay.findViewById(R.id.rl_withdraw_fast), 1).findViewById(R.id.ll_item));
            click(nextDay.findViewById(R.id.withdraw_now));
            waitFor("rule", () -> dialog(DialogShowInfo.class) != null);
            View rule3 = dialog(DialogShowInfo.class).getWindow().getDecorView();
            assertEquals("快速提现3元说明", text(rule3, R.id.tv_title));
            assertTrue(text(rule3, R.id.tv_info).startsWith("再连续签到5天"));
        } finally {
            server.setClock(real);
        }
    }

    /** A wallet screen with the user fetched. */
    private static PurseActivity purse() {
        dismissAll();
        PurseActivity purse = Robolectric.buildActivity(PurseActivity.class).setup().get();
        // The screen's own user-info answer carries the withdraw rules; the balance may show earlier.
        waitFor("wallet", () -> !"0.0".equals(text(purse.getWindow().getDecorView(), R.id.tv_sum_money))
                && ReflectionHelpers.getField(purse, "mRuleInfo") != null);
        return purse;
    }

    private static void dismissAll() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
    }

    /** The rows of the three record tabs (全部, 审核中, 已到账), "money status" joined by "|" per tab. */
    private static String recordTabs(Intent intent) {
        WithDrawActivity records = Robolectric.buildActivity(WithDrawActivity.class, intent).setup().get();
        String[] tabs = new String[3];
        int[] rows = new int[3];
        // Every record is pending or paid: the two tabs together hold what the first one does.
        waitFor("records", () -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof WithDrawFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                    int tab = f.getArguments().getInt("position");
                    StringBuilder out = new StringBuilder();
                    rows[tab] = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                    for (int i = 0; i < rows[tab]; i++) {
                        View row = row(list, i);
                        out.append(i > 0 ? "," : "").append(text(row, R.id.tv_money)).append(' ').append(text(row, R.id.tv_status));
                    }
                    tabs[tab] = out.toString();
                }
            }
            return rows[0] > 0 && rows[1] + rows[2] == rows[0];
        });
        return String.join("|", tabs);
    }
}
