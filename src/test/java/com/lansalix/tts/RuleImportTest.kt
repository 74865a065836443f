/*
 * Robolectric tests of importing a shared voice rule through a VIEW intent of type
 * application/frogtts. A rule shared from the home screen is captured from the share intent's
 * stream and fed back in, and it must come in inactive under a share_ id. Imports are also checked
 * to be refused before consent, for another MIME type, and for a cut-off JSON file.
 */
package com.lansalix.tts

import android.content.Intent
import android.net.Uri
import app.binding.HomeFragmentBinding
import app.voice.VoiceRuleManager
import com.weldadex.tts.home.HomeFragment
import com.weldadex.tts.home.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.AppUtils
import java.io.File
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class RuleImportTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun view(uri: Uri, type: String) = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)

    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun reset() {
        // Deletes every stored rule first, so the import test can expect exactly one rule
        // afterwards; the ids are copied into a new list by map before any delete runs.
        VoiceRuleManager.ruleList.map { it.configUUID }.forEach { VoiceRuleManager.deleteRule(it) }
    }

    @Test
    fun aRuleSharedFromHomeIsImportedThroughTheViewIntent() {
        val home = startMain(agreed = true).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val started = shadowOf(app)
        // Drains the activities already started, so the next one read is the intent the tap on
        // detailsTab starts, whose wrapped EXTRA_INTENT carries the shared file's Uri.
        while (started.nextStartedActivity != null) Unit
        (home.view!!.tag as HomeFragmentBinding).detailsTab.performClick()
        val uri = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

        startMain(agreed = null, view(uri, "application/frogtts"))
        val imported = VoiceRuleManager.ruleList.single()
        assertTrue(imported.configUUID.startsWith("share_"))
        assertEquals("火山引擎-初恋女友", imported.defaultVoice.name)
        assertFalse(imported.active)
        assertEquals("方案导入成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nothingIsImportedBeforeConsentNorForAnotherTypeNorFromABrokenFile() {
        val file = File(app.filesDir, "rule.frogtts").apply { writeText(AppUtils.toJson(VoiceRuleManager.defaultRule)) }
        startMain(agreed = false, view(Uri.fromFile(file), "application/frogtts"))
        startMain(agreed = true, view(Uri.fromFile(file), "text/plain"))
        // A cut-off JSON object, so parsing fails and nothing may be imported.
        file.writeText("{\"configUUID\": ")
        startMain(agreed = true, view(Uri.fromFile(file), "application/frogtts"))
        assertEquals(emptyList<Any>(), VoiceRuleManager.ruleList)
        assertFalse(ShadowToast.showedToast("方案导入成功"))
    }
}
