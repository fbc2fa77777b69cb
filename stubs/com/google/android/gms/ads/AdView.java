// Stand-in for the Google Mobile Ads SDK's banner, which can't be had here: a plain view that
// loads no ad. Only the members that MainActivity and its layout use.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body: the Google Mobile Ads banner requests and shows an ad here, but this one loads
     * nothing.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
