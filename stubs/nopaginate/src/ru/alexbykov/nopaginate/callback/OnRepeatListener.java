// Stand-in for the NoPaginate library (ru.alexbykov.nopaginate, not served): the error row's retry.
package ru.alexbykov.nopaginate.callback;

public interface OnRepeatListener {
    void onClickRepeat();
}
