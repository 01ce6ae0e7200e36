package com.cw.shop.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.base.BaseActivity;
import com.cw.common.ui.witget.DialogContactUs;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;

/**
 * Contact page. DialogContactUs holds the content (the official-account QR code) and the actions
 * (open WeChat, back to home); closing the dialog closes the page.
 */
public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("联系我们");
    }

    @Override
    protected void initDate() {
        // An empty url makes the dialog show the bundled QR image.
        DialogContactUs dialogContactUs = new DialogContactUs(mActivity, "");
        dialogContactUs.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialogContactUs.show();
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }
}
