package com.rallerix.grgrider.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.di.ActivityRetainedComponent
import app.di.ComponentBuilderImpl
import app.di.SingletonComponent
import com.rallerix.grgrider.BackendTestBase
import com.rallerix.grgrider.GRGRiderApplication
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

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
abstract class AccountTestBase : BackendTestBase() {
    val context get() = RuntimeEnvironment.getApplication()
    val prefs get() = graph.userStoreProvider.get()

    fun authenticationViewModel() = viewModel<AuthenticationViewModel>()

    fun aboutUsViewModel() = viewModel<AboutUsViewModel>()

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
