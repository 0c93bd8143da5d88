// Stand-in for the NoPaginate library (ru.alexbykov.nopaginate, not served): makes the loading row.
package ru.alexbykov.nopaginate.item;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public interface LoadingItem {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
