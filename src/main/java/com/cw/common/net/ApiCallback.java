/*
 * Base RxJava observer that turns each response or error into one of three callbacks for
 * subclasses. onNext first shows a DialogRedPacket over the top activity when the response carries
 * a user packet. It then calls onSuccess when the result code is 0 and onFailure with a message
 * otherwise. onError turns the throwable into a failure message and then calls onFinish, as
 * onComplete also does, so onFinish closes every subscription whichever way it ends.
 */
package com.cw.common.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.ui.witget.DialogRedPacket;
import com.cw.common.util.Lg;
import com.cw.common.util.Utils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * M must extend BaseResultBean so that getResult and getUserPacket are available; as a
 * DisposableObserver it can be disposed to stop further callbacks.
 */
public abstract class ApiCallback<M extends BaseResultBean> extends DisposableObserver<M> {

    @Override
    public void onNext(M model) {
        // 红包弹窗
        if (model.getUserPacket() != null) {
            // The dialog attaches to whichever activity is on top when the response arrives, and
            // it is shown whether or not the result below succeeds.
            new DialogRedPacket(Utils.getActivityLifecycle().getTopActivity(), model.getUserPacket())
                    .setListener(new DialogRedPacket.RedPacketListener() {
                        @Override
                        public void onToBuy() {

                        }

                        @Override
                        public void onKnow() {

                        }
                    })
                    .show();
        }

        // Code 0 is the only success value; for example, a result with code 1 goes to onFailure
        // with its desc, and a missing result falls through to the generic parse-failure message.
        // onFinish is not called here and is left to onComplete.
        if (model.getResult() != null && model.getResult().getCode() == 0) {
            // 返回的数据为正常的数据
            onSuccess(model);
        } else if (model.getResult() != null) {
            onFailure(model.getResult().getDesc());
        } else {
            onFailure("解析结果失败");
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Only HTTP status errors get status-based text: 502 and 404 share a server-error message,
        // 504 gets a network message, and any other status keeps the exception's own message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            Lg.d("code=" + code);
            if (code == 502 || code == 404) {
                msg = "服务器异常，请稍后再试";
            } else if (code == 504) {
                msg = "网络不给力";
            }
            onFailure(msg);
        } else {
            // Other throwables, such as network IOExceptions, pass their own message on, and that
            // message may be null.
            onFailure(e.getMessage());
        }
        // Runs after onFailure, so subclasses see the failure before the finish hook.
        onFinish();
    }

    @Override
    public void onComplete() {
        // RxJava sends onComplete only after the last onNext and never after onError, so onFinish
        // runs once per stream.
        onFinish();
    }

    /**
     * Receives the whole response bean, not just its payload, and only when the result code is 0.
     */
    public abstract void onSuccess(M response);

    public abstract void onFailure(String msg);

    public abstract void onFinish();
}
