/*
 * Feeds a RecyclerView a fixed list of promoted apps read from the static arrays in
 * AdUtilityMenuSreen. Each row gets the icon and title at its position, and its star and label
 * images are made visible. Every row uses one layout, and its images are sized through
 * ImageSizeUtility when the holder is created. A tap on a row reports the holder's adapter
 * position to the ClickListener given to the constructor, so the listener can look up the matching
 * entry in the same arrays.
 */
package com.fenneno.menuscreen;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.utility.ImageSizeUtility;
import com.evderix.servicslist.SelectableAdapter;
import com.evderix.voteridonlineservice.R;

public class AdAdpterMenuScreen extends SelectableAdapter<AdAdpterMenuScreen.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public AdAdpterMenuScreen(Activity context, ViewHolder.ClickListener listener) {
        mContext = context;
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutid;
        layoutid = getItemViewType(viewType);
        switch (layoutid) {
            default:
                layoutid = R.layout.adadpter_menuscreem;
                break;
        }
        // The inflater comes from the activity passed to the constructor. Inflating with
        // attachToRoot false leaves it to the RecyclerView to add the row to its parent.
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(layoutid, parent, false);
        return new ViewHolder(v, clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView icon;  ImageView ratestar;
        TextView titlename;
        ImageView adlable;
        RelativeLayout relativeLayout ;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);

            this.listener = listener;
            icon = itemView.findViewById(R.id.adsicon);
            ratestar = itemView.findViewById(R.id.ratestar);
            titlename = itemView.findViewById(R.id.adname);
            adlable = itemView.findViewById(R.id.addlable);
            relativeLayout=itemView.findViewById(R.id.mainimageview_layout);
            // The item view was inflated with the adapter's activity, so it gives that activity.
            ImageSizeUtility.setAdsMenuScreeImageeSize(relativeLayout,(Activity) itemView.getContext(),icon,ratestar,titlename,adlable);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current index in the adapter, the same index
                // onBindViewHolder used to read the arrays.
                listener.OnAdIteamClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed.
            return false;
        }

        public interface ClickListener {
            void OnAdIteamClick(int position);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes appicon and appname together, so appname must hold at least as many
        // entries as appicon.
        holder.icon.setImageResource(AdUtilityMenuSreen.appicon[position]);
        holder.titlename.setText(AdUtilityMenuSreen.appname[position]);
        holder.ratestar.setVisibility(View.VISIBLE);
        holder.adlable.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // The row count comes from appicon alone, so the other arrays read by position have to
        // keep its length.
        return AdUtilityMenuSreen.appicon.length;

    }
}
