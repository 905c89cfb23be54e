/*
 * Called by HiltTrackingService.onCreate with the RiderTrackingService being created.
 */
package app.services.injectors;

import com.rallerix.grgrider.services.RiderTrackingService;

public interface TrackingServiceInjector {
    void injectTrackingService(RiderTrackingService service);
}
