/*
 * Singleton no-op intent configurator that navigateToLogin applies; invoking it leaves the Intent
 * unchanged.
 */
package com.rallerix.grgrider.screens

import android.content.Intent

class LoginNavigationIntentConfig private constructor() : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // No-op
    }

    companion object {
        val INSTANCE = LoginNavigationIntentConfig()
    }
}
