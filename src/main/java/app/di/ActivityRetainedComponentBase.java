package app.di;

import component.ComponentMarker;

import retained.RetainedScopeMarker;

/**
 * Interfaces the retained component must satisfy; ActivityRetainedComponent supplies their
 * methods.
 */
public abstract class ActivityRetainedComponentBase implements RetainedScopeMarker,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {

}
