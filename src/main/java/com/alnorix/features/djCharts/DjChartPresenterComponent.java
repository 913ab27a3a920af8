/*
 * Declares the Dagger graph that fills DjChartPresenter's fields from DjChartApplicationModule and
 * the PresenterComponent's EventBus.
 */
package com.alnorix.features.djCharts;

import com.alnorix.dependencyinjection.PresenterComponent;

import dagger.Component;

@Component(dependencies = PresenterComponent.class, modules = {DjChartApplicationModule.class})
public interface DjChartPresenterComponent {
  void inject(DjChartPresenter injectedPresenter);
}
