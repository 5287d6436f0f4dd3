/*
 * Rebuilds a ProxyRequest from a parcel in the safe-parcel layout. It first gets the end position
 * from y, then reads field headers in a loop, decoding each one by its field id until the end is
 * reached. Fields that are absent keep their defaults of zero or null.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.y(parcel);
		int versionCode = 0;
		int intField = 0;
		String stringField = null;
		byte[] bytes = null;
		Bundle bundle = null;
		long longField = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Casting to char keeps the low 16 bits of the header, which hold the field id. Ids 1
			// to 5 and 1000 are decoded, and any other id is passed to x, which moves past it.
			switch ((char) header) {
				case 1:
					stringField = SafeParcelReader.f(parcel, header);
					break;
				case 2:
					intField = SafeParcelReader.s(parcel, header);
					break;
				case 3:
					longField = SafeParcelReader.u(parcel, header);
					break;
				case 4:
					bytes = SafeParcelReader.c(parcel, header);
					break;
				case 5:
					bundle = SafeParcelReader.b(parcel, header);
					break;
				case 1000:
					versionCode = SafeParcelReader.s(parcel, header);
					break;
				default:
					SafeParcelReader.x(parcel, header);
					break;
			}
		}
		SafeParcelReader.k(parcel, end);
		// The constructor takes its arguments in a different order from the field ids: version,
		// string, int, long, bytes, bundle.
		return new ProxyRequest(versionCode, stringField, intField, longField, bytes, bundle);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ProxyRequest[size];
	}
}
