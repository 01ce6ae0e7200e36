package com.cw.common.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.cw.shop.R;
import com.github.nukc.stateview.StateView;

/**
 * Base of the screens' fragments, the fragment twin of BaseActivity with a presenter. Each time
 * the view is created it binds the layout, injects a StateView over it, creates the presenter and
 * runs initView then initDate; the presenter is detached when that view is destroyed.
 * <p>
 * Lazy hooks for fragments in a ViewPager: onCreateViewLazy runs once the view exists and the
 * fragment is visible to the user (at once outside a pager), onResumeLazy on every resume while
 * visible (and when it becomes visible while resumed), onDestroyViewLazy when a view that got
 * onCreateViewLazy is destroyed.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P mvpPresenter;
    protected Activity mActivity;
    protected StateView mStateView;

    private boolean mLazyCreated;
    private Bundle mSavedState;

    protected abstract P createPresenter();

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, content);
        // A FrameLayout around the content, so the StateView overlay can sit on top of it.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content);
        mStateView = StateView.inject(root);
        mStateView.setRetryResource(R.layout.layout_page_empty);
        mStateView.setEmptyResource(R.layout.layout_page_empty);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                onRetryViewClick();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpPresenter = createPresenter();
        initView();
        initDate();
        mSavedState = savedInstanceState;
        if (getUserVisibleHint()) {
            createLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            if (!mLazyCreated) {
                createLazy();
            }
            if (isResumed()) {
                onResumeLazy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLazyCreated && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        if (mLazyCreated) {
            mLazyCreated = false;
            onDestroyViewLazy();
        }
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        // The bindings are kept (as in BaseActivity): late callbacks find their views.
        super.onDestroyView();
    }

    private void createLazy() {
        mLazyCreated = true;
        onCreateViewLazy(mSavedState);
    }

    protected void onRetryViewClick() {
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
