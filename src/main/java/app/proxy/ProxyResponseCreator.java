/*
 * Rebuilds a ProxyResponse from a safe-parcel layout. It reads the end position, then walks the
 * field headers, decoding each by the field id held in the header's low 16 bits. Unknown ids are
 * passed over, and absent fields stay zero or null.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.y(parcel);
		int firstInt = 0;
		int secondInt = 0;
		int versionCode = 0;
		PendingIntent pendingIntent = null;
		Bundle bundle = null;
		byte[] bytes = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case 1:
					firstInt = SafeParcelReader.s(parcel, header);
					break;
				case 2:
					// Field 2 is a PendingIntent, decoded through its own CREATOR, while the two
					// plain ints come from fields 1 and 3.
					pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
					break;
				case 3:
					secondInt = SafeParcelReader.s(parcel, header);
					break;
				case 4:
					bundle = SafeParcelReader.b(parcel, header);
					break;
				case 5:
					bytes = SafeParcelReader.c(parcel, header);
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
		// The constructor argument order is version, field 1, intent, field 3, bundle, bytes.
		return new ProxyResponse(versionCode, firstInt, pendingIntent, secondInt, bundle, bytes);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ProxyResponse[size];
	}

}
