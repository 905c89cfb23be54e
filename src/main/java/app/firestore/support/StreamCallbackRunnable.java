/*
 * Defers a static call on the given stream object so that it runs later as a Runnable, selected by
 * a mode set at construction.
 */
package app.firestore.support;

public final class StreamCallbackRunnable implements Runnable {
   	public final int mode;
	   public final com.google.firebase.firestore.remote.a_2 owner;

	  public StreamCallbackRunnable(com.google.firebase.firestore.remote.a_2 stream, int mode) {
	      	this.mode = mode;
	     this.owner = stream;
	}

    public void run() {
		// Mode 0 calls b; every other mode calls a.
		switch (mode) {
			case 0: {
				com.google.firebase.firestore.remote.a_2.b(this.owner);
				break;
			}

			default: {
				com.google.firebase.firestore.remote.a_2.a(this.owner);
			}
		}
	}
}
