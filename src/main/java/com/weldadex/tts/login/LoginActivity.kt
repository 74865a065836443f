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
        // Forwards the result to each fragment that is added, after the activity's own
        // handling.
        for (fragment in fragments) {
            if (fragment.isAdded) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_login)
        // Shows the login fragment in fragment_container.
        replaceFragment(
            R.id.fragment_container,
            LoginFragment.newInstance(),
            false,
        )
    }
}
