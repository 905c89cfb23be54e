package app.di;

import component.ComponentMarker;

import fragments.FragmentContextChecker;

/**
 * Includes ApplicationInjector, which HiltBaseApplication.onCreate relies on when it casts the
 * component.
 */
public abstract class SingletonComponentBase implements ApplicationInjector,
    FragmentContextChecker.Owner, dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2, ComponentMarker {
}
