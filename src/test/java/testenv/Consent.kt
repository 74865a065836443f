package testenv

import app.preferences.PreferenceKey
import app.preferences.PreferenceStore

/**
 * PreferenceStore outlives a test within its class's JVM. Without this, the next test's TtsApp would start with
 * consent given and install the crash reporter, whose handler ends the JVM on any stray exception.
 */
fun forgetConsent() = PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)
