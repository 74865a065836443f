/*
 * Hosts the rule screens in one fragment container. onCreate reads the rule config id from the
 * intent, using an empty string when it is absent, and shows the rule list without a back-stack
 * entry. openRuleDetail adds the detail screen with a back-stack entry, so back returns to the
 * list.
 */
package com.lansalix.tts.rule

import android.os.Bundle
import com.lansalix.tts.LayoutRes
import com.lansalix.tts.ViewIdRes
import com.weldadex.tts.base.CBaseActivity

class RuleActivity : CBaseActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activityRule)
        // An empty id makes RuleVm.loadRule create a new rule instead of fetching one.
        val ruleConfigID = intent?.getStringExtra("rule_config_id") ?: ""
        replaceFragment(ViewIdRes.fragmentContainer, RuleFragment.newInstance(ruleConfigID), false)
    }

    fun openRuleDetail(ruleConfigID: String, detailID: String) {
        replaceFragment(
            ViewIdRes.fragmentContainer,
            RuleDetailFragment.newInstance(ruleConfigID, detailID),
            true,
        )
    }
}
