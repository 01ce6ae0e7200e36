/*
 * Feeds an AdapterView with top menu entries from a ButtonText list, one icon and label per entry.
 * Taps are routed by position: 0 opens the flash-sale screen, 1 opens a promotion page in the
 * Baichuan H5 trade view, 2 the goods list and 3 the recommend screen. When that page reports a
 * payment, each paid order id is posted to the server through addOrder, and the result is shown as
 * a toast.
 */
package com.cw.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.AddOrderRequest;
import com.cw.shop.bean.serverbean.vo.ButtonText;
import com.cw.shop.ui.GoodsListActivity;
import com.cw.shop.ui.RecommendActivity;
import com.cw.shop.ui.RushPurchaseActivity;
import com.cw.shop.utils.BaichuanUtil;
import com.cw.shop.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopMainTopColumAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list as given, so changes the caller makes
     * later show up after notifyDataSetChanged.
     */
    private List<ButtonText> titles = new ArrayList<>();

    public ShopMainTopColumAdapter(List<ButtonText> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids do not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views cached in a Holder tag only when convertView is
        // null; otherwise the cached Holder is reused.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_shop_main_top_colums, null);
            holder = new Holder();
            holder.imageView = (RoundAngleImageView) convertView.findViewById(R.id.iv);
            holder.textView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.textView.setText(titles.get(position).getContent());
        // getActiveId is passed as a drawable resource id.
        holder.imageView.setImageResource(titles.get(position).getActiveId());
        // A new listener is set on every call, so a recycled row always acts for its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing is by position, not by the entry's content: reordering titles changes
                // which screen each label opens, and positions above 3 do nothing.
                switch (position) {
                    case 0:
                        //秒杀优惠
                        RushPurchaseActivity.start(v.getContext());
                        break;
                    case 1:
                        //超级单品
                        showTaobaoUrl(v);

                        break;
                    case 2:
                        GoodsListActivity.start(v.getContext(), true);
                        break;
                    case 3:
                        RecommendActivity.start(v.getContext());
                        break;
                    default:
                        break;
                }
            }
        });
        return convertView;
    }

    private void showTaobaoUrl(View view) {
        String url = "https://mo.m.taobao.com/union/chaojidanpin20181201?pid=YOUR_PID";
        // The view's context is cast to Activity, so the adapter must be used with an Activity
        // context or this call throws ClassCastException.
        BaichuanUtil.getInstance().h5Open().showUrl((Activity) view.getContext(), url,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Lg.d("ShopMainTopColumAdapter onTradeSuccess: " + alibcTradeResult.resultType);

                        // Cart results are only logged; pay results are logged, written to the log
                        // file and turned into order submissions.
                        if (alibcTradeResult.resultType.equals(AlibcResultType.TYPECART)) {
                            //加购成功
                            Lg.d("ShopMainTopColumAdapter onTradeSuccess: 加购成功");

                        } else if (alibcTradeResult.resultType.equals(AlibcResultType.TYPEPAY)) {
                            //付款到第三方成功
                            Lg.d("ShopMainTopColumAdapter onTradeSuccess: 支付成功,成功订单号为" + alibcTradeResult.payResult.paySuccessOrders);
                            LogUtils.file("支付成功,成功订单号为" + alibcTradeResult.payResult.paySuccessOrders);
                            // Each paid order id is sent as text in its own request; for example,
                            // two ids make two addOrder calls and two toasts.
                            if (alibcTradeResult.payResult.paySuccessOrders != null && alibcTradeResult.payResult.paySuccessOrders.size() > 0) {
                                for (long orderId :
                                        alibcTradeResult.payResult.paySuccessOrders) {
                                    submitOrder(orderId + "");
                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //交易失败
                        Lg.d("ShopMainTopColumAdapter onFailure: " + "电商SDK出错,错误码=" + code + " / 错误消息=" + msg);
                    }
                });
    }

    /**
     * Sends the trade order number, with the other two request fields left null.
     */
    private void submitOrder(String outTradeNo) {
        ApiStores apiStores = ApiClient.retrofit().create(ApiStores.class);
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // toasts must be shown.
        apiStores.addOrder(new AddOrderRequest(outTradeNo, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean model) {
                        ToastUtils.showShort("下单成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    class Holder {
        TextView textView;
        RoundAngleImageView imageView;
    }
}
