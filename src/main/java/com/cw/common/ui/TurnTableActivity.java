/*
 * Runs a prize-wheel screen: the go button spins the wheel while the remaining count is above
 * zero, and white circles fall across the background. When a spin ends, the wheel calls
 * endAnimation, which lowers the count and opens a coin dialog. Choosing continue there, with the
 * auto switch on and tries left, schedules the next spin after a one-second countdown, so auto
 * mode runs as a loop of spin, dialog, continue. Turning the switch on also opens a sign-in
 * dialog. onDestroy cancels any pending countdown.
 */
package com.cw.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.adapter.DescribeWhiteProvider;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.mvp.turntable.contract.TurnTableContract;
import com.cw.common.mvp.turntable.presenter.TurnTablePresenter;
import com.cw.common.ui.witget.DialogGetMiaoCoin1;
import com.cw.common.ui.witget.DialogSignInMiaoCoin1;
import com.cw.common.ui.witget.FallObject;
import com.cw.common.ui.witget.FallingView;
import com.cw.common.ui.witget.FlowLayoutManager;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.harlan.lhc.luckpanlibrary.LuckPanLayout;
import com.harlan.lhc.luckpanlibrary.RotatePan;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TurnTableActivity extends BaseMvpActivity<TurnTablePresenter> implements TurnTableContract.View, LuckPanLayout.AnimationEndListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fallingView)
    FallingView fallingView;
    @BindView(R.id.luckpan_layout)
    LuckPanLayout luckPanLayout;
    @BindView(R.id.rotatePan)
    RotatePan rotatePan;
    @BindView(R.id.switch_auto)
    Switch switchAuto;
    @BindView(R.id.rl_explain)
    RecyclerView rlExplain;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Remaining spins, in memory only, reset to 100 whenever the activity is created.
     */
    private int number = 100;
    /**
     * Holds the most recent auto-spin countdown so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    private String[] nameStrArray;

    /**
     * Delay before an auto spin, in seconds: 1 gives a 1000 ms countdown.
     */
    private int time = 1;

    @Override
    protected TurnTablePresenter createPresenter() {
        return new TurnTablePresenter(this);
    }

    @Override
    protected void initView() {
        nameStrArray = getResources().getStringArray(R.array.names);
        // Makes the wheel call endAnimation when a spin stops.
        luckPanLayout.setAnimationEndListener(this);
        switchAuto.setChecked(false);
        tvNumber.setText("剩余次数：" + number);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // white circles used as the falling particles
        Bitmap bp_round = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Canvas cav_round = new Canvas(bp_round);
        cav_round.drawCircle(25f, 25f, 25f, paint);
        // One falling-particle template is built from the 50x50 circle bitmap, with speed 30, size
        // 50x50 and wind 15.
        FallObject f_round = new FallObject.Builder(bp_round)
                .setSpeed(30, true)
                .setSize(50, 50, true)
                .setWind(15, true, true)
                .build();
        // Looks up the same id the binding already set, replacing the field with that same view.
        fallingView = findViewById(R.id.fallingView);
        fallingView.addFallObject(f_round, 50);


    }

    @Override
    protected void initDate() {
        TitleOrDescribeBean whiteBean = new TitleOrDescribeBean();
        whiteBean.setDescribe("1、用户参与本活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规定，并完成活动任务后才能获得奖励，若发现作弊行为，则扣除奖励。\n" +
                "\n" +
                "2、参与活动即有机会获得喵币，本活动为概率中奖，每日参与抽奖达到一定次数即可获得高额喵币奖励，每日抽奖次数为50次。\n" +
                "\n" +
                "3、在法律许可范围内，活动最终解释权归优惠喵所有。\n" +
                "\n" +
                "4、温馨提示：抽取次数记录将在当日0点重置，别忘了抽取你的专属豪礼哦！\n" +
                "\n");

        Items items = new Items();
        items.add(whiteBean);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(TitleOrDescribeBean.class, new DescribeWhiteProvider());
        FlowLayoutManager manager = new FlowLayoutManager();
        rlExplain.setLayoutManager(manager);
        rlExplain.setNestedScrollingEnabled(false);
        rlExplain.setAdapter(adapter);
    }


    @OnClick({R.id.iv_return, R.id.go, R.id.switch_auto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.go:
                // The count is not lowered here; endAnimation lowers it once the wheel stops.
                if (number > 0) {
                    luckPanLayout.rotate(-1, 100);
                } else {
                    ToastUtils.showShort("您的剩余次数已不足 去做任务赚取次数吧");
                }
                break;
            case R.id.switch_auto:
                // The switch has already toggled when the click arrives, so the dialog shows only
                // when auto mode is switched on; switching it off shows nothing.
                if (switchAuto.isChecked()) {
                    new DialogSignInMiaoCoin1(mActivity)
                            .setCoinNumber(66)
                            .setSignInfo(1)
                            .setListener(new DialogSignInMiaoCoin1.GetMiaoCoinListener() {
                                @Override
                                public void onGetMore() {
                                    ToastUtils.showShort("赚取更多");
                                }

                            })
                            .show();


                }
                break;
        }
    }

    @Override
    public void endAnimation(int index) {
        number--;
        tvNumber.setText("剩余次数：" + number);
        new DialogGetMiaoCoin1(mActivity, 100)
                .setListener(new DialogGetMiaoCoin1.GetMiaoCoinListener() {
                    @Override
                    public void onDoubling() {

                        ToastUtils.showShort("奖励翻倍");
                    }


                    @Override
                    public void onContinue() {

                        // Auto mode spins again only when the switch is still on and tries remain;
                        // otherwise continue just closes with the toast.
                        if (switchAuto.isChecked()) {
                            if (number > 0) {
                                // A 1000 ms countdown with a 1000 ms tick, so onFinish fires after
                                // about one second and starts the next spin.
                                timer = new CountDownTimer(time * 1000, 1000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        timer.cancel();
                                        luckPanLayout.rotate(-1, 100);

                                    }
                                };
                                timer.start();

                            }
                        }
                        // Shown on every continue, whether or not an auto spin was scheduled.
                        ToastUtils.showShort("继续抽奖");
                    }
                })
                .show();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending countdown from rotating the wheel after the screen is gone.
        super.onDestroy();
        // an auto spin still counting down goes with the screen
        if (timer != null) timer.cancel();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TurnTableActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_turn_table;
    }
}
