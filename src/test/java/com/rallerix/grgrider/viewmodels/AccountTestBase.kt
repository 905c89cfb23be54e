package com.rallerix.grgrider.viewmodels

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import api.RiderApi
import app.repository.coroutines.AboutUsRepository
import backend.RiderBackend
import com.google.gson.GsonBuilder
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account view models against stubs/backend. app/di can't be built before the screens it
 * injects, so the view models are made here the way ViewModelComponent's cases 0 and 1 make them,
 * from what SingletonComponent provides (preferences, database, RiderApi at rider.api.url).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class AccountTestBase {
    companion object {
        lateinit var backend: RiderBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = RiderBackend.start(0)
            System.setProperty("rider.api.url", backend.url())
            System.setProperty("maps.api.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    val context: Application get() = RuntimeEnvironment.getApplication()
    val prefs by lazy { SharedPrefs(PreferenceManager.getDefaultSharedPreferences(context)) }
    val database by lazy { Room.databaseBuilder(context, AppDatabase::class.java, "grg_database").fallbackToDestructiveMigration().build() }

    private fun riderApi(): RiderApi = Retrofit.Builder()
        .baseUrl(System.getProperty("rider.api.url", "https://backend.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
        .build().create(RiderApi::class.java)

    fun authenticationViewModel() = AuthenticationViewModel(AuthenticationRepository(database, riderApi(), prefs))

    fun aboutUsViewModel() = AboutUsViewModel(AboutUsRepository(database, riderApi(), prefs))

    /** Runs the main looper until the condition holds (10 s at most). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The first value the LiveData takes after the action that meets the condition (a value it
     * already held doesn't count).
     */
    fun <T> LiveData<T>.next(until: (T) -> Boolean = { true }, action: () -> Unit): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        val held = values.size
        try {
            action()
            waitUntil { values.drop(held).any(until) }
        } finally {
            removeObserver(observer)
        }
        return values.drop(held).first(until)
    }

    /** Logs the rider in through the view model, as the login screen does. */
    fun logIn(email: String = "rider@example.com", password: String = "secret123"): AuthenticationViewModel =
        authenticationViewModel().also { vm -> assertTrue(vm.loginStatus.next { vm.onLogin(email, password) }.status) }
}
