/*
 * Stand-in for the ad service's banner view, which no registry here serves. It shows a plain
 * grey banner and fetches no ad: loadAd keeps the request it is given as the view's tag.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		setTag(request);
	}
}
