/*
 * onCreate sets layout_f first so that the view_id_lower_d container exists, then puts a fresh
 * PayFragment into it through replaceFragment.
 */
package com.weldadex.tts.pay;

import android.os.Bundle;

import com.lansalix.tts.R;
import com.weldadex.tts.base.CBaseActivity;

/**
 * 支付界面展示
 */
public final class PayActivity extends CBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_f);
        replaceFragment(R.id.view_id_lower_d, PayFragment.Companion.newInstance(), false, null);
    }
}
