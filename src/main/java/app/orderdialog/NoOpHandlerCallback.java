package app.orderdialog;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

// Consumes every message without doing anything with it.
public final class NoOpHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "it");
        return true;
    }
}
