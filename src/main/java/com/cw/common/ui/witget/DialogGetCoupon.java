package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.cw.shop.R;

/**
 * @ClassName: DialogGetCoupon.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 领券成功提示dialog. No buttons: the caller closes it. It can be shown again.
 */
public class DialogGetCoupon extends Dialog {

    public DialogGetCoupon(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_get_coupon);
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            // The transparent window background leaves only the layout's own shape visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
