/*
 * Opens a dialog listing the activity's countryCodes on each click. It inflates the list layout
 * and builds a titled Material dialog around it. It then fills a LayoutListAdapter whose click
 * action is a CountryCodeSelectAction bound to this dialog, so picking an item applies that code
 * and dismisses the dialog. Every click builds a new dialog and adapter.
 */
package app.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.LayoutListAdapter;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

import app.databinding.RecyclerBaseBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ClickAction;

public final class ShowCountryCodeDialogClick extends Lambda implements Function1 {
    public final RegisterContactInfoActivity this$0;

    public ShowCountryCodeDialogClick(RegisterContactInfoActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Inflated with a null parent and attachToRoot false; the dialog takes the layout through
        // setView.
        RecyclerBaseBinding listViewBinding = (RecyclerBaseBinding) DataBindingUtil.inflate(
                (LayoutInflater) LayoutInflater.from((Context) this.this$0),
                (int) R.layout.dialog_layout_country_code,
                (ViewGroup) null, false
        );

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) this.this$0);
        builder.setTitle("Country Codes");
        builder.setView(listViewBinding.getRoot());

        // Created before the adapter because CountryCodeSelectAction needs this dialog to dismiss
        // it on selection.
        AlertDialog dialog = builder.create();

        // Prepare adapter with click handler
        final ListAdapter adapter = new LayoutListAdapter(
                R.layout.list_item_country_code,
                new ClickAction(new CountryCodeSelectAction(dialog, this.this$0))
        );

        // Set up RecyclerView
        listViewBinding.recyclerView.setAdapter(adapter);
        // The list is submitted as it stands at click time; a null countryCodes leaves the list
        // empty.
        adapter.submitList(this.this$0.countryCodes);

        // Show dialog
        dialog.show();

        return Unit.INSTANCE;
    }
}
