/*
 * One method receiving the RiderMessagingService instance; HiltMessagingService.onCreate calls it.
 */
package app.services.injectors;

import com.rallerix.grgrider.services.RiderMessagingService;

public interface MessagingServiceInjector {
    void injectMessagingService(RiderMessagingService service);
}
