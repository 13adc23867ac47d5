package com.evderix.servicslist;

import android.support.v7.widget.RecyclerView;

/**
 * The base of the app's list adapters (StatusCategoryAdpter and AdAdpterMenuScreen).
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
