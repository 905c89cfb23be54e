/*
 * Short-toast helpers, exposed to Java as AddressResultRenderer. A null error passes a null
 * message on. The fragment variant throws through requireContext when the fragment is detached.
 */
@file:JvmName("AddressResultRenderer")

package app.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.network.NetworkErrorModel

fun showMessage(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun showError(context: Context, error: NetworkErrorModel?) {
    showMessage(context, error?.message)
}

fun showMessage(fragment: Fragment, message: String?) {
    showMessage(fragment.requireContext(), message)
}
