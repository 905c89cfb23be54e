package views

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

object ViewUtils {
    /** Typing into the field clears the error its layout shows. */
    @JvmStatic
    fun linkInputLayout(editText: EditText, layout: TextInputLayout) {
        editText.doAfterTextChanged { if (!it.isNullOrEmpty()) layout.error = null }
    }
}
