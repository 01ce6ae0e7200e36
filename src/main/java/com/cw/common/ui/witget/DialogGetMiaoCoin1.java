package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;

/**
 * @ClassName: DialogGetMiaoCoin1.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 抽奖获得喵币dialog
 */
public class DialogGetMiaoCoin1 extends Dialog {

	@BindView(R.id.tv_number)
	TextView tvNumber;
	private GetMiaoCoinListener listener;

	public DialogGetMiaoCoin1(Context context, int coinNumber) {
		super(context);
		initView();
		tvNumber.setText("" + coinNumber);
	}

	public DialogGetMiaoCoin1 setListener(GetMiaoCoinListener listener) {
		this.listener = listener;
		return this;
	}

	private void initView() {
		setContentView(R.layout.dialog_get_miao_coin1);
		// Back press and outside touch cannot close it; only the two buttons do.
		setCancelable(false);
		ButterKnife.bind(this);
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			getWindow().getDecorView().setPadding(0, 0, 0, 0);

			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow().setAttributes(layoutParams);
		}
	}

	/**
	 * The listener, if any, is told first; the dialog is cancelled for both buttons.
	 */
	@OnClick({R.id.tv_doubling, R.id.tv_continue})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_doubling:
				if (listener != null) {
					listener.onDoubling();
				}
				break;
			case R.id.tv_continue:
				if (listener != null) {
					listener.onContinue();
				}
				break;
			default:
				break;
		}
		cancel();
	}

	/**
	 * The callbacks are empty by default, so overriding them is optional.
	 */
	public static abstract class GetMiaoCoinListener {
		public void onDoubling() {
		}

		public void onContinue() {
		}
	}
}
