/*
 * Starts the login and initialize requests: each method runs reBuild, recreates the Retrofit
 * proxy, and if reBuild returned zero fires the call asynchronously, with the result going to an
 * ApiObserver built with the event bus and the caller's request code.
 */
package com.alnorix.features.authentication.login;

import android.content.Context;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

class LoginRestService extends AlnoRixRestService{

    private LoginRestInterface loginRestInterface;


    public LoginRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        // Built from the inherited retrofit field; each request method replaces it again.
        loginRestInterface = retrofit.create(LoginRestInterface.class);
    }

    /**
     * Returns 1 without sending anything when reBuild reports nonzero, else 0; a 0 only means the
     * request was started, not that login succeeded.
     */
    int login(String login, String password, int requestCode){
        int returnCode = reBuild();
        // Created after reBuild so the proxy uses whatever the retrofit field holds at this point.
        loginRestInterface = retrofit.create(LoginRestInterface.class);
        if (returnCode != 0){
            return 1;
        }

        Map<String,String> loginDetails = new HashMap<>();
        loginDetails.put("login",login);
        loginDetails.put("password",password);

        Observable<Response<InitialUserData>> Observable = loginRestInterface.login(loginDetails);
        // The shared transformer is applied through compose before subscribeWith starts the call.
        Observable.compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));

        return 0;
    }

    public int initialize(int requestCode) {
        int returnCode = reBuild();
        loginRestInterface = retrofit.create(LoginRestInterface.class);
        if (returnCode != 0){
            return 1;
        }

        Observable<Response<InitialUserData>> Observable = loginRestInterface.initialize();
        Observable.compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));

        return 0;
    }


}
