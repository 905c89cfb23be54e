/*
 * Runs the contact-info validation. The four strings captured at construction go to the view
 * model's onValidateContactInfo, together with the activity's countryCode read when invoke runs
 * rather than when the action was built. Any of the strings may be null, since
 * ContactInfoSubmitClickListener passes null for a field whose text is null.
 */
package app.registration;

import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoSubmitAction extends Lambda implements Function0 {
    public final RegisterContactInfoActivity this$0;
    public final String $email;
    public final String $password;
    public final String $confirmPassword;
    public final String $mobileNumber;

    public ContactInfoSubmitAction(final RegisterContactInfoActivity this$0, final String $email, final String $password, final String $confirmPassword, final String $mobileNumber) {
        super(0);
        this.this$0 = this$0;
        this.$email = $email;
        this.$password = $password;
        this.$confirmPassword = $confirmPassword;
        this.$mobileNumber = $mobileNumber;
    }

    public final Object invoke() {
        final RegisterContactInfoActivity activity = this.this$0;
        final int defaultValue = RegisterContactInfoActivity.DEFAULT_VALUE;
        activity.getViewModel().onValidateContactInfo(this.$email, this.$password, this.$confirmPassword, this.$mobileNumber, this.this$0.countryCode);
        return Unit.INSTANCE;
    }
}
