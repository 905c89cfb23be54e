/*
 * Forwards measurement events whose names are in the connector's zza collection, renaming each
 * through the source-to-target name tables when a mapping exists and passing it under the key
 * events to onMessageTriggered on what zze.zzd returns for the connector.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

import eventdata.EventNameTables;
import lookup.NameLookup;
import measurement.EventObserver;

public final class AnalyticsEventForwarder implements EventObserver {
  public final zze connector;

  public AnalyticsEventForwarder(zze connector) {
    this.connector = connector;
  }

  @Override
  public void onEvent(String origin, String name, Bundle bundle, long timestamp) {
    if (!this.connector.zza.contains(name)) {
      return;
    }

    Bundle params = new Bundle();
    int ignored = zzc.zza;
    // A null result means no mapping exists, so the original event name is kept.
    String canonicalParam = NameLookup.mapName(name, EventNameTables.sourceNames, EventNameTables.targetNames);
    if (canonicalParam != null) {
      name = canonicalParam;
    }
    params.putString("events", name);

    zze.zzd(this.connector).onMessageTriggered(2, params);
  }
}
