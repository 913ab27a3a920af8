/*
 * Stand-in for the store's REST server, which can't be had here; written from the app's own
 * *RestInterface files and the presenters that read the answers. It listens on 127.0.0.1 with the
 * JDK's HTTP server, keeps the session in the PHPSESSID cookie that TokenInterceptor carries,
 * reads each request's query and form fields and hands the call to Store, which does the work on
 * its own state and answers with the app's model classes, written as JSON by Jackson.
 * Start it in the same JVM with StoreServer.start() (a free port; returns the base URL to set as
 * the app's API URL), or as a program of its own: StoreServer PORT.
 */
package com.alnorix.stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StoreServer
{
	private static final String SESSION_COOKIE = "PHPSESSID";

	private final HttpServer server;
	private final Store store;
	private final ObjectMapper mapper = Store.mapper();
	private final String url;

	private StoreServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		store = new Store(url);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool(runnable ->
		{
			Thread thread = new Thread(runnable, "store-server");
			thread.setDaemon(true);
			return thread;
		}));
		// Started from a daemon thread, so the server's own dispatcher thread is one too and a
		// host that started it in its JVM can end without stopping it.
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		try
		{
			starter.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Starts a server on a free port of 127.0.0.1 and returns its base URL, e.g.
	 * http://127.0.0.1:40123/ (the value for the app's API URL).
	 */
	public static String start() throws IOException
	{
		return start(0).getUrl();
	}

	/**
	 * Starts a server on the given port of 127.0.0.1 (0: a free one).
	 */
	public static StoreServer start(int port) throws IOException
	{
		return new StoreServer(port);
	}

	public String getUrl()
	{
		return url;
	}

	public void stop()
	{
		server.stop(0);
	}

	public static void main(String[] args) throws Exception
	{
		StoreServer storeServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Store server at " + storeServer.getUrl());
		Thread.currentThread().join();
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		Object answer;
		try
		{
			String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
			Map<String, String> params = new HashMap<>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			if ("POST".equals(exchange.getRequestMethod()))
			{
				try (InputStream in = exchange.getRequestBody())
				{
					parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
				}
			}
			String[] segments = path.split("/");
			for (int i = 0; i < segments.length; i++)
			{
				segments[i] = URLDecoder.decode(segments[i], "UTF-8");
			}
			String session = sessionOf(exchange);
			Store.Answer result;
			synchronized (store)
			{
				if (session == null || !store.hasSession(session))
				{
					session = store.newSession();
					exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
				}
				result = store.answer(exchange.getRequestMethod(), segments, params, session);
			}
			status = result.status;
			answer = result.body;
		}
		catch (RuntimeException e)
		{
			status = 500;
			answer = Store.status(500, String.valueOf(e));
		}
		byte[] body = mapper.writeValueAsBytes(answer);
		exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	private static String sessionOf(HttpExchange exchange)
	{
		for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList()))
		{
			for (String cookie : header.split(";"))
			{
				String[] pair = cookie.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals(SESSION_COOKIE))
				{
					return pair[1];
				}
			}
		}
		return null;
	}

	private static void parseForm(String form, Map<String, String> params)
	{
		if (form == null || form.isEmpty())
		{
			return;
		}
		for (String field : form.split("&"))
		{
			String[] pair = field.split("=", 2);
			params.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
					pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
		}
	}
}
