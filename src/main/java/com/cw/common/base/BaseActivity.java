/*
 * Abstract base activity whose onCreate inflates and binds the subclass layout, starts push
 * tracking, attaches a StateView for the empty and retry pages, sets an immersive status bar, and
 * then calls initView before initDate. Each resume reads the clipboard and, for non-numeric text
 * it has not yet seen, shows a dialog that offers to search for that text. Seen words live in one
 * static list shared by every activity for the life of the process, and subclasses can add words
 * through addClipWord.
 */
package com.cw.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.cw.common.util.ClipboardUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;
import com.cw.shop.ui.SearchActivity;
import com.cw.shop.witget.DialogCheckClipboard;
import com.github.nukc.stateview.StateView;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Grows for the life of the process and is never cleared here. The contains checks keep
     * clipboard words unique, but onCreate adds its fixed string once per created activity.
     */
    private static List<String> clipboardList = new ArrayList<>();
    protected StateView mStateView;
    int layout_id = 0;

    /**
     * 获取一个View ID
     */
    public abstract int getLayoutId();

    protected abstract void initDate();

    protected abstract void initView();

    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        layout_id = getLayoutId();

        // A subclass that returns 0 skips both setContentView and ButterKnife binding.
        if (layout_id != 0) {
            setContentView(layout_id);
            ButterKnife.bind(this);
        }

        mActivity = this;

        PushAgent.getInstance(mActivity).onAppStart();

        // Subclasses may override initStateView, but the lines that follow need it to leave
        // mStateView non-null.
        initStateView();
        mStateView.setRetryResource(R.layout.layout_page_empty);
        mStateView.setEmptyResource(R.layout.layout_page_empty);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                onRetryViewClick();
            }
        });
        setStatusBar();
        clipboardList.add("优惠喵福利社");
        // initView runs before initDate, so data loading can rely on views that are already set
        // up.
        initView();
        initDate();
    }

    protected void initStateView() {
        mStateView = StateView.inject(this);
    }

    protected void onRetryViewClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkClipBoard();
    }

    /**
     * 检测粘贴板
     */
    protected void checkClipBoard() {
        if (ClipboardUtils.getText() == null) {
            return;
        }

        String text = ClipboardUtils.getText().toString().trim();

        // Text made only of digits, such as "123456", is blanked so that no dialog appears.
        if (text.matches("[0-9]+")) {
            text = "";
        }

        if (!TextUtils.isEmpty(text)) {

            // The newline-free form is used for the dedup check and the search query, while the
            // dialog shows the original text.
            String finalWord = text.replace("\n", "");

            // The word is recorded before the dialog shows, so even a dismissed dialog stops the
            // same text from being offered again.
            if (!clipboardList.contains(finalWord)) {
                clipboardList.add(finalWord);
                DialogCheckClipboard clipboardDialog = new DialogCheckClipboard(mActivity, text, new DialogCheckClipboard.Listener() {
                    @Override
                    public void onConfirm() {
                        // The clipboard is overwritten with empty text, which the isEmpty check on
                        // later resumes skips.
                        ClipboardUtils.copyText("");
                        SearchActivity.start(mActivity, finalWord);
                    }
                });
                clipboardDialog.show();
            }
        }
    }

    protected void setStatusBar() {
        StatusBarUtil.immersive(this);
    }

    /**
     * Marks a word as seen so later clipboard checks skip it. Null or empty words are ignored, and
     * matching is exact against the newline-stripped form.
     */
    public void addClipWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }

        if (!clipboardList.contains(word)) {
            clipboardList.add(word);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
