/*
 * Shows a sign-in dialog with a coin count, a SignInView of days and an HTML-coloured summary
 * line. setCancelable(false) means the back key and outside taps do not close it; a click on
 * tv_get_more calls the optional listener and then cancels it. The setters return this and write
 * straight into the bound views, so they work only after the constructor has run.
 */
package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.util.ToastUtils;
import com.cw.shop.R;

/**
 * @ClassName: DialogSignInMiaoCoin1.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 签到领喵币dialog
 */
public class DialogSignInMiaoCoin1 extends Dialog {

	@BindView(R.id.sign_in)
	SignInView signIn;
	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.tv_sign_info)
	TextView tvSignInfo;
	private GetMiaoCoinListener listener;
	/**
	 * Starts at 1, and initView applies that value before any caller can change it.
	 */
	private int signNumber = 1;

	public DialogSignInMiaoCoin1(Context context) {
		super(context);
		initView();
	}

	public DialogSignInMiaoCoin1 setListener(GetMiaoCoinListener listener) {
		this.listener = listener;
		return this;
	}

	public DialogSignInMiaoCoin1 setCoinNumber(int coinNumber) {
		// The empty-string prefix turns the int into text, because setText(int) would treat the
		// number as a resource id.
		tvNumber.setText("" + coinNumber);
		return this;
	}

	/**
	 * Uses 7 as the total number of days.
	 */
	public DialogSignInMiaoCoin1 setSignInfo(int signNumber) {
		setSignInfo(signNumber, 7);
		return this;
	}

	public DialogSignInMiaoCoin1 setSignInfo(int signNumber, int totalDays) {
		this.signNumber = signNumber;
		signIn.setSignInfo(signNumber, totalDays);
		// With signNumber 3 and totalDays 7 this reads "已签到3天，连续签到7天赢大礼", each number in its own
		// colour, after Html.fromHtml parses the font tags.
		String signInfo =
			"已签到<font color=\"#FFA100\">" + signNumber + "</font>天，连续签到<font color=\"#FF3200\">" + totalDays + "</font>天赢大礼";
		tvSignInfo.setText(Html.fromHtml(signInfo));
		return this;
	}

	private void initView() {
		setContentView(R.layout.dialog_sign_in_miao_coin1);
		setCancelable(false);
		ButterKnife.bind(this);
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			getWindow().getDecorView().setPadding(0, 0, 0, 0);

			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			getWindow().setAttributes(layoutParams);
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		}
		// Runs after binding, because it writes to signIn and tvSignInfo.
		setSignInfo(signNumber);
		signIn.setSignTouchListener(new SignInView.onSignTouchListener() {
			@Override
			public void onSignTouch(int day) {
				// A touch on a day shows that day's number in a short toast.
				ToastUtils.showShort("" + day);
			}
		});
	}

	@OnClick(R.id.tv_get_more)
	public void onViewClicked(View view) {
		// For any id, control reaches cancel() after the listener call.
		switch (view.getId()) {
			case R.id.tv_get_more:
				if (listener != null) {
					listener.onGetMore();
				}
			default:
				break;
		}
		cancel();
	}

	/**
	 * An abstract class with an empty default, so callers override only onGetMore.
	 */
	public static abstract class GetMiaoCoinListener {
		public void onGetMore() {
		}
	}
}
