/*
 * Builds and shows a country-code picker dialog for the profile screen. The inflated layout's
 * recycler view lists the activity's countryCodes. Each row click goes through ClickAction to a
 * CountryCodeSelectHandler, which holds both this dialog and the activity.
 */
package app.callbacks2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.LayoutListAdapter;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.ProfileActivity;
import app.databinding.RecyclerBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listeners.ClickAction;

public final class CountryCodeDialogHandler extends Lambda implements Function1 {
  public final ProfileActivity activity;

  public CountryCodeDialogHandler(ProfileActivity profileActivity) {
    super(1);
    this.activity = profileActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    MaterialAlertDialogBuilder alertDialogBuilder;
    ProfileActivity profileActivity = this.activity;
    RecyclerBaseBinding recyclerBaseBinding = (RecyclerBaseBinding) DataBindingUtil.inflate(
        LayoutInflater.from(profileActivity), R.layout.dialog_layout_country_code, null, false);
    alertDialogBuilder = new MaterialAlertDialogBuilder(profileActivity);
    alertDialogBuilder.setTitle("Country Codes");
    alertDialogBuilder.setView(recyclerBaseBinding.getRoot());
    // The dialog is created before the adapter so the selection handler can be given it and
    // dismiss it when a code is chosen.
    androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
    LayoutListAdapter layoutListAdapter = new LayoutListAdapter(R.layout.list_item_country_code,
        new ClickAction(new CountryCodeSelectHandler(dialog, this.activity)));
    recyclerBaseBinding.recyclerView.setAdapter(layoutListAdapter);
    // The argument passed to invoke is ignored; the rows come from the activity's countryCodes as
    // it stands when the dialog opens.
    layoutListAdapter.submitList(this.activity.countryCodes);
    dialog.show();
    return Unit.INSTANCE;
  }
}
