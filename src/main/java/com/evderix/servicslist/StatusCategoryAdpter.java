/*
 * Adapter that draws each entry of the shared category list as a card showing its name and icon.
 * Item count and binding both read ArrayListUtility.categoryDataArrayList directly, so the grid
 * shows whatever that list holds when it is laid out. Each ViewHolder sizes its card when created
 * and forwards taps, with their adapter position, to the ClickListener given to the constructor.
 * Icons are looked up by drawable resource name when a row is bound, and the app icon is used when
 * the name matches nothing.
 */
package com.evderix.servicslist;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.utility.ArrayListUtility;
import com.appfuntime.utility.ImageSizeUtility;
import com.evderix.voteridonlineservice.R;

public class StatusCategoryAdpter extends SelectableAdapter<StatusCategoryAdpter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    private Activity mContext;

    public StatusCategoryAdpter(Activity context, ViewHolder.ClickListener listener) {
        mContext = context;
        clickListener = listener;
    }

    @Override
    public StatusCategoryAdpter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The inflater is taken from the activity, so each item view's context is that activity,
        // which the ViewHolder's cast depends on.
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.statuscategor_adpter, parent, false);

        return new StatusCategoryAdpter.ViewHolder(view,clickListener);
    }

    @Override
    public void onBindViewHolder(StatusCategoryAdpter.ViewHolder holder, int position) {
        // Row position is used directly as the index into the shared list, which is also the
        // number a tap reports.
        CategoryData categoryData = ArrayListUtility.categoryDataArrayList.get(position);

        holder.servicesnameText.setText(categoryData.getCategoryName());

        holder.categoryImageview.setImageDrawable(getCatIcon(categoryData.getCategotyImageName()));
    }


    @Override
    public int getItemCount() {
        return ArrayListUtility.categoryDataArrayList.size();
    }

    /**
     * Holds one card's views. Its constructor also sets the card's size and registers the card for
     * both click and long-click.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        TextView servicesnameText;
        ImageView categoryImageview;
        private ClickListener listener;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;

            categoryImageview = itemView.findViewById(R.id.icon);
            servicesnameText = itemView.findViewById(R.id.servicesnameText);

            relativeLayout = itemView.findViewById(R.id.l1);
            // The item view was inflated with the adapter's activity, so it gives that activity.
            ImageSizeUtility.SetCardSize(relativeLayout,categoryImageview,(Activity) itemView.getContext());

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) while the item is being removed or
                // has no layout yet, and that value is passed on unchanged.
                listener.onItemClicked_Category(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {

            }
            // Returning false leaves the long press unconsumed, so releasing the finger still
            // delivers the normal click, and a long press opens the page too.
            return false;
        }

        public interface ClickListener {

            void onItemClicked_Category(int possition);
        }
    }


    /**
     * getIdentifier returns 0 when no drawable has the given name, and getDrawable(0) throws. For
     * example, an unknown name gives id 0, the exception is caught and the app icon is returned
     * instead.
     */
    private Drawable getCatIcon(String imagName){
        String pkgName;
        int resId;
        Drawable drawable ;
        try {
            pkgName = mContext.getPackageName();
            resId = mContext.getResources().getIdentifier(imagName, "drawable", pkgName);
             drawable  = mContext.getResources().getDrawable(resId);
        } catch (Exception e){
             drawable  = mContext.getResources().getDrawable(R.drawable.appicon);
        }
        return drawable;
    }
}
