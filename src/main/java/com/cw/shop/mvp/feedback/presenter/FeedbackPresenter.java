package com.cw.shop.mvp.feedback.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.FeedBackRequest;
import com.cw.shop.mvp.feedback.contract.FeedbackContract;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    public FeedbackPresenter(FeedbackContract.View view) {
        attachView(view);
    }

    @Override
    public void sendFeedback(String title, String content) {
        // Passes an empty list rather than null, so the request still gets a list when no photos
        // are chosen.
        sendFeedback(title, content, new ArrayList<String>());
    }

    @Override
    public void sendFeedback(String title, String content, List<String> photos) {
        // All feedback goes out through this overload. The view hears back through
        // onFeedbackResult or onFeedbackFail.
        addSubscription(apiStores.sendFeedback(new FeedBackRequest(title, content, photos)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onFeedbackResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onFeedbackFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
