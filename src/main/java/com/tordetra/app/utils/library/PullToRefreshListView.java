/*
 * Provides the ListView that PullToRefreshBase wraps and tells it when a pull may start or end.
 * The inner list holds the header and footer loading rows. The two readiness checks look at the
 * first or last child view to see whether the list is at an edge. Adapter, item click and empty
 * view calls go to the inner list.
 */
package com.tordetra.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tordetra.app.utils.library.internal.EmptyViewMethodAccessor;

/**
 * A pull-to-refresh ListView. The loading row at the top is the list's one header row, so item
 * click positions count it (the first item is position 1).
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context);
        // Passing false for isSelectable keeps both loading rows from taking clicks. They are
        // added before any adapter is set on this new list.
        listView.addHeaderView(getHeaderLayout(), null, false);
        listView.addFooterView(getFooterLayout(), null, false);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        // A hidden list, or one with no child views yet, counts as being at its top.
        if (list.getVisibility() != VISIBLE || list.getChildCount() == 0) {
            return true;
        }
        // At rest the first child's top equals the top padding. Scrolling even one pixel moves it
        // above that line, and then a pull is refused.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        if (list.getVisibility() != VISIBLE || list.getChildCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        // getCount includes the header and footer rows. With 10 items it is 12, so the last
        // visible position must be 11, the footer, and that row's bottom must sit inside the
        // bottom padding.
        return list.getLastVisiblePosition() == list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * Shown in place of the list while its adapter is empty; a pull still refreshes.
     */
    public void setEmptyView(View emptyView) {
        ((EmptyViewMethodAccessor) getRefreshableView()).setEmptyViewInternal(emptyView);
    }

    /**
     * Any setEmptyView call made on this list goes back to the outer class, and the empty view
     * reaches ListView only through setEmptyViewInternal. That method must call super, because
     * calling this.setEmptyView there would loop back through the outer class.
     */
    private class InternalListView extends ListView implements EmptyViewMethodAccessor {

        InternalListView(Context context) {
            super(context);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshListView.this.setEmptyView(emptyView);
        }
    }
}
