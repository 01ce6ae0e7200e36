package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.base.BaseActivity;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.AgreementProvider;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Static agreement page: an intro line and fixed sections, each a title with its text.
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rv_rule)
    RecyclerView mRecyclerView;

    private Items items = new Items();
    private MultiTypeAdapter adapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        title.setText("用户协议");
        tvDescribe.setText("使用本应用前，请仔细阅读以下条款。使用本应用即视为您已阅读并同意本协议的全部内容。");
    }

    @Override
    protected void initDate() {
        String[][] sections = {
                {"一、服务内容：", "本应用为用户提供商品优惠信息的浏览、搜索与领取服务，商品的购买与支付在第三方平台完成。\n"},
                {"二、用户账号：", "用户通过第三方账号登录本应用，应妥善保管账号信息，因账号保管不当造成的损失由用户自行承担。\n"},
                {"三、用户行为：", "用户不得利用本应用从事违法活动，不得以不正当手段获取红包、奖励等权益，否则本应用有权收回相关权益。\n"},
                {"四、隐私保护：", "本应用仅在提供服务所必需的范围内收集和使用用户信息，不会向无关第三方披露。\n"}
        };
        for (String[] section : sections) {
            TitleOrDescribeBean bean = new TitleOrDescribeBean();
            bean.setTitle(section[0]);
            bean.setDescribe(section[1]);
            items.add(bean);
        }
        adapter = new MultiTypeAdapter(items);
        adapter.register(TitleOrDescribeBean.class, new AgreementProvider());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AgreementActivity.class);
        context.startActivity(starter);
    }
}
