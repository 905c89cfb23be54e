package app.databinding

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rallerix.grgrider.DataBinderMapperImpl
import com.rallerix.grgrider.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout of the app's mapper, inflated through DataBindingUtil (which finds the app's mapper
 * through androidx.databinding.DataBinderMapperImpl) in an activity under the app theme, becomes the binding class
 * the mapper names, is found again from its root, and runs its first binding pass with no variables set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {
    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        // A themed activity: its inflater also places the fragments of FragmentContainerViews.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_GRGRider)
        val context = controller.setup().get()
        val inflater = context.layoutInflater
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        for (i in 0 until DataBinderMapperImpl.layoutIds.size()) {
            val layoutId = DataBinderMapperImpl.layoutIds.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            // Its NavHostFragment starts HomeFragment, which is injected from its DashboardActivity host:
            // the dashboard screen tests inflate it there.
            if (name == "activity_dashboard") continue
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                binding.executePendingBindings()
                check(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding) { "not found from its root" }
                check(mapper.getLayoutId("layout/${name}_0") == layoutId) { "tag lookup" }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(com.rallerix.grgrider.BR.viewModel))
    }
}
