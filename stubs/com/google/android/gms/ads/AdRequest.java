// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports "no fill" to its listener,
// posted to the main looper after the call returns.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Reports no fill to the listener that the supplier gives when the posted task runs. */
    static void answerNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
