/*
 * Builds a two-item popup menu on a view, sending the first item to this app's store page and the
 * second to the share chooser.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.evderix.voteridonlineservice.R;

public class Savealertsialog {

    /**
     * Shows the more-options popup on the anchor: rate this app, or share it.
     */
    public void MoreOptionPoup(View anchor, final Activity activity) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        // Items added by title alone all get the same item id, so the click handler tells them
        // apart by comparing against this reference.
        final MenuItem rate = popupMenu.getMenu().add(R.string.rate_us);
        popupMenu.getMenu().add(R.string.share_app);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item == rate) {
                    RateShare.open_Ads(activity, activity.getPackageName());
                } else {
                    RateShare.shareapp(activity);
                }
                return true;
            }
        });
        popupMenu.show();
    }
}
