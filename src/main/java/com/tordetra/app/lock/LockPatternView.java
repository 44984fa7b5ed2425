/*
 * Turns touches into an ordered list of grid dots and reports it through OnPatternListener.
 * onTouchEvent maps each touch point to a dot with hit, add records each new dot in both pattern
 * and drawn, and onDraw paints from that shared state, the last touch point and the display mode.
 * A press clears the previous stroke and resets the mode to Correct. The listener receives copies
 * of the list.
 */
package com.tordetra.app.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots the user joins with one stroke: the listener hears the start, each dot
 * added, the finished pattern and a clear. A pattern is written as the dots' numbers 0..8 in the
 * order drawn (row * 3 + column).
 */
public class LockPatternView extends View {

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /** How the drawn pattern is shown (Wrong: red, until the next stroke starts). */
    public enum DisplayMode {
        Correct, Wrong
    }

    /** One dot of the grid. */
    public static class Cell {
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Holds the dots in the order they were joined; drawn mirrors it by grid position so a
     * repeated dot is refused at once. clearPattern empties both, which keeps them in step.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] drawn = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode mode = DisplayMode.Correct;
    private float touchX, touchY;
    /**
     * True from the first dot hit until release, cancel or clear; onDraw draws the line to the
     * finger only while it is set.
     */
    private boolean inProgress;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    /**
     * Each dot becomes the digit row * 3 + column, with no separator: dots (0,0), (1,1) and (2,2)
     * give "048". Both a null list and an empty list give "".
     */
    public static String patternToString(List<Cell> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Cell c : pattern) {
            sb.append(c.getRow() * 3 + c.getColumn());
        }
        return sb.toString();
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Leaves the display mode as it is, so a Wrong set just before stays red until the next press.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : drawn) {
            java.util.Arrays.fill(row, false);
        }
        inProgress = false;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The dot under a point (within a third of a cell of its centre), or null. */
    private Cell hit(float x, float y) {
        float w = cellWidth(), h = cellHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // The cast truncates toward zero: with no padding and w = 100, x = 250 gives column 2. A
        // point a little left of the padding casts to 0 rather than -1, and the distance test
        // below then rejects it.
        int column = (int) ((x - getPaddingLeft()) / w);
        int row = (int) ((y - getPaddingTop()) / h);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // Each hit zone is a square whose half-side is a third of a cell: with w = h = 100 and x =
        // 290, |290 - 250| = 40 > 33.3, so no dot is hit.
        float r = Math.min(w, h) / 3f;
        if (Math.abs(x - centerX(column)) > r || Math.abs(y - centerY(row)) > r) {
            return null;
        }
        return new Cell(row, column);
    }

    private void add(Cell c) {
        // Null and already joined dots are ignored, so each dot appears at most once and a pattern
        // holds at most 9 dots.
        if (c == null || drawn[c.getRow()][c.getColumn()]) {
            return;
        }
        drawn[c.getRow()][c.getColumn()] = true;
        pattern.add(c);
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The point is stored before the switch, so the trailing line follows every move,
        // including moves that hit no dot.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press clears the old stroke and sends onPatternCleared; onPatternStart fires
                // only when the press lands on a dot.
                clearPattern();
                mode = DisplayMode.Correct;
                if (listener != null) {
                    listener.onPatternCleared();
                }
                Cell first = hit(touchX, touchY);
                if (first != null) {
                    inProgress = true;
                    if (listener != null) {
                        listener.onPatternStart();
                    }
                    add(first);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Cell c = hit(touchX, touchY);
                // A stroke that begins between dots starts here, at the first dot a move reaches.
                if (c != null && !inProgress) {
                    inProgress = true;
                    if (listener != null) {
                        listener.onPatternStart();
                    }
                }
                add(c);
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // A release with no dots reports nothing; the joined dots stay drawn until the
                // next press or clearPattern.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A dot's radius is a sixth of the smaller cell side, which is half the hit distance used
        // in hit.
        float radius = Math.min(cellWidth(), cellHeight()) / 6f;
        int color = mode == DisplayMode.Wrong ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x1E, 0x88, 0xE5);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setStyle(drawn[row][column] ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(drawn[row][column] ? color : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), radius, paint);
            }
        }
        paint.setColor(color);
        // Consecutive dots are joined in draw order, so n dots give n - 1 segments.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), paint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, paint);
        }
    }
}
