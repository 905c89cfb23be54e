/*
 * Abstract binding for a filter dialog with start and end text inputs, their layouts, and cancel,
 * complete and filter buttons; it stores these view references and declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FilterDialogBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton completeButton;
    public final Button filterButton;
    public final TextInputEditText startEditText;
    public final TextInputEditText endEditText;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;

    public FilterDialogBinding(Object component, View root, MaterialButton cancelButton,
                               MaterialButton completeButton, Button filterButton,
                               TextInputEditText startEditText, TextInputEditText endEditText,
                               TextInputLayout startLayout, TextInputLayout endLayout) {
        // A local field count of 0 means this binding registers no LiveData or observable fields.
        super(component, root, 0);
        this.cancelButton = cancelButton;
        this.completeButton = completeButton;
        this.filterButton = filterButton;
        this.startEditText = startEditText;
        this.endEditText = endEditText;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
    }
}
