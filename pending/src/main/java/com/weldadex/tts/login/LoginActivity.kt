package com.weldadex.tts.login

import android.content.Intent
import android.os.Bundle
import com.lansalix.tts.R
import com.weldadex.tts.base.CBaseActivity

class LoginActivity : CBaseActivity() {
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Forwards the result to each attached fragment whose b0() returns true, after the
        // activity's own handling.
        for (fragment in fragments) {
            if (fragment.b0()) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_login)
        // Shows the Routes.newInstance() fragment in fragment_container.
        replaceFragment(
            R.id.fragment_container,
            Routes.newInstance(),
            false,
        )
    }
}
