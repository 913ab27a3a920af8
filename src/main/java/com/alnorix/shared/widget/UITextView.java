/*
 * TextView in the app's font: the Noto Sans file of Constants.FONT_SANS (in the assets) that
 * matches the view's text style, bold, italic or both.
 */
package com.alnorix.shared.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnorix.shared.Constants;

public class UITextView extends AppCompatTextView
{
	/**
	 * Loaded once each, in the order of Constants.FONT_SANS.
	 */
	private static final Typeface[] FONTS = new Typeface[Constants.FONT_SANS.length];

	public UITextView(Context context)
	{
		super(context);
		setFont();
	}

	public UITextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setFont();
	}

	public UITextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setFont();
	}

	private void setFont()
	{
		int style = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
		int index;
		switch (style)
		{
			case Typeface.BOLD:
				index = 0;
				break;
			case Typeface.BOLD_ITALIC:
				index = 1;
				break;
			case Typeface.ITALIC:
				index = 2;
				break;
			default:
				index = 3;
				break;
		}
		if (FONTS[index] == null)
		{
			FONTS[index] = Typeface.createFromAsset(getContext().getAssets(), Constants.FONT_SANS[index]);
		}
		setTypeface(FONTS[index]);
	}
}
