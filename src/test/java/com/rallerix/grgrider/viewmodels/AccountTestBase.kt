package com.rallerix.grgrider.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.di.ActivityRetainedComponent
import app.di.ComponentBuilderImpl
import app.di.SingletonComponent
import backend.RiderBackend
import com.rallerix.grgrider.GRGRiderApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SingletonComponent of the GRGRiderApplication that Robolectric creates from the manifest for each test. */
val graph get() = (RuntimeEnvironment.getApplication() as GRGRiderApplication).generatedComponent() as SingletonComponent

/**
 * A view model as the screens get it: a retained component from SingletonComponent's builder, the
 * ViewModelComponent that ComponentBuilderImpl builds under it, and that component's map entry for the class.
 */
inline fun <reified T : ViewModel> viewModel(): T {
    val retained = graph.retainedComponentBuilder().build() as ActivityRetainedComponent
    return ComponentBuilderImpl(graph, retained).build().hiltViewModelMap[T::class.java.name]!!.get() as T
}

/** The account view models of the app's graph, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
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

    val context get() = RuntimeEnvironment.getApplication()
    val prefs get() = graph.userStoreProvider.get()

    fun authenticationViewModel() = viewModel<AuthenticationViewModel>()

    fun aboutUsViewModel() = viewModel<AboutUsViewModel>()

    /** Runs the main looper until the condition holds (10 s at most). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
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
