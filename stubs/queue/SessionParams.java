// Stands in for play-services-cast's session (launch) options Parcelable that core.MultiTypeHolder
// writes into its request parcel. Nothing in the app creates one.
package queue;

import android.os.Parcelable;

public abstract class SessionParams implements Parcelable {
}
