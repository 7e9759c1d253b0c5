// Stand-in for the Appnext SDK, which no registry here serves: the bubble shows nothing.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {

	public Appnext(Context context) {
	}

	public void setAppID(String appId) {
	}

	public void showBubble() {
	}
}
