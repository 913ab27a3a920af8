/*
 * Builds a Retrofit client on OkHttp with token, unauthorized and body-logging interceptors,
 * scalar and Jackson converters, and RxJava2 calls that run on the io scheduler. The constructor
 * builds everything once. reBuild makes a new Retrofit and rest interface from the same builder
 * and mapper, and uses whatever Constants.getAPIURL returns at that moment. Subclasses reach all
 * the fields directly.
 */
package com.alnorix.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnorix.shared.Constants;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AlnoRixRestService
{
	protected Retrofit retrofit;
	protected AlnoRixRestInterface restInterface;
	protected EventBus eventBus;
	protected Context context;
	/**
	 * Kept so that reBuild can make a fresh client with the same timeouts and interceptors.
	 */
	protected OkHttpClient.Builder clientBuilder;
	protected ObjectMapper objectMapper;

	public AlnoRixRestService(Context context, EventBus eventBus)
	{
		this.context = context;
		this.eventBus = eventBus;
		clientBuilder = new OkHttpClient.Builder();
		clientBuilder.connectTimeout(10, TimeUnit.MINUTES);
		clientBuilder.readTimeout(10, TimeUnit.MINUTES);
		clientBuilder.writeTimeout(10, TimeUnit.MINUTES);

		// Interceptors run in the order they are added, so the logger, added last, sees the
		// request as the token and unauthorized interceptors left it.
		clientBuilder.addInterceptor(new TokenInterceptor(context));
		clientBuilder.addInterceptor(new UnauthorizedInterceptor(context));
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
				? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		clientBuilder.addInterceptor(loggingInterceptor);
		objectMapper = new ObjectMapper();
		// Unknown or ignored JSON properties are skipped instead of failing deserialization.
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		objectMapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);
		retrofit = new Retrofit.Builder().baseUrl(Constants.getAPIURL())
				.client(clientBuilder
						.build())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(JacksonConverterFactory.create(objectMapper))
				.build();
		restInterface = retrofit.create(AlnoRixRestInterface.class);
	}

	/**
	 * Returns 0 once the new client is built. Returns 1 when the builder rejects the base URL with
	 * IllegalArgumentException, and then the previous retrofit and restInterface stay in use.
	 */
	public int reBuild()
	{
		try
		{
			retrofit = new Retrofit.Builder().baseUrl(Constants.getAPIURL())
					.client(clientBuilder.build())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
					.addConverterFactory(ScalarsConverterFactory.create())
					.addConverterFactory(JacksonConverterFactory.create(objectMapper))
					.build();
			restInterface = retrofit.create(AlnoRixRestInterface.class);
			return 0; //Successful
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			return 1; //Error
		}
	}
}
