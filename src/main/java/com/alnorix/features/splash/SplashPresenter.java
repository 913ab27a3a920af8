/*
 * Runs the splash start-up flow. The presenter subscribes to the event bus in onCreate, starts the
 * init request through the rest service in initialize, and turns the events it receives into
 * navigation or error calls on the ISplash callback. All three injected fields must be set before
 * onCreate or initialize is called. onDestroy removes the presenter from the bus.
 */
package com.alnorix.features.splash;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import javax.inject.Inject;

import retrofit2.Response;

public class SplashPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    EventBus eventBus;

    @Inject
    SplashRestService restService;

    @Inject
    InitialUserDataStore initialUserDataStore;

    /**
     * Screen that receives the redirect and error calls; it is set once, in the constructor.
     */
    private ISplash mCallBack;

    public SplashPresenter(ISplash callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onCreate() {
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        // Called with no argument, unlike the subscribe(this) call in onCreate.
        eventBus.unsubscribe();
    }

    @Override
    public void onEvent(Event event) {
        // Only events of type 1 are handled and all others are ignored. The cast is unchecked, so
        // a result that is not a Response throws ClassCastException here.
        if (event.getType() == 1) {
            Response<InitialUserData> response = (Response<InitialUserData>) event.getResult();
            switch (event.getRequestCode()) {
                case 2:
                    // For request code 2, a 500 status sends the user to the login page and any
                    // other status shows a generic error.
                    if (response.code() == 500) {
                        mCallBack.redirectLoginPage();
                    } else {
                        mCallBack.showError("Unknown error");
                    }
                    break;

                case Constants.API_CALL.INIT_APP:
                    if(response.code() == 200){
                        final InitialUserData initialUserData = response.body();
                        // A 200 response with a null body does nothing, so the splash screen stays
                        // as it is.
                        if(initialUserData != null){
                            // Continues only when the signal is neither "hold" nor "update" and
                            // the code is 0; otherwise the server's own message is shown.
                            if(!initialUserData.getSignal().equals("hold") && !initialUserData.getSignal().equals("update") && initialUserData.getCode() == 0){
                                // If search data is present, the data is written to the store
                                // before going home; otherwise the user goes to login. For
                                // example, signal "ok", code 0 and non-null search leads to
                                // writeInitialUserDataToFile and then redirectHomePage.
                                if (initialUserData.getSearch() != null) {
                                    initialUserDataStore.writeInitialUserDataToFile(initialUserData);
                                    mCallBack.redirectHomePage();
                                } else {
                                    mCallBack.redirectLoginPage();
                                }
                            }else {
                                mCallBack.showError(initialUserData.getMessage());
                            }
                        }
                    }else {
                        // A non-200 status shows, for example, "Response Code : 404" followed by
                        // the status message on the next line.
                        mCallBack.showError("Response Code : "+response.code()+"\n"+response.message());
                    }

                    break;
            }

        }
    }

    public void initialize() {
        // Starts the request with request code 100 and returns at once; no result is returned from
        // here.
        restService.initialize(100);
    }

    public interface ISplash extends IMain {
        void redirectHomePage();

        void redirectLoginPage();

        void redirectSignupPage();
    }
}
