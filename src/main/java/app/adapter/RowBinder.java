/*
 * Contract for an object that reports a row count and fills a given view holder.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowBinder {
    public abstract int count();
    public abstract void bind(RecyclerView.ViewHolder holder);
}
