/*
 * Static string and range helpers, a Koin factory registration helper, and a Realm migration step
 * that fills a normalized name column.
 */
package app.account2;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

import transliteration.Transliterator;

// (Its member apply(Object) and its setFlags writer were library code the shrinker merged in:
// MergedLibraryCode.java.)
public final class CommonHelpers implements io.realm.RealmObjectSchema.Function {

	public static String concatStrings(
			int status,
			String message,
			String from,
			String reset,
			String status2
	) {
		// The int is converted with String.valueOf first, so (2, "a", "b", "c", "d") gives
		// "2abcd".
		final StringBuilder b = new StringBuilder(String.valueOf(status));
		b.append(message);
		b.append(from);
		b.append(reset);
		b.append(status2);
		return b.toString();
	}

	public static String concatStringInt(
			String message,
			int progressReset,
			String totalTasks,
			int tasksCount
	) {
		final StringBuilder b = new StringBuilder(message);
		b.append(progressReset);
		b.append(totalTasks);
		b.append(tasksCount);
		return b.toString();
	}

	public static IntIterator intRange(int from, int to) {
		// Kotlin's IntRange includes both ends, so (1, 3) yields 1, 2, 3, and from greater than to
		// yields nothing.
		return new IntRange(from, to).iterator();
	}

	public static SingleInstanceFactory registerSingleFactory(BeanDefinition definition, org.koin.core.module.Module module) {
		// The factory is indexed under the definition's primary type in the module and also
		// returned to the caller.
		SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
		module.indexPrimaryType(instanceFactory);
		return instanceFactory;
	}

	@Override
	public void apply(io.realm.DynamicRealmObject object) {
		String name = object.getString("name");
		// A null name stays null instead of being passed to the transliterator.
		object.setString("nameInsensitive", name != null ? Transliterator.normalize(name) : null);
	}

	public CommonHelpers() {
	}
}
