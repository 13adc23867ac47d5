/*
 * A dialog that points the user to this app's store page, offering Update and, unless forced,
 * Later. The Update button closes the dialog first and then hands the activity's own package name
 * to RateShare.open_Ads.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evderix.voteridonlineservice.R;

/**
 * Tells that a newer version is out. Its content is set in onCreate, so the caller may request
 * window features between the constructor and show(). A forced one can't be cancelled and has
 * no Later button.
 */
public class ForseUdateDialog extends Dialog {

    private final Activity activity;
    private final boolean forced;

    public ForseUdateDialog(Context context, boolean forced) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // kept for starting the store page.
        this.activity = (Activity) context;
        this.forced = forced;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forseupdate_dialog);
        // When forced, neither the back key nor a touch outside closes it, so only the Update
        // button dismisses it.
        setCancelable(!forced);
        View later = findViewById(R.id.laterbutton);
        later.setVisibility(forced ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.updatebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RateShare.open_Ads(activity, activity.getPackageName());
            }
        });
    }
}
