/*
 * Shows a three-column grid of six face-down cards and a block of rule text. Tapping a card flips
 * it only when no other card is flipped and the remaining count is above zero. When the flip
 * animation ends, the count drops by one and a gold-card dialog opens; when the dialog's own
 * animation ends, the card turns back and taps are accepted again. The count lives only in this
 * activity, starting at 100 each time it is created.
 */
package com.cw.common.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.adapter.DescribeWhiteProvider;
import com.cw.common.adapter.LuckyRollProvider;
import com.cw.common.base.BaseListener;
import com.cw.common.bean.LuckyRollBean;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.mvp.luckyroll.contract.LuckyRollContract;
import com.cw.common.mvp.luckyroll.presenter.LuckyRollPresenter;
import com.cw.common.ui.witget.DialogLuckyCard;
import com.cw.common.ui.witget.FlowLayoutManager;
import com.cw.common.ui.witget.LuckyRollView;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LuckyRollActivity extends BaseMvpActivity<LuckyRollPresenter> implements LuckyRollContract.View {


    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.lucky_roll_view)
    LuckyRollView luckyRollView;
    @BindView(R.id.rl_explain)
    RecyclerView rlExplain;
    @BindView(R.id.rl_list)
    RecyclerView rlList;


    /**
     * Remaining tries, kept in memory only; nothing here saves it.
     */
    private int number = 100;
    private Items data = new Items();
    private MultiTypeAdapter ListAdapter;
    //翻牌状态
    private boolean is_face = false;

    @Override
    protected LuckyRollPresenter createPresenter() {
        return new LuckyRollPresenter(this);
    }

    @Override
    protected void initView() {
        tvNumber.setText("今日剩余次数：" + number);
        // Builds six cards that share one face image, with back images alternating by index: even
        // indexes get ct, odd get ct1.
        for (int i = 0; i < 6; i++) {
            LuckyRollBean bean = new LuckyRollBean();
            bean.setFaceIcon(R.mipmap.card);
            switch (i){
                case 0:
                    bean.setInverseIcon(R.mipmap.ct);
                    break;
                case 1:
                    bean.setInverseIcon(R.mipmap.ct1);
                    break;
                case 2:
                    bean.setInverseIcon(R.mipmap.ct);
                    break;
                case 3:
                    bean.setInverseIcon(R.mipmap.ct1);
                    break;
                case 4:
                    bean.setInverseIcon(R.mipmap.ct);
                    break;
                case 5:
                    bean.setInverseIcon(R.mipmap.ct1);
                    break;
            }
            data.add(bean);
        }
        ListAdapter = new MultiTypeAdapter(data);
        LuckyRollProvider mLuckyRollProvider = new LuckyRollProvider();
        mLuckyRollProvider.setItemClickListener(new LuckyRollProvider.ItemClickListener() {
            @Override
            public void onItemClick(LuckyRollProvider.ViewHolder holder) {
                // is_face works as a lock: it is set here and cleared only after the dialog's
                // animation, so a second tap during a flip or while the dialog is open does
                // nothing.
                if (!is_face && number > 0) {
                    is_face = true;
                    mLuckyRollProvider.startAnimation(holder);
                }
            }

            @Override
            public void onAnimationEnd(LuckyRollProvider.ViewHolder holder) {
                // The count drops when the flip finishes, not on the tap, so a refused tap never
                // costs a try.
                number--;
                tvNumber.setText("今日剩余次数：" + number);
                // Every flip shows the same gold card with the number 88.
                DialogLuckyCard.cardTypeEnum goldCard = DialogLuckyCard.cardTypeEnum.goldCard;
                new DialogLuckyCard(LuckyRollActivity.this.mActivity, goldCard)
                        .setNumber(88)
                        .setListener(new BaseListener() {
                            @Override
                            public void onConfirm() {
                                ToastUtils.showShort("onConfirm");
                            }

                            @Override
                            public void onAnimatorEnd() {
                                // Turns the card face down before releasing the lock, so the next
                                // tap starts from a reset card.
                                mLuckyRollProvider.resetAnimation(holder);
                                is_face = false;
                            }
                        })
                        .show();
            }
        });
        ListAdapter.register(LuckyRollBean.class,mLuckyRollProvider);
        // Three columns, so the six cards form two rows of three.
        rlList.setLayoutManager(new GridLayoutManager(mActivity,3));
        // Turns off the list's own nested scrolling so it moves with the surrounding scroll
        // container.
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(ListAdapter);
    }

    @Override
    protected void initDate() {
        TitleOrDescribeBean whiteBean = new TitleOrDescribeBean();
        whiteBean.setDescribe("1、用户参与本活动，即表示已经理解并同意活动规则，每位用户需要严格遵守活动规定，并完成活动任务后才能获得奖励，若发现作弊行为，则扣除奖励； \n" +
                "\n" +
                "2、参与活动即有机会获得奖励，本活动为概率中奖，已经抽奖次数0点更新重置；\n" +
                "\n" +
                "3、部分奖励需要用户按照要求完成才能领取，未完成要求，则奖励不发放；\n" +
                "\n" +
                "4、在法律许可范围内，活动最终解释权归优惠喵所有。\n" +
                "\n");

        Items items = new Items();
        items.add(whiteBean);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(TitleOrDescribeBean.class, new DescribeWhiteProvider());
        // The rule text goes in a single-item list with a flow layout, using the same setup as the
        // turntable screen.
        FlowLayoutManager manager = new FlowLayoutManager();
        rlExplain.setLayoutManager(manager);
        rlExplain.setNestedScrollingEnabled(false);
        rlExplain.setAdapter(adapter);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    private void startAnimator(int[] position) {
        // Moves luckyRollView from the absolute pixel point (position[0], position[1]) to the
        // fixed point (300, 300) at a constant speed.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE,
                position[0], Animation.ABSOLUTE, 300,
                Animation.ABSOLUTE, position[1], Animation.ABSOLUTE, 300);
        animation.setInterpolator(new LinearInterpolator());
        luckyRollView.setAnimateListener(new LuckyRollView.AnimateListener() {
            @Override
            public void onAnimationEnd() {
                //动画结束
            }
        });
        luckyRollView.startAnimation(animation);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LuckyRollActivity.class));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_roll;
    }
}
