/*
 * Opens the Facebook share dialog or the Twitter tweet composer for a link passed in as text.
 */
package com.alnorix.shared;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class SocialMediaSharing
{
	public static void shareFB(Activity activity, String text)
	{
		// Uri.parse does no checking, so any string reaches the dialog as the content URL.
		ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(text)).build();
		ShareDialog shareDialog = new ShareDialog(activity);
		shareDialog.show(content);
	}

	public static void shareTwitter(Context context,String text)
	{
		try
		{
			// Text that is not a valid URL throws MalformedURLException, which is printed, and
			// then no composer is shown.
			URL url = new URL(text);
			new TweetComposer.Builder(context).url(url)
					.show();
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
	}

}
