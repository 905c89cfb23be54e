/*
 * Attaches per-call credentials to RPC headers by fetching an auth token and an app-check token,
 * then handing both tasks and the header applier to a completion listener. The header keys are
 * built once, statically, with an ASCII codec.
 */
package app.firestore.support;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.auth.CredentialsProvider;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.util.Executors;

import java.util.BitSet;
import java.util.concurrent.Executor;

import rpc.CallCredentialSource;
import rpc.Headers;

public final class AuthCallCredentials extends CallCredentialSource {
    public final CredentialsProvider<User> authProvider;
    public final CredentialsProvider<String> appCheckProvider;
    public static final Headers.AsciiHeaderKey AUTHORIZATION_KEY;
    public static final Headers.AsciiHeaderKey APP_CHECK_KEY;

    static {
        Headers.AsciiCodec asciiCodec = Headers.ASCII_CODEC;
        BitSet allowedChars = Headers.HeaderKey.allowedChars;
        AUTHORIZATION_KEY = new Headers.AsciiHeaderKey<>("Authorization", asciiCodec);
        APP_CHECK_KEY = new Headers.AsciiHeaderKey<>("x-firebase-appcheck", asciiCodec);
    }

    public AuthCallCredentials(CredentialsProvider<User> authProvider,
          CredentialsProvider<String> appCheckProvider) {
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
    }

    @Override
    public void apply(CallInfo requestInfo, Executor appExecutor, HeaderApplier applier) {
        // Both token requests start at once, and neither waits for the other.
        Task<String> authToken = this.authProvider.getToken();
        Task<String> appCheckToken = this.appCheckProvider.getToken();
        // whenAll completes after both tasks finish, whether they succeed or fail, so both tasks
        // are passed to the listener for it to read their results. The direct executor runs the
        // listener on whichever thread completes the last task.
        Tasks.whenAll(authToken, appCheckToken).addOnCompleteListener(Executors.DIRECT_EXECUTOR,
              new AuthTokenListener(authToken, applier, appCheckToken));
    }

}
