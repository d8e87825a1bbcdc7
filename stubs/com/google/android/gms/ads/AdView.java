// Stand-in for the Google Mobile Ads banner: every request loads a plain banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import request.AdRequestSpec;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestSpec request) {
        setText("Ad");
    }
}
