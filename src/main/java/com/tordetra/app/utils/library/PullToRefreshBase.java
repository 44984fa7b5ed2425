/*
 * Decides when a vertical drag belongs to the pull rather than to the wrapped view, passes the
 * damped distance to the header or footer row, and on release either resets that row or enters a
 * refresh. onInterceptTouchEvent and onTouchEvent share initialY, beingDragged and
 * pullingFromStart. The subclass's readiness checks decide whether a drag can start, and
 * refreshing blocks new drags until onRefreshComplete is called.
 */
package com.tordetra.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.tordetra.app.utils.library.internal.LoadingLayout;

/**
 * Wraps a scrolling view T. Pulling down at its top (and, in Mode.BOTH, up at its end) shows a
 * loading row; releasing it far enough starts a refresh and calls the OnRefreshListener2 until
 * onRefreshComplete(). Subclasses place the two loading rows in T.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Pull down at the top only. */
        PULL_FROM_START,
        /** Pull down at the top and up at the end. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The row moves half as far as the finger: a 120 px drag passes 60 to onPull.
     */
    private static final float FRICTION = 2f;

    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final T refreshableView;
    /**
     * The smallest move that counts as a drag, so taps and small jitters still reach the wrapped
     * view.
     */
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullingFromStart;
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The rows exist before createRefreshableView runs, so the subclass can fetch them there.
        // That method runs inside this constructor, before the subclass's own field initializers,
        // so it must not rely on those fields.
        headerLayout = new LoadingLayout(context, true);
        footerLayout = new LoadingLayout(context, false);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Creates the wrapped view and puts the header and footer loading rows into it.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    protected LoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    protected LoadingLayout getFooterLayout() {
        return footerLayout;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Ends a refresh: the loading rows are hidden and a new pull can start.
     */
    public void onRefreshComplete() {
        // Must be called after each refresh; until then refreshing stays true and checkStartDrag
        // ignores every pull.
        refreshing = false;
        headerLayout.reset();
        footerLayout.reset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(event.getY() - initialY);
                break;
            default:
                break;
        }
        // Once a drag starts, returning true takes the rest of the gesture from the child and
        // sends it to onTouchEvent here.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                // Returning true for the down event keeps the later events of the gesture coming
                // to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (!beingDragged) {
                    checkStartDrag(dy);
                }
                if (beingDragged) {
                    // The distance is measured from the press point and clamped at 0, so moving
                    // back past that point leaves the row closed instead of pulling it the other
                    // way.
                    float distance = Math.max(0, pullingFromStart ? dy : -dy) / FRICTION;
                    (pullingFromStart ? headerLayout : footerLayout).onPull(distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void checkStartDrag(float dy) {
        if (refreshing) {
            return;
        }
        // A down pull is allowed in either mode, but an up pull only in Mode.BOTH; either one also
        // needs the subclass to report that the view is at that edge.
        if (dy > touchSlop && isReadyForPullStart()) {
            beingDragged = true;
            pullingFromStart = true;
        } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
            beingDragged = true;
            pullingFromStart = false;
        }
    }

    private void release() {
        LoadingLayout layout = pullingFromStart ? headerLayout : footerLayout;
        // When the row does not report release-to-refresh, it is reset and there is no refresh and
        // no listener call.
        if (!layout.isReleaseToRefresh()) {
            layout.reset();
            return;
        }
        // The flag is set before the listener call, so any pull during the refresh is refused,
        // even when no listener is set.
        refreshing = true;
        layout.refreshing();
        if (onRefreshListener != null) {
            if (pullingFromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
