/*
 * Runnable that does one of two jobs, chosen by the type passed to the constructor. Type 0 treats
 * the target as a SplashActivity: it animates the progress bar, then may start the login check.
 * Any other type treats the target as a ProfileFragment and logs the rider out. The target is cast
 * inside run, so each type must be paired with the matching object or run throws
 * ClassCastException.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.screens.SplashActivity;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import com.rallerix.grgrider.viewmodels.FirebaseViewModel;

import app.dashboard.callbacks.GenericLaunchConfig;
import app.databinding.ProgressBarBinding2;

public final class ActivityRunnable implements Runnable {
    public final int type; // 0: splash progress, otherwise: logout
    /**
     * Held as Object and cast in run: it must be a SplashActivity for type 0 and a ProfileFragment
     * for any other type.
     */
    public final Object target;

    public ActivityRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                int requestNone = SplashActivity.REQUEST_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                // Advance the progress bar in steps until it is nearly full
                while (activity.unusedCounter < 95) {
                    // Starting from 0, steps of 16 give 16, 32, 48, 64, 80 and 96, so the loop
                    // runs six times and stops at 96, with about 600 ms of sleeping.
                    activity.unusedCounter += 16;

                    try {
                        // Sleep blocks whichever thread runs this Runnable; an interrupt is
                        // printed and the loop goes on.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ProgressBarBinding2 binding = activity.binding;
                    // A binding that was never set stops the task with an uninitialized-property
                    // exception.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.mProgressBar.setProgress(activity.unusedCounter);
                }

                ProgressBarBinding2 progressBinding = activity.binding;
                if (progressBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                // The check reads the bar's maximum, not the progress just set; a maximum below 90
                // leaves the splash screen without navigating.
                if (progressBinding.mProgressBar.getMax() >= 90) {
                    activity.checkLoginAndNavigate();
                }
                // Returning keeps the switch from falling into the logout branch, which would cast
                // the splash activity to ProfileFragment.
                return;
            }

            default: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                int defaultValue = ProfileFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FirebaseViewModel) fragment.firebaseViewModel.getValue()).clearRiderInfo();
                ((AuthenticationViewModel) fragment.authViewModel.getValue()).logout();
                // Rider info is cleared and the session logged out before the login screen is
                // started from the fragment's context.
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intent intent = new Intent(context, LoginActivity.class);
                GenericLaunchConfig.INSTANCE.invoke(intent);
                context.startActivity(intent, null);
                // Finishing the host activity removes the profile screen from the back stack after
                // logout.
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
