/*
 * Sets absolute pixel sizes on menu and list views, each derived from the current screen width, by
 * rewriting the width and height of the view's existing layout params.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Sizes views as fractions of the screen width (ScreenDimension.getWidth).
 */
public class ImageSizeUtility {

    /**
     * The view must already have layout params, as an inflated view inside a parent does; the
     * doubles are truncated toward zero.
     */
    private static void setSize(View view, double width, double height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    /** One of the two menu buttons: 40% of the width, so two fit side by side with margins. */
    public static void MenuScreenImageeSize(ImageView imageView, Activity activity) {
        // On a 1080 px wide screen: 1080 / 100 * 40 = 432 px square.
        double size = ScreenDimension.getWidth(activity) / 100 * 40;
        setSize(imageView, size, size);
    }

    /** A promoted-app card in the strip: 3.5 cards across, its icon and labels inside it. */
    public static void setAdsMenuScreeImageeSize(RelativeLayout relativeLayout, Activity activity, ImageView icon,
                                                 ImageView ratestar, TextView titlename, ImageView adlable) {
        double card = ScreenDimension.getWidth(activity) / 3.5;
        // On 1080 px the card is 308.57, so 308 wide and 401 tall, with a 185 px icon, a 46 px ad
        // label and a 185 by 37 star row.
        setSize(relativeLayout, card, card * 1.3);
        setSize(icon, card * 0.6, card * 0.6);
        setSize(adlable, card * 0.15, card * 0.15);
        setSize(ratestar, card * 0.6, card * 0.12);
        titlename.setWidth((int) card);
    }

    /** A services card: three across the screen, with its icon half the card's width. */
    public static void SetCardSize(RelativeLayout relativeLayout, ImageView icon, Activity activity) {
        // On 1080 px: a 324 px square card holding a 162 px icon.
        double card = ScreenDimension.getWidth(activity) / 100 * 30;
        setSize(relativeLayout, card, card);
        setSize(icon, card * 0.5, card * 0.5);
    }
}
