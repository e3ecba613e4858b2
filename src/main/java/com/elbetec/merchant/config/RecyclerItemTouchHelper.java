/*
 * Swipe handling acts on the foreground view alone for rows that foregroundOf recognises, so
 * selection, drawing and reset leave the rest of the row in place. For any other holder, the
 * drawing and reset hooks fall back to the superclass and onSelectedChanged does nothing. A
 * finished swipe goes straight to the listener. Subclasses change which rows qualify by overriding
 * foregroundOf alone.
 */
package com.elbetec.merchant.config;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.adapters.pos.CheckOutAdapter;

/**
 * Swipe for the rows of CheckOutAdapter: only the row's foreground slides, uncovering its background, and
 * the swipe is handed to the listener with the row's position.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags; passing 0 for dragDirs turns
     * dragging off.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Reports each move as done but changes no adapter data.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * ItemTouchHelper calls this with a null holder when the gesture ends; instanceof then fails
     * and nothing happens.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        View foreground = foregroundOf(viewHolder);
        if (foreground != null) {
            getDefaultUIUtil().onSelected(foreground);
        }
    }

    /**
     * Draws the foreground at the swipe offset dX, dY; without a foreground the default handles
     * the whole row.
     */
    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View foreground = foregroundOf(viewHolder);
        if (foreground != null) {
            getDefaultUIUtil().onDrawOver(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Resets the foreground's translation after the gesture, so a row that was swiped back shows
     * no leftover offset.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View foreground = foregroundOf(viewHolder);
        if (foreground != null) {
            getDefaultUIUtil().clearView(foreground);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View foreground = foregroundOf(viewHolder);
        if (foreground != null) {
            getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * The position is read from the holder at swipe time and can be RecyclerView.NO_POSITION if
     * the row is no longer tied to an adapter item.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /** The sliding part of a row; null leaves the whole row to ItemTouchHelper. */
    protected View foregroundOf(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof CheckOutAdapter.ViewHolder) {
            return ((CheckOutAdapter.ViewHolder) viewHolder).getViewForeground();
        }
        return null;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
