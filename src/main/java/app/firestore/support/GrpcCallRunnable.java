/*
 * Wraps one static GrpcCallProvider call on an RpcChannel as a Runnable, choosing the call by the
 * mode fixed at construction.
 */
package app.firestore.support;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import rpc.RpcChannel;

public final class GrpcCallRunnable implements Runnable {
   public final GrpcCallProvider provider;
   public final int mode;
	public final RpcChannel call;

    public GrpcCallRunnable(GrpcCallProvider provider, RpcChannel call, int mode) {
		this.provider = provider;
		this.call = call;
		this.mode = mode;
    }

    public void run() {
		// Modes 0 to 3 select g, f, e and b; any other value, such as 4 or -1, falls through to a.
		switch(this.mode){
			case 0: {
				GrpcCallProvider.g(this.provider,this.call);
				break;
			}

			case 1: {
				GrpcCallProvider.f(this.provider,this.call);
				break;
			}

			case 2: {
				GrpcCallProvider.e(this.provider,this.call);
				break;
			}

			case 3: {
				GrpcCallProvider.b(this.provider,this.call);
				break;
			}

			default: {
				GrpcCallProvider.a(this.provider,this.call);
			}
		}
    }
}
