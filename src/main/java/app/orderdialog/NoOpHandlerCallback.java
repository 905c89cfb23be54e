package app.orderdialog;

import android.os.Handler;
import android.os.Message;

import sb.i_2;

// Consumes every message without doing anything with it.
public final class NoOpHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        i_2.f(msg, "it");
        return true;
    }
}
