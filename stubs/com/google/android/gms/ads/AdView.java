/*
 * Stand-in for the Mobile Ads banner view (an ad service is not rebuilt here): a plain View that
 * layouts inflate; loadAd requests nothing and no ad is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
