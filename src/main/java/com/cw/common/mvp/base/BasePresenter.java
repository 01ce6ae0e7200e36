package com.cw.common.mvp.base;

import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters: holds the view and the API, and runs requests on the io scheduler with
 * results delivered on the main thread. detachView cancels every running request.
 */
public abstract class BasePresenter<V> {

    protected V mvpView;
    protected ApiStores apiStores;
    /**
     * The same API on the client with the longer timeout.
     */
    protected ApiStores apiStoresLongTimeOut;

    private CompositeDisposable mCompositeDisposable;
    /**
     * The request that the next unSubscribe cancels; set by the addSubscription right after an
     * unSubscribe.
     */
    private Disposable mReplaceable;
    private boolean mNextIsReplaceable;

    public void attachView(V view) {
        this.mvpView = view;
        apiStores = ApiClient.retrofit().create(ApiStores.class);
        apiStoresLongTimeOut = ApiClient.retrofitLong().create(ApiStores.class);
    }

    /**
     * Cancels every running request, then drops the view.
     */
    public void detachView() {
        onUnsubscribe();
        this.mvpView = null;
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread.
     */
    protected <M> void addSubscription(Observable<M> observable, DisposableObserver<M> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        mCompositeDisposable.add(disposable);
        if (mNextIsReplaceable) {
            mNextIsReplaceable = false;
            mReplaceable = disposable;
        }
    }

    /**
     * Cancels the request started by the addSubscription that followed the previous unSubscribe
     * (the earlier request of the same kind, as in "cancel, then send again"), and marks the next
     * addSubscription as the one a later unSubscribe cancels. The observable itself is not
     * subscribed; other requests keep running.
     */
    protected void unSubscribe(Observable<?> observable) {
        if (mReplaceable != null) {
            if (mCompositeDisposable != null) {
                mCompositeDisposable.remove(mReplaceable);
            }
            mReplaceable.dispose();
            mReplaceable = null;
        }
        mNextIsReplaceable = true;
    }

    private void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mReplaceable = null;
        mNextIsReplaceable = false;
    }
}
