/*
 * Application startup that plants a debug Timber tree, fixes the app to the light theme whatever
 * the system setting, then initializes Firebase after the Hilt base setup.
 */
package com.rallerix.grgrider

import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import app.di.HiltBaseApplication
import timber.log.Timber

class GRGRiderApplication: HiltBaseApplication() {

    companion object {
        @JvmField
        var initialized = false
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseApp.initializeApp(this)
    }
}
