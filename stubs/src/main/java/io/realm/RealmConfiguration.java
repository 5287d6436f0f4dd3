/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java 10) and its Builder: which realm file,
 * key, schema version, modules and migration Realm.getInstance opens. Called members only.
 */
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration {
    private final File realmDirectory;
    private final String realmFileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Class<?>> classes;

    private RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        this.key = b.key;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.classes = Collections.unmodifiableSet(b.classes);
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        // Realm builds the path with the file's canonical path, while this builds the absolute
        // path, which keeps ".." segments and symbolic links, so two spellings of one file can
        // give two different paths.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /** The model classes of the configured modules (empty when no module was given). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return (Set) classes;
    }

    public static class Builder {
        private File directory;
        private String fileName = "default.realm";
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private final Set<Class<?>> classes = new LinkedHashSet<>();

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            // Any value is accepted here, null included; Realm's Builder rejects a null directory,
            // a regular file, or a directory it cannot create or write, with
            // IllegalArgumentException.
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) throw new IllegalArgumentException("A non-null key must be provided");
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            classes.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object m : additionalModules) addModule(m);
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) return;
            RealmModule a = module.getClass().getAnnotation(RealmModule.class);
            if (a == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            classes.addAll(Arrays.asList(a.classes()));
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
