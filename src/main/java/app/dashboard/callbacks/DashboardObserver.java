/*
 * Observes three list streams for DashboardActivity, chosen by type. Type 0 shows one top-aligned,
 * non-cancelable dialog per PendingOrderModel, with a cooldown countdown run on its own
 * HandlerThread. Type 1 records the rider status as waiting or ongoing in SharedPrefs and in
 * Firebase at my/rider/<userId>/status, then offers a View Order dialog for each auto-assigned
 * current order. Any other type keeps the first five characters of the first location's geohash in
 * the activity's tempValue. Types 0 and 2 do nothing on a null or empty list; for type 1 such a
 * list means waiting.
 */
package app.dashboard.callbacks;

import android.view.Gravity;
import android.app.Dialog;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.database.entity.EntityLocation;
import com.rallerix.grgrider.models.CurrentOrderModel;
import com.rallerix.grgrider.models.PendingOrderModel;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

import java.util.Iterator;
import java.util.List;

import app.orderdialog.CommonDialog;
import app.orderdialog.DialogClickListener;
import app.orderdialog.DialogDismissListener;
import app.orderdialog.NoOpHandlerCallback;
import app.orderdialog.ProgressUpdateTask;
import app.databinding.PendingOrderBaseBinding;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DashboardObserver implements Observer {
    public final DashboardActivity activity;
    /**
     * Chooses the branch in onChanged. The value is cast to List in every branch, so the observed
     * data must be a list of the element type that branch expects.
     */
    public final int type;

    public DashboardObserver(DashboardActivity dashboardActivity, int type) {
        this.type = type;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        switch (i) {
            case 0:
                DashboardActivity dashboardActivity = this.activity;
                List list = (List) value;
                int zeroValue = DashboardActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Only a non-empty list shows dialogs; several pending orders open several
                // dialogs, one per order.
                if ((list == null || list.isEmpty()) ? false : true) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PendingOrderModel pendingOrderModel = (PendingOrderModel) it.next();
                        // Both actions are bound to this one order. The accept action is also
                        // handed to the countdown task.
                        final AcceptPendingOrderAction acceptPendingOrderAction = new AcceptPendingOrderAction(dashboardActivity, pendingOrderModel);
                        final DeclinePendingOrderAction declinePendingOrderAction = new DeclinePendingOrderAction(dashboardActivity, pendingOrderModel);
                        Intrinsics.checkNotNullParameter(pendingOrderModel, "model");
                        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dashboardActivity), R.layout.layout_dialog_pending_order, null, false);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI…_order, null, false\n    )");
                        PendingOrderBaseBinding pendingOrderBaseBinding = (PendingOrderBaseBinding) binding;
                        pendingOrderBaseBinding.setPendingOrder(pendingOrderModel);
                        // The countdown task receives this holder before the dialog exists; the
                        // dialog is stored into it later, so the task can reach it only through
                        // this shared reference.
                        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
                        long cooldown = pendingOrderModel.getCooldown();
                        // Ref.LongRef starts at 0 and is shared with the countdown task as its
                        // counter.
                        final Ref.LongRef longRef = new Ref.LongRef();
                        final Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                        // Each order gets its own thread, so the countdown does not run on the
                        // main thread. The thread holder goes to both buttons and the dismiss
                        // listener.
                        Thread handlerThread = new HandlerThread("ProgressBarThread");
                        objectRef2.element = handlerThread;
                        handlerThread.start();
                        final Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
                        // getLooper() waits until the started thread has a looper, which is why
                        // start() must come first. The handler posts onto that thread, not the
                        // main one.
                        objectRef3.element = new Handler(((HandlerThread) objectRef2.element).getLooper(), new NoOpHandlerCallback());
                        final ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask(longRef, cooldown, pendingOrderBaseBinding, objectRef3, acceptPendingOrderAction, objectRef, objectRef2);
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(dashboardActivity);
                        View view = pendingOrderBaseBinding.getRoot();
                        alertDialogBuilder.setView(view);
                        // With cancel disabled, back presses and outside taps do not close it;
                        // only the buttons or code can.
                        alertDialogBuilder.setCancelable(false);
                        // Each button listener gets the handler, task and thread. The last
                        // argument is 0 for the accept listener and 1 for the decline listener.
                        alertDialogBuilder.setPositiveButton("Accept", new DialogClickListener(acceptPendingOrderAction, objectRef3, progressUpdateTask, objectRef2, 0));
                        alertDialogBuilder.setNegativeButton("No", new DialogClickListener(declinePendingOrderAction, objectRef3, progressUpdateTask, objectRef2, 1));
                        alertDialogBuilder.setOnDismissListener(new DialogDismissListener(objectRef3, progressUpdateTask, objectRef2));
                        // With a cooldown of 0 or less, nothing is posted and the dialog shows
                        // with no running timer.
                        if (cooldown > 0) {
                            ((Handler) objectRef3.element).postDelayed(progressUpdateTask, 100);
                        }
                        Dialog dialog = alertDialogBuilder.create();
                        // Stored before show(), so both the countdown task and the check below see
                        // the same dialog.
                        objectRef.element = dialog;
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Pins each dialog to the top of the screen.
                            window.setGravity(Gravity.TOP);
                        }
                        Object obj = objectRef.element;
                        if (obj == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        ((androidx.appcompat.app.AlertDialog) obj).show();
                    }
                    return;
                }
                return;
            case 1:
                DashboardActivity dashboardActivity2 = this.activity;
                List list2 = (List) value;
                int zeroValue2 = DashboardActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // A null or empty list gives "waiting"; for example, one current order gives
                // "ongoing".
                String str = (list2 == null || list2.isEmpty()) ? "waiting" : "ongoing";
                SharedPrefs preferenceStore = dashboardActivity2.sharedPrefs;
                if (preferenceStore != null) {
                    preferenceStore.putString(str, "SP_RIDER_STATUS");
                    SharedPrefs preferenceStore2 = dashboardActivity2.sharedPrefs;
                    if (preferenceStore2 != null) {
                        // The ID defaults to 0 when none is saved, so the status then goes to
                        // my/rider/0/status.
                        long userId = preferenceStore2.getPrefs().getLong("SP_USER_ID", 0L);
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("my/rider/" + userId + "/status");
                        Intrinsics.checkNotNullExpressionValue(reference, "getInstance()\n          …E}/rider/$userID/status\")");
                        // Firebase writes asynchronously; no completion or failure is observed
                        // here.
                        reference.setValue(str);
                        if ((list2 == null || list2.isEmpty()) ? false : true) {
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                CurrentOrderModel currentOrderModel = (CurrentOrderModel) it2.next();
                                // Only orders of type order_auto_assigned get a dialog. Each
                                // dialog's View Order button opens that specific order.
                                if (Intrinsics.areEqual(currentOrderModel.getType(), "order_auto_assigned")) {
                                    CommonDialog.showCommonDialog(dashboardActivity2, "You have received a new order.", "", "View Order", new OpenCurrentOrderAction(dashboardActivity2, currentOrderModel), "DashboardActivity");
                                }
                            }
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            default:
                DashboardActivity dashboardActivity3 = this.activity;
                List list3 = (List) value;
                int zeroValue3 = DashboardActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dashboardActivity3, "this$0");
                if ((list3 == null || list3.isEmpty()) ? false : true) {
                    // Only the first entry is used. substring throws
                    // StringIndexOutOfBoundsException for a geohash shorter than five characters;
                    // for example, "u4pruydqqvj" becomes "u4pru".
                    String substring = ((EntityLocation) list3.get(0)).getGeoHash().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    dashboardActivity3.tempValue = substring;
                    return;
                }
                return;
        }
    }
}
