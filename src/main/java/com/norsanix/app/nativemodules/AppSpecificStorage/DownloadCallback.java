/*
 * Parcelable holder for a single string, result, which travels through a Parcel by way of
 * writeToParcel and the Parcel constructor.
 */
package com.norsanix.app.nativemodules.AppSpecificStorage;

import android.os.Parcel;
import android.os.Parcelable;

// Define callback functions for success and failure cases
public class DownloadCallback implements Parcelable {

    private String result;

    public DownloadCallback() {

    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<DownloadCallback> CREATOR = new Creator<DownloadCallback>() {
        @Override
        public DownloadCallback createFromParcel(Parcel in) {
            return new DownloadCallback(in);
        }

        @Override
        public DownloadCallback[] newArray(int size) {
            return new DownloadCallback[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back exactly this one string, so any field added later must
        // be written here and read there in the same order.
        dest.writeString(result);
    }

    public DownloadCallback(Parcel source) {
        result = source.readString();
    }


    // Function to handle success case
    public void onSuccess()  {
    }

    // Function to handle failure case
    public void onFailure(String error, String msg)  {
    }

}
