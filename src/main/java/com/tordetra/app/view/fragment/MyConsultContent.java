package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.tordetra.app.view.viewholder.Include_pull_listview;

/**
 * The second page of the message screen (status 2). Nothing is loaded for it, so it shows the
 * empty-list view.
 */
public class MyConsultContent extends BasicFragment<Include_pull_listview> {

    public static MyConsultContent newInstance(int status) {
        MyConsultContent fragment = new MyConsultContent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewHolder.pl_listview.setVisibility(View.GONE);
        viewHolder.ll_no_data.setVisibility(View.VISIBLE);
    }
}
