package com.torverel.fit.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every activity: getLayoutId() runs first (subclasses request window features there),
 * then the layout is set, then initViews() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views exist from here on, so initViews can find them; initData follows once they are set
        // up.
        initViews();
        initData();
    }
}
