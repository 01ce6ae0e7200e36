package com.cw.shop.mvp.feedback.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;

import java.util.List;

public interface FeedbackContract {
    interface Model {
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Shorthand for the three-argument form with no images; FeedbackPresenter forwards it with
         * an empty list.
         */
        public abstract void sendFeedback(String title, String content);
        public abstract void sendFeedback(String title, String content, List<String> imgs);
    }

    interface View {
        void onFeedbackResult(BaseResultBean baseResultBean);
        void onFeedbackFail(String msg);
    }
}
