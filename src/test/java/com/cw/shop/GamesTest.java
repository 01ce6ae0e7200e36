package com.cw.shop;

import static com.cw.shop.OrdersTest.click;
import static com.cw.shop.OrdersTest.holder;
import static com.cw.shop.OrdersTest.next;
import static com.cw.shop.OrdersTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cw.common.ui.LuckyRollActivity;
import com.cw.common.ui.TurnTableActivity;
import com.cw.common.ui.witget.DialogGetMiaoCoin1;
import com.cw.common.ui.witget.DialogLuckyCard;
import com.cw.common.ui.witget.DialogSignInMiaoCoin1;
import com.cw.shop.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the card-flip game and the wheel. */
public class GamesTest extends AppTest {

    @Test
    public void aFlipFromMineEndsInTheCardDialogAndOneFlipAtATime() {
        MainActivity main = OrdersTest.mine();
        click(main.findViewById(R.id.ll_gold_coin));
        LuckyRollActivity game = next(main, LuckyRollActivity.class);
        TextView left = game.findViewById(R.id.tv_number);
        assertEquals("今日剩余次数：100", left.getText().toString());
        RecyclerView cards = game.findViewById(R.id.rl_list);
        assertEquals(6, cards.getAdapter().getItemCount());

        click(holder(cards, 0).itemView.findViewById(R.id.luckyrollview));
        click(holder(cards, 3).itemView.findViewById(R.id.luckyrollview)); // ignored: a card is turning
        waitFor("card dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogLuckyCard);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("+88", ((TextView) card.findViewById(R.id.tv_lucky_card_number)).getText().toString());
        assertEquals("今日剩余次数：99", left.getText().toString());

        click(card.findViewById(R.id.tv_lucky_card_confirm));
        assertFalse(card.isShowing());
        click(holder(cards, 5).itemView.findViewById(R.id.luckyrollview)); // the next flip is free again
        waitFor("second card", () -> ShadowDialog.getLatestDialog() != card
                && ShadowDialog.getLatestDialog() instanceof DialogLuckyCard);
        assertEquals("今日剩余次数：98", left.getText().toString());
    }

    @Test
    public void aSpinEndsInTheCoinDialogAndAutoSpinsOnContinue() {
        MainActivity main = OrdersTest.mine();
        TurnTableActivity.start(main);
        TurnTableActivity wheel = next(main, TurnTableActivity.class);
        TextView left = wheel.findViewById(R.id.tv_number);
        assertEquals("剩余次数：100", left.getText().toString());

        click(wheel.findViewById(R.id.switch_auto)); // auto on: the sign-in dialog shows first
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSignInMiaoCoin1);
        // a tap on the first day's circle (24 to 64 px across) reports that day
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_in).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 44, 20, 0));
        assertEquals("1", toast());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_more));
        assertEquals("赚取更多", toast());

        click(wheel.findViewById(R.id.go));
        waitFor("coin dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogGetMiaoCoin1);
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("100", ((TextView) coins.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("剩余次数：99", left.getText().toString());

        click(coins.findViewById(R.id.tv_continue));
        assertEquals("继续抽奖", toast());
        assertFalse(coins.isShowing());
        waitFor("auto spin", () -> ShadowDialog.getLatestDialog() instanceof DialogGetMiaoCoin1
                && ShadowDialog.getLatestDialog() != coins);
        assertEquals("剩余次数：98", left.getText().toString());
    }
}
