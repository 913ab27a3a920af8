/*
 * The app's Application: sets up Realm and the image loader at start, and builds the presenter
 * components that the screens inject their presenters with.
 */
package com.alnorix;

import android.app.Application;

import com.alnorix.dependencyinjection.ApplicationModule;
import com.alnorix.dependencyinjection.DaggerPresenterComponent;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.shared.Constants;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.realm.Realm;

public class AlnoRixApplication extends Application
{
	/**
	 * A host (the start in Robolectric, the tests) names the store's server with this system
	 * property; without it the app talks to Constants.PRODUCTION_API_URL as shipped.
	 */
	public static final String API_URL_PROPERTY = "alnorix.api.url";

	@Override
	public void onCreate()
	{
		super.onCreate();
		String apiUrl = System.getProperty(API_URL_PROPERTY);
		if (apiUrl != null)
		{
			Constants.PRODUCTION_API_URL = apiUrl;
		}
		Realm.init(this);
		// What the SDK's init provider does on a device, where the host installs providers.
		FacebookSdk.sdkInitialize(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * A new component, with its own EventBus, for each screen: the bus holds one subscriber, and a
	 * screen that closes after the next one opened unsubscribes the bus it shares.
	 */
	public PresenterComponent createPresenterComponent()
	{
		return DaggerPresenterComponent.builder()
				.applicationModule(new ApplicationModule(this))
				.build();
	}
}
