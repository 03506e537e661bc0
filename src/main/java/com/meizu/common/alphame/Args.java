package com.meizu.common.alphame;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The values of one call, written with Parcel.writeArray, so each must be a type a Parcel takes
 * (strings, boxed numbers, string arrays, ...).
 */
public class Args implements Parcelable {
    private final Object[] objects;

    public Args(Object[] objects) {
        // Null becomes an empty array, so isEmpty and getObjects never see null. This holds for
        // arrays read back from a parcel too.
        this.objects = objects == null ? new Object[0] : objects;
    }

    public boolean isEmpty() {
        return objects.length == 0;
    }

    public Object[] getObjects() {
        return objects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(objects);
    }

    public static final Creator<Args> CREATOR = new Creator<Args>() {
        @Override
        public Args createFromParcel(Parcel source) {
            // The class loader of Args resolves any Parcelable values inside the array.
            return new Args(source.readArray(Args.class.getClassLoader()));
        }

        @Override
        public Args[] newArray(int size) {
            return new Args[size];
        }
    };
}
