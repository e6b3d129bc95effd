/*
 * Creates its presenter before the base onCreate, so initView can already use it. It forwards
 * resume and pause to the presenter. On destroy it sets destroyed, destroys and detaches the
 * presenter, then runs the base teardown and its EventBus unregistration.
 */
package com.renrilin.stepward.base.activity;

import android.os.Bundle;

import unnamed.BasePresenter;

/**
 * A screen run by a presenter, which follows its resume, pause and destroy.
 */
public abstract class BaseSimpleActivity<P extends BasePresenter<?>> extends BaseActivity {
    protected P presenter;
    protected boolean destroyed;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        presenter.destroy();
        presenter.detachView();
        super.onDestroy();
    }
}
