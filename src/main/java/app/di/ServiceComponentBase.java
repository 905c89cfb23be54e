package app.di;

import app.services.injectors.MessagingServiceInjector;
import app.services.injectors.TrackingServiceInjector;

import component.ComponentMarker;

/**
 * Lets ServiceComponent be cast to either service injector interface.
 */
public abstract class ServiceComponentBase implements TrackingServiceInjector, MessagingServiceInjector, ComponentMarker {

}
