package app.di;

import component.ComponentMarker;

import viewmodel.ViewModelMapProvider;

/**
 * Lets ViewModelComponent serve as the entry point that supplies the view model map.
 */
public abstract class ViewModelComponentBase implements ViewModelMapProvider.EntryPoint, ComponentMarker {
}
