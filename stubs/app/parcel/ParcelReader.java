// Stands in for play-services-basement's SafeParcelReader under the name app.parcel.ParcelReader:
// each member hands on to the real one (which takes the parcel first).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static int readInt(int header, Parcel parcel) { return SafeParcelReader.readInt(parcel, header); }
    public static String readString(int header, Parcel parcel) { return SafeParcelReader.createString(parcel, header); }
    public static long readLong(int header, Parcel parcel) { return SafeParcelReader.readLong(parcel, header); }
    public static boolean readBoolean(int header, Parcel parcel) { return SafeParcelReader.readBoolean(parcel, header); }
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) { return SafeParcelReader.createParcelable(parcel, header, creator); }
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createTypedList(parcel, header, creator); }
    public static void skipField(int header, Parcel parcel) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void ensureEnd(int end, Parcel parcel) { SafeParcelReader.ensureAtEnd(parcel, end); }
}
