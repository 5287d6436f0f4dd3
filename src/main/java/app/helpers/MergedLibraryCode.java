/*
 * Two nested holders group unrelated routines: a Base256 codeword encoder that reads and writes an
 * EncodingState, two component factories (one builds a reference tracker plus a daemon cleaner
 * thread, the other wraps a resolved dependency), index and range checks that throw
 * IndexOutOfBoundsException with formatted messages, a continuation lookup, and a permission check
 * that also consults app ops. The routines do not call one another, except that checkPosition and
 * checkRangeBounds build their messages through outOfBoundsMessage. The two zza methods read
 * different accessors of the same static object.
 */
package app.helpers;

import androidx.activity.result.i_2;
import app.converters.ConfigRegistry;
import app.converters.ReferenceCleaner;
import app.encoding.EncodingState;
import app.encoding.SymbolEncoder;
import app.vision.ReferenceTracker;
import app.vision.TrackedReference;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import app.compat.AppOpsApi29;
import app.compat.AppOpsHelper;
import app.components.DependencyResolver;
import app.components.InstanceFactory;
import app.objects.ObjectsHelper;
import app.vision.ComponentDependency;
import app.vision.DependentComponent;
import kotlin.coroutines.Continuation;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

	// From AppBridge.java: zxing data-matrix Base256 encoder (encode), ML Kit close-guard component factory (create), Firebase measurement flag supplier (zza).
	static final class AppBridgeLibraryPart implements ComponentFactory, b2_2, SymbolEncoder {
		/**
		 * Packs input into one Base256 run. Index 0 holds a placeholder header. Characters are
		 * copied while lookAheadTest keeps answering the 5 passed in. The real length header then
		 * replaces the placeholder, and every codeword is randomized as it is written.
		 */
		@Override
		public void encode(EncodingState state) {
			StringBuilder sb = new StringBuilder();
			sb.append('\0');
			while (state.hasMore()) {
				sb.append(state.current());
				// The position moves past the copied character before the look-ahead, so the test
				// starts at the next unread one; any other answer sets nextEncoding to 0 and ends
				// the run.
				int position = ++state.position;
				if (i_2.lookAheadTest(state.message, position, 5) != 5) {
					state.nextEncoding = 0;
					break;
				}
			}
			// Excludes the placeholder slot, so 20 copied characters give a length of 20.
			int length = sb.length() - 1;
			// The +1 counts one header codeword; 10 codewords already written plus 20 characters
			// give 31.
			int currentSize = state.codewordCount() + length + 1;
			state.updateSymbol(currentSize);
			// Padding is needed when the symbol chosen by updateSymbol still has room after
			// currentSize.
			boolean mustPad = state.symbol.capacity - currentSize > 0;
			// The header is filled only if more input follows or padding is needed; otherwise the
			// placeholder '\0' stays and is written as the header.
			if (state.hasMore() || mustPad) {
				if (length <= 249) {
					sb.setCharAt(0, (char) length);
				} else if (length <= 1555) {
					// Two-codeword form: a length of 300 gives 300/250+249 = 250, then 300%250 =
					// 50; the limit 1555 gives 255 and 55.
					sb.setCharAt(0, (char) ((length / 250) + 249));
					sb.insert(1, (char) (length % 250));
				} else {
					// Above 1555 the first header codeword would exceed 255.
					throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(length)));
				}
			}
			// The length is read after any insert, so a second header codeword is randomized too.
			int length2 = sb.length();
			int index = 0;
			while (index < length2) {
				char charAt = sb.charAt(index);
				// 255-state randomization of each codeword
				int randomized = (state.codewordCount() + 1) * 149 % 255 + 1 + charAt;
				// With codewordCount() at 0 the term is 149%255+1 = 150. A char of 10 writes 160;
				// a char of 200 gives 350, minus 256, so 94 is written.
				state.write((char) (randomized > 255 ? randomized - 256 : randomized));
				index++;
			}
		}

		/**
		 * Puts a TrackedReference to the new tracker into the tracker's own set, then starts a
		 * cleaner over the same queue and set, and returns the tracker.
		 */
		@Override
		public Object create(ComponentContainer resolver) {
			ReferenceTracker tracker = new ReferenceTracker();
			ReferenceQueue referenceQueue = tracker.queue;
			Set set = tracker.references;
			set.add(new TrackedReference(tracker, referenceQueue, set));
			ReferenceCleaner cleaner = new ReferenceCleaner(referenceQueue, set);
			Thread thread = new Thread(cleaner, "MlKitCleaner");
			// A daemon thread does not keep the JVM from exiting.
			thread.setDaemon(true);
			thread.start();
			return tracker;
		}

		/**
		 * Returns a() of the cast object; the other part's zza returns b() from the same object.
		 */
		@Override
		public Object zza() {
			List registered = ConfigRegistry.registered;
			return ((sa_2) ra_2.c.b.zza()).a();
		}
	}

	// From OrderHelper.java: Guava Preconditions' index checks (checkIndex, checkPosition, checkRangeBounds, outOfBoundsMessage), kotlinx.coroutines' cancellable-continuation lookup (acquireCancellable), AndroidX core's PermissionChecker (checkPermissionAllowed), an ML Kit component factory (create) and a Firebase measurement flag supplier (zza).
	static final class OrderHelperLibraryPart implements InstanceFactory {
		/**
		 * Valid when 0 <= i < i2; checkIndex(3, 3) throws "index (3) must be less than size (3)".
		 */
		public static void checkIndex(int i, int i2) {
			String message;
			if (i < 0 || i >= i2) {
				// A negative index is reported first, even when the size is negative too.
				if (i < 0) {
					message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", i);
				} else if (i2 < 0) {
					// A negative size with a non-negative index throws IllegalArgumentException
					// instead.
					throw new IllegalArgumentException(android.support.v4.media.a_2.e("negative size: ", i2));
				} else {
					message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2);
				}
				throw new IndexOutOfBoundsException(message);
			}
		}

		/**
		 * Only a continuation of type h_2 can yield an existing result, and that result is reused
		 * only when its z() returns true. Every other case builds a new l_2, passing 2 after an
		 * h_2 was seen and 1 otherwise.
		 */
		public static final kotlinx.coroutines.l_2 acquireCancellable(Continuation continuation) {
			if (continuation instanceof kotlinx.coroutines.internal.h_2) {
				kotlinx.coroutines.l_2 cancellable = ((kotlinx.coroutines.internal.h_2) continuation).h();
				if (cancellable != null) {
					if (!cancellable.z()) {
						cancellable = null;
					}
					if (cancellable != null) {
						return cancellable;
					}
				}
				return new kotlinx.coroutines.l_2<>(2, continuation);
			}
			return new kotlinx.coroutines.l_2<>(1, continuation);
		}

		/** Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied. */
		public static int checkPermissionAllowed(Context context, String str) {
			// Permission and first app-op checks use this process's own pid and uid.
			int myPid = Process.myPid();
			int myUid = Process.myUid();
			String callingPackage = context.getPackageName();
			// -1 is PackageManager.PERMISSION_DENIED and returns at once; app ops are checked only
			// after a grant.
			int result = context.checkPermission(str, myPid, myUid);
			if (result == -1) {
				return -1;
			}
			// A permission with no app op is granted outright with 0.
			String opName = AppOpsHelper.permissionToOp(str);
			if (opName != null) {
				// With no package name, the first package of the uid stands in; a uid with none
				// returns -1.
				if (callingPackage == null) {
					String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
					if (packagesForUid == null || packagesForUid.length <= 0) {
						return -1;
					}
					callingPackage = packagesForUid[0];
				}
				// Process.myUid() still equals myUid, so only the package comparison decides.
				boolean sameReceiver = Process.myUid() == myUid && ObjectsHelper.areEqual(context.getPackageName(), callingPackage);
				if (sameReceiver) {
					// From API 29 the calling uid is checked first and, if allowed (MODE_ALLOWED
					// is 0), this uid with the op package name; any non-zero mode gives -2.
					if (Build.VERSION.SDK_INT >= 29) {
						AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
						int mode = AppOpsApi29.checkOpNoThrow(appOpsManager, opName, Binder.getCallingUid(), callingPackage);
						if (mode == 0) {
							mode = AppOpsApi29.checkOpNoThrow(appOpsManager, opName, myUid, AppOpsApi29.getOpPackageName(context));
						}
						if (mode != 0) {
							return -2;
						}
					} else {
						// Before API 29 a proxy note that is not 0 gives -2.
						if (AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), opName, callingPackage) != 0) {
							return -2;
						}
					}
				} else {
					if (AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), opName, callingPackage) != 0) {
						return -2;
					}
				}
			}
			return 0;
		}

		/**
		 * Unlike checkIndex, i == i2 passes: (3, 3) passes, (4, 3) throws "index (4) must not be
		 * greater than size (3)".
		 */
		public static void checkPosition(int i, int i2) {
			if (i < 0 || i > i2) {
				throw new IndexOutOfBoundsException(outOfBoundsMessage(i, i2, "index"));
			}
		}

		/**
		 * Valid when 0 <= start <= end <= size. Start is reported before end, then order: (2, 1,
		 * 5) passes both bounds and fails with "end index (1) must not be less than start index
		 * (2)".
		 */
		public static void checkRangeBounds(int i, int i2, int i3) {
			String lenientFormat;
			if (i >= 0 && i2 >= i && i2 <= i3) {
				return;
			}
			if (i < 0 || i > i3) {
				lenientFormat = outOfBoundsMessage(i, i3, "start index");
			} else if (i2 < 0 || i2 > i3) {
				lenientFormat = outOfBoundsMessage(i2, i3, "end index");
			} else {
				lenientFormat = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
			}
			throw new IndexOutOfBoundsException(lenientFormat);
		}

		/**
		 * Returns the text instead of throwing, except for a negative size with a non-negative
		 * index.
		 */
		public static String outOfBoundsMessage(int i, int i2, String str) {
			if (i < 0) {
				return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", str, i);
			} else if (i2 >= 0) {
				return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
			} else {
				throw new IllegalArgumentException(android.support.v4.media.a_2.e("negative size: ", i2));
			}
		}

		/**
		 * Resolves ComponentDependency from the resolver and wraps it in a new DependentComponent.
		 */
		@Override
		public Object create(DependencyResolver resolver) {
			return new DependentComponent(resolver.get(ComponentDependency.class));
		}

		@Override
		public Object zza() {
			List registered = ConfigRegistry.registered;
			return ((sa_2) ra_2.c.b.zza()).b();
		}
	}
}
