package com.cw.shop;

import static com.cw.shop.LoginTest.click;
import static com.cw.shop.LoginTest.dialog;
import static com.cw.shop.LoginTest.mainController;
import static com.cw.shop.LoginTest.mineTab;
import static com.cw.shop.LoginTest.paidOrders;
import static com.cw.shop.LoginTest.restart;
import static com.cw.shop.LoginTest.row;
import static com.cw.shop.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.common.ui.witget.DialogEditSureCancel;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;

/** Job 2 (the mine tab and the daily sign-in) and job 3 from the mine tab (binding an inviter). */
public class MineTest extends AppTest {

    @Test
    public void mineShowsTheUserAndBalancesAndSignsInOnceADay() {
        UserInfoClass user = login(Robolectric.buildActivity(Activity.class).setup().get());
        paidOrders(1011, 1001);
        server.settleOrders();
        paidOrders(1007);
        View mine = mineTab();
        waitFor("balances", () -> "15.3".equals(text(mine, R.id.tv_balance)));
        assertEquals(user.getNickname(), text(mine, R.id.tv_name));
        assertEquals("ID:" + user.getId(), text(mine, R.id.tv_id));
        assertEquals("15.3", text(mine, R.id.tv_total_income));
        assertEquals("5.5", text(mine, R.id.tv_incoming));
        assertEquals("0", text(mine, R.id.tv_sign_count));
        assertEquals("1234567", strip(mine, false));
        assertEquals("", strip(mine, true));

        View button = mine.findViewById(R.id.tv_sign_button);
        click(button);
        waitFor("signed in", () -> "已签到".equals(text(mine, R.id.tv_sign_button)));
        assertFalse("once a day", button.isEnabled());
        assertEquals("1", text(mine, R.id.tv_sign_count));
        assertEquals("1", strip(mine, true));
        assertEquals("10", text(mine, R.id.tv_coin));
    }

    @Test
    public void theStripFollowsTheStreakAndABreakStartsItAgain() {
        Clock real = Clock.systemDefaultZone();
        try {
            server.setClock(Clock.offset(real, Duration.ofDays(-8)));
            login(Robolectric.buildActivity(Activity.class).setup().get());
            View mine = mineTab();
            for (int day = -8; day <= 0; day++) {
                signOn(mine, Clock.offset(real, Duration.ofDays(day)));
            }
            // Past seven days the window slides: day 9 sits in the fourth cell.
            assertEquals("9", text(mine, R.id.tv_sign_count));
            assertEquals("6789101112", strip(mine, false));
            assertEquals("6789", strip(mine, true));
            // The server refuses a second sign-in on the same day, should a tap get through.
            click(mine.findViewById(R.id.tv_sign_button));
            waitFor("refusal", () -> "签到失败 今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

            signOn(mine, Clock.offset(real, Duration.ofDays(2)));
            assertEquals("1", text(mine, R.id.tv_sign_count));
            assertEquals("1234567", strip(mine, false));
            assertEquals("1", strip(mine, true));
        } finally {
            server.setClock(real);
        }
    }

    @Test
    public void anInviterIdIsBoundOnceFromMineButNotOnesOwn() {
        long inviter = login(Robolectric.buildActivity(Activity.class).setup().get()).getId();
        UserInfoClass.getInstance().clear();
        long me = login(Robolectric.buildActivity(Activity.class).setup().get()).getId();
        View mine = mineTab();
        View entry = mine.findViewById(R.id.ll_enter_invide_code);
        assertEquals(View.VISIBLE, entry.getVisibility());

        enterInviter(entry, String.valueOf(me));
        assertEquals("推荐人ID不能为自己ID", ShadowToast.getTextOfLatestToast());
        enterInviter(entry, "abc");
        waitFor("refusal", () -> "填写失败 邀请人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, entry.getVisibility());
        enterInviter(entry, "424242");
        waitFor("refusal", () -> "填写失败 邀请人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a refused id is not kept", 0L, (long) UserInfoClass.getInstance().getReferrerId());

        enterInviter(entry, String.valueOf(inviter));
        waitFor("bound", () -> "填写成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, entry.getVisibility());
        restart();
        assertEquals(inviter, (long) UserInfoClass.getInstance().getReferrerId());
        assertEquals(View.GONE, mineTab().findViewById(R.id.ll_enter_invide_code).getVisibility());
    }

    private static void enterInviter(View entry, String id) {
        ShadowToast.reset();
        click(entry);
        DialogEditSureCancel dialog = dialog(DialogEditSureCancel.class);
        EditText field = dialog.findViewById(R.id.editText);
        assertEquals("a text field", InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        field.setText(id);
        click(dialog.findViewById(R.id.tv_sure));
        waitFor("dialog closed", () -> !dialog.isShowing());
    }

    /** Signs in through the mine tab on the day of this clock (the tab refreshes as it comes back). */
    private static void signOn(View mine, Clock day) {
        server.setClock(day);
        mainController.pause().resume();
        waitFor("sign-in offered", () -> "签到".equals(text(mine, R.id.tv_sign_button))
                && mine.findViewById(R.id.tv_sign_button).isEnabled());
        click(mine.findViewById(R.id.tv_sign_button));
        waitFor("signed in", () -> "已签到".equals(text(mine, R.id.tv_sign_button)));
    }

    /** The day numbers the seven-day strip shows, all of them or the signed (white on orange) ones. */
    private static String strip(View mine, boolean signedOnly) {
        RecyclerView list = mine.findViewById(R.id.sign_in);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView day = row(list, i).findViewById(R.id.tv_day);
            if (!signedOnly || day.getCurrentTextColor() == Color.WHITE) {
                out.append(day.getText());
            }
        }
        return out.toString();
    }
}
