/*
 * Shows all categories as a three-column grid and opens a web page for the one tapped. onCreate
 * fills the shared static category list from the asset file only when it is empty, then attaches
 * an adapter that reads that same list. A tap arrives through onItemClicked_Category with the list
 * position, which is sent to WebViewActivity as the "POSSITION" extra. WebViewActivity uses that
 * number to index the same shared list.
 */
package com.evderix.servicslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appfuntime.utility.ActionbarUtility;
import com.appfuntime.utility.ArrayListUtility;
import com.evderix.voteridonlineservice.R;
import com.fenneno.menuscreen.MenuScreenActivity;

public class CatogeryListActivity extends AppCompatActivity implements StatusCategoryAdpter.ViewHolder.ClickListener {

    StatusCategoryAdpter statusCategoryAdpter;

    ImageView backbutton;
    TextView titlename;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categorylistlayout);
        ActionbarUtility.Statusbarcolor(this,false);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        recyclerView = findViewById(R.id.oleriteamrecyleview);
        titlename = findViewById(R.id.tittlename);
        backbutton = findViewById(R.id.backbutton);

        // The reader appends to the shared list rather than replacing it, so loading only when it
        // is empty keeps a second visit from duplicating every category.
        if(ArrayListUtility.categoryDataArrayList.size()==0){
            ReadJsonFromAssect.getcategoryListFromAssect(this);
        }

        CategotyAdpterCall();
        ActionbatButton_text();

    }

    @Override
    public void onItemClicked_Category(int possition) {

        Intent intent = new Intent(this, WebViewActivity.class);
        // The number is only an index into the shared list, so it stays correct only while that
        // list keeps the same order between this screen and the next.
        intent.putExtra("POSSITION",possition);
        MenuScreenActivity.full_add(getApplicationContext());
        startActivity(intent);

    }

    /**
     * The adapter keeps no copy of the data, so the list must already be filled when this runs for
     * the grid to show anything.
     */
    private void CategotyAdpterCall() {
        statusCategoryAdpter = new StatusCategoryAdpter(this, this);
        recyclerView.setAdapter(statusCategoryAdpter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * The on-screen back arrow goes through onBackPressed, so it behaves like the system back key.
     */
    private void ActionbatButton_text() {
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
