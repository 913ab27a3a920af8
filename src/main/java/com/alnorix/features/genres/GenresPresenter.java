/*
 * Holds the injected InitialUserDataStore for the genres screen and hands the fragment the data
 * read from it.
 */
package com.alnorix.features.genres;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.view.presenters.PresenterStub;

import javax.inject.Inject;

public class GenresPresenter extends PresenterStub {


    /**
     * Package-visible so that GenresPresenter_MembersInjector can assign it directly.
     */
    @Inject
    InitialUserDataStore initialUserDataStore;
    private IGenresCallback genresCallback;
    private InitialUserData initialUserData;

    public GenresPresenter(IGenresCallback callback) {
        this.genresCallback = callback;
    }

    /**
     * Reads from the store on every call without caching; the store must be injected first, or
     * this throws NullPointerException.
     */
    public InitialUserData getInitialUserData() {
        return initialUserDataStore.getInitialUserDataFromFile();
    }

    public interface IGenresCallback {


    }

}
