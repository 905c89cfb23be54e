/*
 * Static helpers that keep no fields. Most map small 1-based codes to label text and return "null"
 * for any other value. The rest change view visibility for fragment special effects, do small
 * arithmetic, join strings or StringBuilders, read a binder from a Parcel, and set a
 * TextInputLayout error. Each result depends only on the arguments, except that applyVisibility's
 * logging follows FragmentManager's global logging level.
 */
package app.callbacks2;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;


import com.google.android.gms.dynamic.IObjectWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class CommonHelpers {
    /**
     * Codes start at 1. A value of 0, or any value outside 1..4, gives the text "null", not a null
     * reference. For example, 3 gives "FATAL_ERROR".
     */
    public static String resultName(int i) {
        return i == 1 ? "OK" : i == 2 ? "TRANSIENT_ERROR" : i == 3 ? "FATAL_ERROR" : i == 4 ? "INVALID_PAYLOAD" : "null";
    }

    public static String foundStateName(int i) {
        return i == 1 ? "FOUND" : i == 2 ? "MISSING" : i == 3 ? "RESULT_NOT_SET" : "null";
    }

    public static String networkTypeName(int i) {
        return i == 1 ? "NOT_REQUIRED" : i == 2 ? "CONNECTED" : i == 3 ? "UNMETERED" : i == 4 ? "NOT_ROAMING" : i == 5 ? "METERED" : i == 6 ? "TEMPORARILY_UNMETERED" : "null";
    }

    public static String backpressureName(int i) {
        return i == 1 ? "SUSPEND" : i == 2 ? "DROP_OLDEST" : i == 3 ? "DROP_LATEST" : "null";
    }

    /**
     * i is a 1-based state code: 1 detaches the view from its parent, 2 makes it VISIBLE, 3 makes
     * it GONE, 4 makes it INVISIBLE, and any other nonzero value does nothing. 0 throws a
     * NullPointerException through throw null.
     */
    public static final void applyVisibility(int i, final View view) {
        ViewParent parent;
        if (i == 0) {
            throw null;
        }
        // Shifting to 0-based lets each branch compare against 0..3; for example, i = 3 gives i2 =
        // 2, the GONE branch.
        int i2 = i - 1;
        if (i2 == 0) {
            // Only this case keeps a non-null parent, so only code 1 reaches the removal step
            // after the chain.
            parent = view.getParent();
        } else if (i2 == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
            return;
        } else if (i2 != 2) {
            if (i2 != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            // 4 is the value of View.INVISIBLE.
            view.setVisibility(4);
            return;
        } else {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                // parent is cleared in both arms, so a GONE view falls through to the removal step
                // but is not removed.
                parent = null;
            } else {
                parent = null;
            }
            view.setVisibility(View.GONE);
        }
        // A parent that is not a ViewGroup cannot drop its children, so the view then stays
        // attached.
        final ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + group);
            }
            group.removeView(view);
        }
    }

    /**
     * True only for codes 4 and 6.
     */
    public static final boolean isTerminalState(int value) {
        return value == 6 || value == 4;
    }

    /**
     * Computes (f8 - f9) * f10 + f11; for example, (5, 1, 2, 3) gives 4 * 2 + 3 = 11.
     */
    public static float lerp(float f8, float f9, float f10, float f11) {
        return ((f8 - f9) * f10) + f11;
    }

    /**
     * Integer division truncates before the quotient is doubled, so (7, 2, 1) gives 3 + 3 + 1 = 7,
     * not 8. A divisor of 0 throws ArithmeticException.
     */
    public static int divideDoubleAdd(int value, int divisor, int addend) {
        return (value / divisor) + (value / divisor) + addend;
    }

    /**
     * The int arithmetic wraps silently on overflow, and a null value throws NullPointerException.
     */
    public static int hashWithSeed(String value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Attaches the protobuf tag number to the field descriptor as a property and builds the
     * descriptor.
     */
    public static FieldDescriptor addTagProperty(int tagNumber, FieldDescriptor.Builder fb) {
        return fb.withProperty(AtProtobuf.builder().tag(tagNumber).build()).build();
    }

    public static String concatInt(String s1, int s2) {
        return s1 + s2;
    }

    public static String concatLong(String s1, long l2) {
        return s1 + l2;
    }

    /**
     * The fragment becomes text through its toString, or "null" if it is null.
     */
    public static String concatFragment(String prefix, Fragment frag, String suffix) {
        return prefix + frag + suffix;
    }

    public static String concatTwo(String string1, String string2) {
        return string1 + string2;
    }

    public static String concatThree(String string1, String string2, String string3) {
        return string1 + string2 + string3;
    }

    public static String concatFive(String string1, String string2, String string3, String string4, String string5) {
        return string1 + string2 + string3 + string4 + string5;
    }

    /**
     * Mutates the caller's builder and returns its whole accumulated content, not just the two
     * appended parts.
     */
    public static String appendTwo(StringBuilder stringBuilder, String string1, String string2) {
        stringBuilder.append(string1);
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder buildPrefixedInt(String string1, int value, String string2) {
        return new StringBuilder().append(string1).append(value).append(string2);
    }

    public static StringBuilder buildThree(String string1, String string2, String string3) {
        return new StringBuilder().append(string1).append(string2).append(string3);
    }

    /**
     * The parcel is recycled after the read, so the caller must not use reply again.
     */
    public static IObjectWrapper readBinderInterface(Parcel reply) {
        IBinder iBinder = reply.readStrongBinder();
        IObjectWrapper iInterface = IObjectWrapper.Stub.asInterface(iBinder);
        reply.recycle();
        return iInterface;
    }

    /**
     * paramName only labels the null-check failure. A null msg with visible false clears and hides
     * the error, which is how the password watchers call it.
     */
    public static void setFieldError(TextInputLayout layout, String paramName, CharSequence msg, boolean visible) {
        Intrinsics.checkNotNullExpressionValue(layout, paramName);
        layout.setError(msg);
        layout.setErrorEnabled(visible);
    }

    public static String addStateName(int i) {
        return i == 1 ? "NONE" : i == 2 ? "ADDING" : i == 3 ? "REMOVING" : "null";
    }

    /**
     * These labels follow the same 1-based codes as applyVisibility: 1 REMOVED, 2 VISIBLE, 3 GONE,
     * 4 INVISIBLE.
     */
    public static String visibilityName(int i) {
        return i == 1 ? "REMOVED" : i == 2 ? "VISIBLE" : i == 3 ? "GONE" : i == 4 ? "INVISIBLE" : "null";
    }

    public static String initStepName(int i) {
        return i == 1 ? "INITIALIZE" : i == 2 ? "SWITCH_TO_SOURCE_SERVICE" : i == 3 ? "DECODE_DATA" : "null";
    }

    public static String loadStepName(int i) {
        return i == 1 ? "INITIALIZE" : i == 2 ? "RESOURCE_CACHE" : i == 3 ? "DATA_CACHE" : i == 4 ? "SOURCE" : i == 5 ? "ENCODE" : i == 6 ? "FINISHED" : "null";
    }
}
