/*
 * Gathers unrelated static helpers in a companion object. They cover level-gated logging, dialog
 * buttons, packing two non-negative ints into one Long and clamping that pair, index checks that
 * build their own messages, a chained hash table over a compact bucket array, JSON write-mode
 * choice from descriptors, saveable Compose state and frame waits under an animation policy. The
 * hash-table helpers form one path: createTable picks the array width, getArrayValue and
 * setArrayValue read and write it as ints, and findEntryIndex walks and unlinks chains through
 * them. The index checks share badPositionIndex for their messages, and the class itself also
 * answers get with a flag value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.converters.ConfigProvider
import app.converters.ConfigRegistry
import app.resources.StringIds
import app.resources2.Style
import app.socket.ActionCallback
import com.google.android.gms.internal.measurement.FlagHolder
import com.google.android.gms.internal.measurement.SerializableSupplierWrapper
import com.google.android.gms.internal.measurement.Supplier
import com.google.android.gms.internal.measurement.SupplierWrapper
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FlagSupplier
import common.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.internal.Symbol
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import kotlin.coroutines.coroutineContext
import product.wizard.MoneyUtils
import text.RangeUtils

class Helpers : ConfigProvider, FlagSupplier {

	/**
	 * Returns the current flag value.
	 */
	override fun get(): Any? {
		// reads the registry before the flag value is taken
		ConfigRegistry.items
		return FlagHolder.instance.get().flagValue()
	}
	/**
	 * INFO and above always pass; DEBUG and VERBOSE pass only when the platform reports the tag
	 * loggable at that level, which by default it does not.
	 */
	fun isLoggable(level: Int): Boolean = level >= Log.INFO || Log.isLoggable("FirebaseCrashlytics", level)
	/**
	 * Each log helper asks isLoggable first, so a message below the threshold is never handed to
	 * Log; logWarning also passes the exception so its stack trace is printed.
	 */
	fun logDebug(message: String) { if (isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null) }
	fun logVerbose(message: String) { if (isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", message, null) }
	fun logWarning(message: String, exception: Exception) { if (isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", message, exception) }
	companion object {
		/**
		 * instance and defaultInstance are two separate objects made when the class loads; the
		 * class has no fields, so they behave the same.
		 */
		val instance = Helpers()
		/**
		 * Marker objects meant to be compared by reference; the name only shows in their text
		 * form.
		 */
		val CONDITION_FALSE = Symbol("CONDITION_FALSE")
		val LIST_EMPTY = Symbol("LIST_EMPTY")
		val defaultInstance = Helpers()
		/**
		 * The context is passed on as given, and the dialog always takes Style.MaterialAlertDialog
		 * as its theme.
		 */
		fun createMaterialAlertDialogBuilder(context: Context?): MaterialAlertDialogBuilder =
			MaterialAlertDialogBuilder(context, Style.MaterialAlertDialog)
		/**
		 * Puts start in the high 32 bits and end in the low 32; masking end stops its sign bit
		 * from spreading into the high half. Example: start 2, end 5 gives (2 shl 32) or 5 =
		 * 8589934597.
		 */
		fun packRange(start: Int, end: Int): Long {
			require(start >= 0) { "start cannot be negative. [start: $start]" }
			require(end >= 0) { "end cannot negative. [end: $end]" }
			return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
		}
		/**
		 * A contextual descriptor is swapped for the module's registered one and resolved again,
		 * so chains of contextual types unwrap fully; an inline descriptor is opened only one
		 * level to its single element. Anything else, or a contextual one with no captured class
		 * or registration, returns unchanged.
		 */
		fun unwrapDescriptor(descriptor: SerialDescriptor, schema: SerializersModule): SerialDescriptor {
			var d = descriptor
			if (d.kind == SerialKind.CONTEXTUAL) {
				val contextual = d.capturedKClass?.let { schema.getContextual(it, emptyList()) }?.descriptor
				if (contextual != null) {
					d = unwrapDescriptor(contextual, schema)
				}
			} else if (d.isInline) {
				d = d.getElementDescriptor(0)
			}
			return d
		}
		/**
		 * Start comes from the high half and end from RangeUtils.end. Each is clamped into
		 * 0..valuesSize, and the original Long is returned when nothing moved. valuesSize must not
		 * be negative, or coerceIn throws. Example: start 3, end 12, valuesSize 10 repacks as
		 * start 3, end 10.
		 */
		fun coerceRange(startEnd: Long, valuesSize: Int): Long {
			val start = (startEnd shr 32).toInt()
			val end = RangeUtils.end(startEnd)
			val coercedStart = start.coerceIn(0, valuesSize)
			val coercedEnd = end.coerceIn(0, valuesSize)
			if (coercedStart == start && coercedEnd == end) {
				return startEnd
			}
			return packRange(coercedStart, coercedEnd)
		}
		@Composable
		fun <T : Any> rememberSaveable(
			vararg inputs: Any?,
			saver: Saver<T, out Any> = autoSaver(),
			init: () -> T
		): T {
			// The save key is the composition position's hash in base 36, so a call finds its
			// saved value only while it sits at the same place in the composition.
			val key = currentCompositeKeyHash.toString(36)
			// The bare cast smart-casts saver for the rest of the function, letting restore and
			// save work with the registry's Any values.
			@Suppress("UNCHECKED_CAST")
			(saver as Saver<T, Any>)
			val registry = LocalSaveableStateRegistry.current
			// Restoring inside remember consumes the saved value when the inputs first apply; init
			// runs only when there is no registry or nothing was restored under the key.
			val value = remember(*inputs) {
				val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
				restored ?: init()
			}
			// The holder is refreshed on each recomposition, so the registered provider always
			// saves with the newest saver without having to register again.
			val saverHolder = remember { mutableStateOf(saver) }
			saverHolder.value = saver
			if (registry != null) {
				// Keyed on registry, key and value, so a new value drops the old provider and
				// registers one that captures it; saving goes through a scope that asks the
				// registry whether each part can be saved.
				DisposableEffect(registry, key, value) {
					val entry = registry.registerProvider(key) {
						with(saverHolder.value) { SaverScope { registry.canBeSaved(it) }.save(value) }
					}
					onDispose { entry.unregister() }
				}
			}
			return value
		}
		/**
		 * Binary search of callback.directory for hash + 1, bounded by the size of
		 * callback.segments; directory must be ascending over that span. Example: directory [1, 4,
		 * 9] and hash 4 look for 5, end with low 2, and return 2.
		 */
		fun findKeyIndex(callback: ActionCallback, hash: Int): Int {
			val directory = callback.directory
			val target = hash + 1
			var low = 0
			var high = callback.segments.size - 1
			var found: Int? = null
			// binary search for the entry holding the position
			while (found == null && low <= high) {
				// ushr 1 halves the sum as unsigned, so a sum past Int.MAX_VALUE still gives a
				// valid middle index.
				val mid = (low + high) ushr 1
				val value = directory[mid]
				when {
					value < target -> low = mid + 1
					value > target -> high = mid - 1
					else -> found = mid
				}
			}
			// inv turns the miss code -low - 1 back into low, the first slot whose value exceeds
			// the target, so the result is never negative and a hit looks like a miss to the
			// caller.
			val index = found ?: (-low - 1)
			return if (index < 0) index.inv() else index
		}
		/**
		 * The cancel button has no listener, so pressing it only dismisses the dialog.
		 */
		fun addCancelButton(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder {
			return builder.setNegativeButton(StringIds.common_labels_cancel_button, null)
		}
		/**
		 * Both OK helpers set the same label and return the builder for chaining;
		 * addDefaultOkButton differs only in passing no listener.
		 */
		fun addOkButton(builder: MaterialAlertDialogBuilder, listener: DialogInterface.OnClickListener): MaterialAlertDialogBuilder {
			return builder.setPositiveButton(StringIds.common_labels_ok_button, listener)
		}
		fun addDefaultOkButton(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder {
			return builder.setPositiveButton(StringIds.common_labels_ok_button, null)
		}
		/**
		 * Polymorphic kinds give POLY_OBJ, lists LIST, and every non-map kind left gives OBJ. A
		 * map's key is unwrapped first, so an inline class over String counts as a primitive key
		 * and gives MAP. Other key kinds throw unless structured map keys are allowed, and then
		 * the map is written as LIST.
		 */
		fun getSerialKind(json: Json, descriptor: SerialDescriptor): WriteMode {
			return when {
				descriptor.kind is PolymorphicKind -> WriteMode.POLY_OBJ
				descriptor.kind == StructureKind.LIST -> WriteMode.LIST
				descriptor.kind == StructureKind.MAP -> {
					val keyDescriptor = unwrapDescriptor(
						descriptor.getElementDescriptor(0), json.serializersModule
					)
					val keyKind = keyDescriptor.kind
					if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) WriteMode.MAP else if (!json.configuration.allowStructuredMapKeys) throw InvalidKeyKindException(
						keyDescriptor
					) else WriteMode.LIST
				}
				else -> {
					WriteMode.OBJ
				}
			}
		}
		/**
		 * With no InfiniteAnimationPolicy in the coroutine context this just waits for the next
		 * frame. With one, the wait is handed to its onInfiniteOperation to run. block receives
		 * the frame time in nanoseconds.
		 */
		suspend fun <R> executeWithContext(block: (Long) -> R): R {
			val timeoutCoroutine = coroutineContext[InfiniteAnimationPolicy] ?: return withFrameNanos(block)
			return timeoutCoroutine.onInfiniteOperation { withFrameNanos(block) }
		}
		/**
		 * A supplier that is already one of the two wrappers comes back as is, so wrapping twice
		 * adds no layer; otherwise the wrapper kind follows whether it is Serializable.
		 */
		fun wrapAsSerializable(a6: Supplier): Supplier {
			return if (a6 is SupplierWrapper || a6 is SerializableSupplierWrapper) {
				a6
			} else if (a6 is Serializable) {
				SerializableSupplierWrapper(a6)
			} else {
				SupplierWrapper(a6)
			}
		}
		/**
		 * Fills each %s with the next argument in order; spare %s markers stay as text, and spare
		 * arguments go at the end in brackets. Example: "a %s b" with 1 and 2 gives "a 1 b [2]".
		 */
		fun lenientFormat(template: String, vararg args: Any?): String {
			@Suppress("UNCHECKED_CAST")
			val args = args as Array<Any?>
			// replace each argument by its string form, never throwing
			for (index in args.indices) {
				val arg = args[index]
				args[index] = if (arg == null) {
					"null"
				} else {
					try {
						arg.toString()
					} catch (e: Exception) {
						// The fallback text uses only the class name and identity hash, which do
						// not call back into the argument's own toString.
						val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
						Logger.getLogger("com.google.common.base.Strings").logp(
							Level.WARNING, "com.google.common.base.Strings", "lenientToString",
							"Exception during lenientFormat for $objectToString", e
						)
						"<" + objectToString + " threw " + e.javaClass.name + ">"
					}
				}
			}
			// Capacity allows about 16 characters per argument; the builder grows if the strings
			// are longer.
			val builder = StringBuilder(template.length + 16 * args.size)
			var templateStart = 0
			var i = 0
			while (i < args.size) {
				// Each search starts just past the previous placeholder, so copied text is not
				// scanned again.
				val placeholderStart: Int = template.indexOf("%s", templateStart)
				if (placeholderStart == -1) {
					break
				}
				builder.append(template, templateStart, placeholderStart)
				builder.append(args[i++])
				templateStart = placeholderStart + 2
			}
			builder.append(template, templateStart, template.length)

			// if we run out of placeholders, append the extra args in square braces
			if (i < args.size) {
				builder.append(" [")
				builder.append(args[i++])
				while (i < args.size) {
					builder.append(", ")
					builder.append(args[i++])
				}
				builder.append(']')
			}
			return builder.toString()
		}
		/**
		 * The valid range is 0 until size. A negative index is reported before size is looked at,
		 * so a negative size raises IllegalArgumentException only when the index is non-negative.
		 */
		fun checkElementIndex(index: Int, size: Int) {
			if (index >= 0 && index < size) {
				return
			}
			val message = if (index >= 0) {
				if (size < 0) {
					throw IllegalArgumentException("negative size: $size")
				}
				Utilities.format("%s (%s) must be less than size (%s)", "index", index, size)
			} else {
				Utilities.format("%s (%s) must not be negative", "index", index)
			}
			throw IndexOutOfBoundsException(message)
		}
		/**
		 * Finds the entry matching key, and value too when values is given, unlinks it from its
		 * chain and returns its index, or -1. Each next slot packs high hash bits outside mask
		 * with a link in the low bits. Links and bucket values store index + 1, so 0 ends a chain.
		 * Example: mask 7 and hash 0x2B give bucket 3 and prefix 0x28.
		 */
		fun findEntryIndex(
			key: Any?, value: Any?, mask: Int, table: Any?, next: IntArray, keys: Array<Any?>,
			values: Array<Any?>?
		): Int {
			val hash: Int = Utilities.hash(key)
			var tableIndex: Int = getArrayValue(hash and mask, table)
			if (tableIndex == 0) {
				return -1
			}
			// Matching the stored high hash bits first skips the equality calls for entries whose
			// hash already differs.
			val hashPrefix = hash and mask.inv()
			var previous = -1
			while (true) {
				val entryIndex = tableIndex - 1
				val entry: Int = next[entryIndex]
				if ((entry and mask.inv()) == hashPrefix && MoneyUtils.areEqual(key, keys[entryIndex]) && (values == null || MoneyUtils.areEqual(
						value,
						values[entryIndex]
					))
				) {
					val nextPointer: Int = entry and mask
					if (previous == -1) {
						setArrayValue(hash and mask, nextPointer, table)
					} else {
						// Only the previous entry's low link bits are replaced; its stored hash
						// bits stay as they were.
						next[previous] = (nextPointer and mask) or (next[previous] and mask.inv())
					}
					return entryIndex
				}
				tableIndex = entry and mask
				if (tableIndex == 0) {
					return -1
				}
				previous = entryIndex
			}
		}
		/**
		 * A position may equal size, unlike an element index, so 0..size is accepted.
		 */
		fun checkPositionIndex(index: Int, size: Int) {
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
			}
		}
		/**
		 * Byte and short entries are read as unsigned, so a stored byte of -56 reads back as 200;
		 * any other table is cast to IntArray.
		 */
		fun getArrayValue(i: Int, table: Any?): Int {
			if (table is ByteArray) {
				return table[i].toInt() and 0xFF
			} else if (table is ShortArray) {
				return table[i].toInt() and 0xFFFF
			} else { //assert table is int[];
				return (table as IntArray)[i]
			}
		}
		/**
		 * Only powers of two from 2 to 2^30 pass. Up to 256 buckets use a ByteArray, up to 65536 a
		 * ShortArray, and more use an IntArray. Example: 512 buckets gives a ShortArray.
		 */
		fun createTable(buckets: Int): Any {
			require(!(buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets)) { "must be power of 2 between 2^1 and 2^30: $buckets" }
			return if (buckets <= 1 shl 8) {
				ByteArray(buckets)
			} else if (buckets <= 1 shl 16) {
				ShortArray(buckets)
			} else {
				IntArray(buckets)
			}
		}
		/**
		 * The message names start if start is outside 0..size, else end if end is, else the
		 * reversed pair. Example: start 4, end 2 with size 10 reaches the last case.
		 */
		fun checkPositionIndexes(start: Int, end: Int, size: Int) {
			if (start < 0 || end < start || end > size) {
				throw IndexOutOfBoundsException(
					if (start < 0 || start > size) {
						badPositionIndex(
							start,
							size,
							"start index"
						)
					} else if (end < 0 || end > size) {
						badPositionIndex(
							end,
							size,
							"end index"
						)
					} else {
						Utilities.format(
							"end index (%s) must not be less than start index (%s)",
							end,
							start
						)
					}
				)
			}
		}
		/**
		 * Returns the message instead of throwing it, except that a non-negative index with a
		 * negative size throws IllegalArgumentException at once. The last branch assumes the
		 * caller already found index above size.
		 */
		fun badPositionIndex(index: Int, size: Int, desc: String): String {
			return if (index < 0) {
				Utilities.format("%s (%s) must not be negative", desc, index)
			} else if (size < 0) {
				throw IllegalArgumentException("negative size: $size")
			} else {
				//index > size
				Utilities.format("%s (%s) must not be greater than size (%s)", desc, index, size)
			}
		}
		/**
		 * Narrowing keeps only the low 8 or 16 bits, so values from 0 to 255 or 0 to 65535 survive
		 * the unsigned read in getArrayValue. Example: 200 is stored as byte -56 and reads back as
		 * 200.
		 */
		fun setArrayValue(i: Int, value: Int, table: Any?) {
			if (table is ByteArray) {
				table[i] = value.toByte()
			} else if (table is ShortArray) {
				table[i] = value.toShort()
			} else { //assert table is int[];
				(table as IntArray)[i] = value
			}
		}
	}
}
