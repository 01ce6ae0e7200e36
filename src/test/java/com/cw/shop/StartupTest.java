package com.cw.shop;

import static com.cw.shop.HomeFeedTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cw.common.ui.witget.DialogCheckUpdate;
import com.cw.shop.ui.GuideActivity;
import com.cw.shop.ui.MainActivity;
import com.cw.shop.ui.SearchActivity;
import com.cw.shop.witget.DialogCheckClipboard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartupTest extends AppTest {

    @Test
    public void guideEntersMainWhoseTabsFillFromTheServer() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.onBackPressed();
        assertFalse("back is swallowed", guide.isFinishing());
        guide.findViewById(R.id.tv_enter_main).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // "精选" and the server's six categories; one page per rush slot of today.
        waitFor("home tabs", () -> pages(main.findViewById(R.id.vp_goods)) == 7
                && pages(main.findViewById(R.id.vp_1_yuan)) > 0);
        // The server offers version 13 and the app is 12: the update dialog shows.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogCheckUpdate);

        waitFor("coupon count of the second tab",
                () -> !"0".contentEquals(((TextView) main.findViewById(R.id.tv_coupon_count)).getText()));
        assertTrue(text(main.findViewById(R.id.tab_main)).contains("我的"));
    }

    @Test
    public void copiedTextIsOfferedOnceAsASearch() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "真丝连衣裙"));
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertNull("the guide does not check the clipboard", clipboardDialog());

        clipboard.setPrimaryClip(ClipData.newPlainText(null, "123456"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("digits alone are not offered", clipboardDialog());

        clipboard.setPrimaryClip(ClipData.newPlainText(null, " 碎花雪纺\n连衣裙 "));
        main.pause().resume();
        clipboardDialog().findViewById(R.id.tv_confirm).performClick();
        Intent search = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("碎花雪纺连衣裙", search.getStringExtra("extract_word"));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the word's goods stay in front once its suggestions have answered too
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        View screen = results.getWindow().getDecorView();
        waitFor("results and suggestions", () -> items(screen, R.id.rv_result).size() == 1
                && items(screen, R.id.rv_similar_goods).size() > 0);
        assertEquals(View.VISIBLE, results.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.rv_similar_goods).getVisibility());

        clipboard.setPrimaryClip(ClipData.newPlainText(null, "碎花雪纺\n连衣裙"));
        ShadowDialog.reset();
        main.pause().resume();
        assertNull("the same word is offered once", clipboardDialog());
    }

    private static Dialog clipboardDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogCheckClipboard && dialog.isShowing()) {
                found = dialog;
            }
        }
        return found;
    }

    private static int pages(ViewPager pager) {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(text(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }
}
