/*
 * Gathers, in one abstract type, the injector and callback interfaces that activities look up,
 * plus the Hilt entry points for view-model factories and fragment component builders. It declares
 * no members itself. ActivityComponent implements every method these interfaces require, so an
 * interface added here needs a matching override there or that class stops compiling.
 */
package app.di;

import app.callbacks2.ActionCallback;
import app.callbacks2.ProfileInjector;
import app.callbacks2.SplashInjector;
import app.callbacks2.RetryListener;
import app.callbacks2.TaskCallback;
import app.callbacks2.Refreshable;
import app.callbacks2.Refreshable2;
import app.callbacks2.MapTrackingEntryPoint;
import app.callbacks2.OthersEntryPoint;
import app.callbacks2.RefreshListener;
import app.callbacks2.LoginComponent;

import app.aboutus.handlers.FeedbackInjector;
import app.aboutus.handlers.AboutUsInjector;
import app.aboutus.handlers.AboutUsPageInjector;
import app.aboutus.handlers.ReportIssueInjector;

import app.dashboard.callbacks.ActivityInjector;

import app.registration.DismissCallback;
import app.registration.BasicInfoEntryPoint;
import app.registration.AddressInfoEntryPoint;
import app.registration.CompletionCallback;
import app.registration.RegisterDocumentAttachmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt casts the activity component to these entry-point types, so dropping one breaks the lookup
 * that depends on it at run time.
 */
public abstract class ActivityComponentBase implements RetryListener, TaskCallback,
    Refreshable2, ActionCallback, Refreshable, MapTrackingEntryPoint,
    OthersEntryPoint, ProfileInjector, SplashInjector, LoginComponent, RefreshListener, FeedbackInjector, AboutUsInjector, AboutUsPageInjector, ReportIssueInjector, ActivityInjector, DismissCallback, BasicInfoEntryPoint, AddressInfoEntryPoint, CompletionCallback, RegisterDocumentAttachmentInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {

}
