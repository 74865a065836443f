package com.weldadex.tts.history;

import android.os.Bundle;

import com.lansalix.tts.R;
import com.weldadex.tts.base.CBaseActivity;

/**
 * 历史记录收藏的界面展示
 */
public final class HistoryActivity extends CBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before replaceFragment so that view_id_lower_d exists to host the
        // fragment.
        setContentView(R.layout.layout_c);
        replaceFragment(R.id.view_id_lower_d, HistoryFragment.Companion.newInstance(), false, null);
    }
}
