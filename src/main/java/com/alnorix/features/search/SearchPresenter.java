/*
 * Loads initial user data from the injected store and hands it straight back to its view through
 * ISearch. The store field is filled by injection after construction, so getInitialData must run
 * only after inject.
 */
package com.alnorix.features.search;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;

import javax.inject.Inject;

public class SearchPresenter extends PresenterStub {

  private ISearch mCallBack;
  @Inject InitialUserDataStore initialUserDataStore;

  public SearchPresenter(ISearch callBack) {
    mCallBack = callBack;
  }

  public void getInitialData(){
      // The callback runs before this method returns, on the caller's thread.
      mCallBack.setInitialData(initialUserDataStore.getInitialUserDataFromFile());
  }

  public interface ISearch extends IMain {
    void setInitialData(InitialUserData mInitialUserData);
  }
}
