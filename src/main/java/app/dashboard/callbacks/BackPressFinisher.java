package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class BackPressFinisher extends sb.k_2 implements rb.l {

    public final DashboardActivity activity;

    public BackPressFinisher(DashboardActivity dashboardActivity) {
        super(1);
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        sb.i_2.f((androidx.activity.l) obj, "$this$addCallback");
        // Finishes the dashboard activity outright each time this callback runs, with no
        // confirmation.
        activity.finish();
        return hb.k_2.a;
    }
}
