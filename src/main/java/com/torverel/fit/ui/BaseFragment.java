/*
 * A fragment base that inflates getLayoutId into rootView and then calls the hook methods in a
 * fixed order. Subclasses override only the hooks they need, since every hook is empty by default.
 * onSetup runs in onCreate, before any view exists, and onCleanup runs in onDestroy.
 */
package com.torverel.fit.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments: inflates rootView, then runs the hooks in order (presenter, view binding,
 * data, listeners, audio).
 */
public abstract class BaseFragment<P> extends Fragment {
    public View rootView;
    /**
     * Set only in onCreateView, so it is null before the view is created.
     */
    public android.app.Activity activity;
    /** Set by a subclass's initPresenter. */
    public P presenter;

    public abstract int getLayoutId();

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public String getFragmentName() {
        return getClass().getName();
    }

    public String getFragmentTag() {
        return getFragmentName();
    }

    public void onSetup() {
    }

    public void onCleanup() {
    }

    public void initPresenter() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void bindViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initAudio() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // attachToRoot is false because the fragment manager adds rootView to the container
        // itself; true would add it a second time.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The presenter is set first so that every later hook can use it, and views are bound
        // before initViews and initData touch them.
        initPresenter();
        bindViews();
        initViews();
        initView();
        initData();
        initListener();
        initAudio();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own onDestroy.
        onCleanup();
    }
}
