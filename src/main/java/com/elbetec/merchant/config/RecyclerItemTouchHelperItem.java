/*
 * Reuses all of RecyclerItemTouchHelper's swipe drawing and reporting, changing only which holders
 * have a sliding foreground.
 */
package com.elbetec.merchant.config;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.adapters.pos.AddItemAdatapter;

/**
 * RecyclerItemTouchHelper's swipe for the rows of AddItemAdatapter.
 */
public class RecyclerItemTouchHelperItem extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperItem(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }

    @Override
    protected View foregroundOf(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AddItemAdatapter.ViewHolder) {
            return ((AddItemAdatapter.ViewHolder) viewHolder).getViewForeground();
        }
        return null;
    }

    /**
     * Shadows the parent's interface inside this class, so the constructor demands this subtype; a
     * listener that implements only the parent interface cannot be passed.
     */
    public interface RecyclerItemTouchHelperListener extends RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    }
}
