// Stand-in for the NoPaginate library (ru.alexbykov.nopaginate, not served): called when the list nears its end.
package ru.alexbykov.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
