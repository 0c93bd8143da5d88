// Stand-in for the NoPaginate library (ru.alexbykov.nopaginate, not served): makes the error row.
package ru.alexbykov.nopaginate.item;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import ru.alexbykov.nopaginate.callback.OnRepeatListener;

public interface ErrorItem {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, OnRepeatListener listener);
}
