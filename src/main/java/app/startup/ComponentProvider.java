/*
 * Firebase Provider whose get forwards its two stored arguments to one of three static calls,
 * chosen by selector.
 */
package app.startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
  @Override
  public final Object get() {
    // The casts assume the stored objects match the selector; a mismatch throws ClassCastException
    // when get runs, not at construction.
    switch (this.selector) {
      case 0:
        return FirebaseApp.b((FirebaseApp) this.firstArg, (Context) this.secondArg);
      case 1:
        return ComponentRuntime.a((ComponentRuntime) this.firstArg, (Component) this.secondArg);
      default:
        return DefaultHeartBeatController.c((Context) this.secondArg, (String) this.firstArg);
    }
  }

  /**
   * Shortcut for the default branch: selector 2, with the string stored in firstArg and the
   * context in secondArg, which is the order that branch casts them in.
   */
  public ComponentProvider(Context context, String str) {
    this.selector = 2;
    this.secondArg = context;
    this.firstArg = str;
  }

  public ComponentProvider(int i, Object obj, Object obj2) {
    this.selector = i;
    this.firstArg = obj;
    this.secondArg = obj2;
  }

  public final int selector;
  public final Object firstArg;
  public final Object secondArg;
}
