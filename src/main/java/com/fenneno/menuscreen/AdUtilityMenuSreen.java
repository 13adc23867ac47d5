/*
 * Holds three parallel arrays that describe the promoted apps, where entry i of appicon, appname
 * and appUrl belongs to the same app. The menu adapter reads icons and titles by row position, and
 * the menu activity reads appUrl at the tapped position, so the order and length of the three
 * arrays must stay in step.
 */
package com.fenneno.menuscreen;

import com.evderix.voteridonlineservice.R;

public class AdUtilityMenuSreen {

    public static int[] appicon = {

            R.drawable.ad_icon_6,
            R.drawable.ad_icon_5,
            R.drawable.ad_icon_1,
            R.drawable.ad_icon_2,
            R.drawable.ad_icon_3,
            R.drawable.ad_icon_4,

    };

    public static String[] appname = {

            "Status Saver - Status Media Download App",
            "Pictures Quotes and Status Maker - Quotes Creator",
            "Love Photo Frames",
            "Face Projector",
            "Currency NOTE Photo Frames",
            "WAStickerApps - Love Sticker Pack & Sticker Maker",

    };

    public static String[] appUrl = {

            "com.evderix.status.saver",
            "com.evderix.picturequotesandstatus",
            "com.evderix.lovephotoframes",
            "com.evderix.face.projector",
            "com.evderix.Money.Photo.Frames",
            "com.wastickerapps.love.funtimes",

    };


}
