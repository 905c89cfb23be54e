/*
 * Validates the country field as the user types. After each edit the text is trimmed and checked
 * against the activity's country adapter. The country error layout then either shows "Invalid
 * input" or has its error cleared. Only afterTextChanged acts; the other two callbacks just
 * null-check their argument.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallerix.grgrider.screens.AddressActivity;

import app.adapter.AddressAdapter;
import app.databinding.AbstractAuthBinding;

public final class AddressInputWatcher implements TextWatcher {
    public final AddressActivity activity;
    public final AbstractAuthBinding binding;

    public AddressInputWatcher(AddressActivity activity, AbstractAuthBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "editable");
        CharSequence text = editable.toString();
        // On empty text, end is -1, the loop is skipped and the empty string is validated.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;

        // Trim leading and trailing characters up to and including ' '
        while (start <= end) {
            int index;
            if (!startFound) {
                index = start;
            } else {
                index = end;
            }

            boolean isWhitespace;
            // Any char with a code of 32 or below counts as whitespace, so control characters are
            // trimmed too.
            if (kotlin.jvm.internal.Intrinsics.compare(text.charAt(index), 32) <= 0) {
                isWhitespace = true;
            } else {
                isWhitespace = false;
            }

            // The loop first moves start right, then end left. For "  India " (length 8), start
            // stops at 2 and end at 6, which gives "India".
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }

                --end;
            }
        }

        String passWord = text.subSequence(start, end + 1).toString();
        AddressAdapter adapter = this.activity.countryAdapter;
        // A country adapter that was never set throws before any validation happens.
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            if (!adapter.isValidCountry(passWord)) {
                // A failed lookup marks the field; a later valid entry clears the mark again
                // through the else branch.
                this.binding.countryErrorLayout.setError("Invalid input");
            } else {
                this.binding.countryErrorLayout.setError(null);
            }

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
