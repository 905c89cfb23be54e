/*
 * Abstract type joining the two service injector interfaces with Hilt's service component
 * contract.
 */
package app.di;

import app.services.injectors.MessagingServiceInjector;
import app.services.injectors.TrackingServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements TrackingServiceInjector, MessagingServiceInjector,
    dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

}
