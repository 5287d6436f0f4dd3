/*
 * Binds the Article model to rows of the "ArticleRealmEntity" table, so each proxy reads and
 * writes its fields straight through the row held in its ProxyState, using column keys from a
 * shared ArticleRealmEntityColumnInfo. A proxy gets its realm, row and column info from the
 * thread's BaseRealm.objectContext, which callers fill with set() right before the constructor
 * runs and empty with clear() right after. The static helpers move data into a Realm keyed by the
 * articleId primary key: copyOrUpdate through OsObjectBuilder and proxies, and insert,
 * insertOrUpdate and insertList through native table calls and row keys. createDetachedCopy copies
 * a managed object back into a plain Article.
 */
package io.realm;

import app.storage5.Article;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy for the {@link Article} model, stored in the "ArticleRealmEntity" table.
 */
@SuppressWarnings("cast")
public final class ArticleRealmEntityRealmProxy extends Article
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, describing the "ArticleRealmEntity" table and its eight
   * columns.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Holds the column key of each persisted field, looked up by column name in the schema; every
   * accessor and static helper reads keys from here. Java and column names differ for some fields:
   * titleIndex backs getTitle2, imageUrlIndex backs getImage and publicationDateIndex backs
   * getPublishedDate.
   */
  public static final class ArticleRealmEntityColumnInfo extends ColumnInfo {

    public long articleIdIndex;
    public long titleIndex;
    public long descriptionIndex;
    public long categoryIndex;
    public long imageUrlIndex;
    public long linkIndex;
    public long guidIndex;
    public long publicationDateIndex;

    public ArticleRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight columns registered below.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleRealmEntity");
      // Each call passes the Java-side name and the column name, identical for every field here,
      // and keeps the key it returns.
      this.articleIdIndex = addColumnDetails("articleId", "articleId", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
      this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
      this.guidIndex = addColumnDetails("guid", "guid", objectSchemaInfo);
      this.publicationDateIndex = addColumnDetails("publicationDate", "publicationDate", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ArticleRealmEntityColumnInfo src = (ArticleRealmEntityColumnInfo) rawSrc;
      final ArticleRealmEntityColumnInfo dst = (ArticleRealmEntityColumnInfo) rawDst;
      dst.articleIdIndex = src.articleIdIndex;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.categoryIndex = src.categoryIndex;
      dst.imageUrlIndex = src.imageUrlIndex;
      dst.linkIndex = src.linkIndex;
      dst.guidIndex = src.guidIndex;
      dst.publicationDateIndex = src.publicationDateIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext, from the column info placed in the thread's object
   * context.
   */
  public ArticleRealmEntityColumnInfo columnInfo;
  // While the object is under construction, setters only write default values if allowed.
  public ProxyState<Article> proxyState;

  /**
   * proxyState is already non-null here because injection runs before this body; ending
   * construction here makes later setter calls take their managed-write branch.
   */
  public ArticleRealmEntityRealmProxy() {
    // The object context has already been injected by the model's constructor.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Repeated calls return early, so a proxy stays bound to the row of its first injection.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context that copyOrUpdate fills with set() just before constructing a
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ArticleRealmEntityColumnInfo) context.columnInfo;
    proxyState = new ProxyState<Article>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Checks the realm is still usable on this thread, then reads the primary key string from the
   * bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getArticleId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.articleIdIndex);
  }

  /**
   * Outside construction any call throws the exception built from the realm and the message below,
   * so the key stays fixed once the object exists.
   */
  @Override
  public final void setArticleId(String value) {
    // The primary key can only be set while the object is being created.
    if (!proxyState.underConstruction) {
      throw u2_2.b(proxyState.realm,
          "Primary key field 'articleId' cannot be changed after object was created.");
    }
  }

  /**
   * Returns the "title" column; null comes back when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getTitle2() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
  }

  /**
   * Two modes: while under construction the write is skipped unless acceptDefaultValue is set, and
   * goes through the row's table with the row's object key; afterwards the realm is validated and
   * the write goes through the row itself, setNull for null and setString otherwise.
   */
  @Override
  public final void setTitle2(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        // Null and non-null values take separate table calls, both keyed by the row's object key.
        row.getTable().J(columnInfo.titleIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.titleIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.titleIndex);
        return;
      }
      proxyState.row.setString(columnInfo.titleIndex, value);
    }
  }

  /**
   * Same read path as getTitle2, on the "description" column.
   */
  @Override
  @SuppressWarnings("cast")
  public final String realmGet$description() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.descriptionIndex);
  }

  /**
   * Follows the same construction and managed-write branches as setTitle2, on the description
   * column.
   */
  @Override
  public final void realmSet$description(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().J(columnInfo.descriptionIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.descriptionIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.descriptionIndex);
        return;
      }
      proxyState.row.setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Reads the "category" column of the bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getCategory() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.categoryIndex);
  }

  /**
   * Same two-phase write as setTitle2; during construction with acceptDefaultValue false, a call
   * changes nothing.
   */
  @Override
  public final void setCategory(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().J(columnInfo.categoryIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.categoryIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.categoryIndex);
        return;
      }
      proxyState.row.setString(columnInfo.categoryIndex, value);
    }
  }

  /**
   * Backed by the "imageUrl" column, though the accessor is named getImage.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getImage() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.imageUrlIndex);
  }

  /**
   * Writes the "imageUrl" column with the same construction and managed branches as setTitle2.
   */
  @Override
  public final void setImage(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().J(columnInfo.imageUrlIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.imageUrlIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.imageUrlIndex);
        return;
      }
      proxyState.row.setString(columnInfo.imageUrlIndex, value);
    }
  }

  /**
   * Reads the "link" column of the bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getLink() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.linkIndex);
  }

  /**
   * Same two-phase write as setTitle2, on the link column.
   */
  @Override
  public final void setLink(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().J(columnInfo.linkIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.linkIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.linkIndex);
        return;
      }
      proxyState.row.setString(columnInfo.linkIndex, value);
    }
  }

  /**
   * Reads the "guid" column; this is a plain column, separate from the articleId primary key.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getGuid() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.guidIndex);
  }

  /**
   * Same two-phase write as setTitle2, on the guid column; duplicates across rows are not checked
   * here.
   */
  @Override
  public final void setGuid(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().J(columnInfo.guidIndex, row.getObjectKey());
        return;
      }

      row.getTable().K(value, columnInfo.guidIndex, row.getObjectKey());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.guidIndex);
        return;
      }
      proxyState.row.setString(columnInfo.guidIndex, value);
    }
  }

  /**
   * Backed by the "publicationDate" column, read as a Date.
   */
  @Override
  @SuppressWarnings("cast")
  public final Date getPublishedDate() {
    proxyState.realm.checkIfValid();
    return (java.util.Date) proxyState.row.getDate(columnInfo.publicationDateIndex);
  }

  /**
   * Unlike the string setters, null throws IllegalArgumentException in both phases before any
   * write. During construction the null check comes after the acceptDefaultValue test, so
   * setPublishedDate(null) with acceptDefaultValue false returns quietly instead of throwing.
   */
  @Override
  public final void setPublishedDate(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'publicationDate' to null.");
      }

      // The date goes through the row's table keyed by the row's object key, as the string setters
      // do during construction.
      row.getTable().F(columnInfo.publicationDateIndex, row.getObjectKey(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'publicationDate' to null.");
      }
      proxyState.row.setDate(columnInfo.publicationDateIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Column names given here must match those in ArticleRealmEntityColumnInfo, since its keys are
    // looked up by these names.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleRealmEntity", 8);
    builder.c("articleId", RealmFieldType.STRING, true, false, true);
    builder.c("title", RealmFieldType.STRING, false, false, false);
    builder.c("description", RealmFieldType.STRING, false, false, false);
    builder.c("category", RealmFieldType.STRING, false, false, false);
    builder.c("imageUrl", RealmFieldType.STRING, false, false, false);
    builder.c("link", RealmFieldType.STRING, false, false, false);
    builder.c("guid", RealmFieldType.STRING, false, false, false);
    builder.c("publicationDate", RealmFieldType.DATE, false, false, true);
    return builder.build();
  }

  /**
   * Returns a managed Article for object, reusing or creating a row. With update true and a row
   * already holding the same articleId, that row is overwritten and a proxy on it returned;
   * otherwise a new row is created. For example, update true and articleId "a1" present binds to
   * that row, while "a1" absent falls through to creation. cache maps source objects to proxies
   * already made in this call chain.
   */
  public static Article copyOrUpdate(Realm realm, ArticleRealmEntityColumnInfo columnInfo,
      Article object, boolean update, HashMap cache,
      Set flags) {
    // An unfrozen object already managed on another thread is rejected; one managed by a Realm
    // with the same canonical path is returned unchanged, with no copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object seen earlier in the same call chain maps to its earlier proxy, so repeated
    // references share one managed object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Article) cachedRealmObject;
    } else {
      Article realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(Article.class);
        long pkColumnKey = columnInfo.articleIdIndex;
        String value = object.getArticleId();
        // Finds the existing row by primary key; no match turns update mode off, so the object is
        // created instead.
        long rowIndex = table.findFirstString(pkColumnKey, value);
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The context must be filled before the constructor runs, because injection reads it;
            // the finally clears it even when construction fails, so no stale row stays on the
            // thread.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new ArticleRealmEntityRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      // Writes all eight fields, nulls included, onto the row found above, then returns the proxy
      // created for it.
      if (canUpdate) {
        Table table = realm.getTable(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.articleIdIndex, object.getArticleId());
        builder.addString(columnInfo.titleIndex, object.getTitle2());
        builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
        builder.addString(columnInfo.categoryIndex, object.getCategory());
        builder.addString(columnInfo.imageUrlIndex, object.getImage());
        builder.addString(columnInfo.linkIndex, object.getLink());
        builder.addString(columnInfo.guidIndex, object.getGuid());
        builder.addDate(columnInfo.publicationDateIndex, object.getPublishedDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
      } else {
        // Rechecks the cache on the creation path before building a new row.
        RealmObjectProxy existingRealmObject = (RealmObjectProxy) cache.get(object);
        if (existingRealmObject != null) {
          return (Article) existingRealmObject;
        } else {
          Table table = realm.getTable(Article.class);
          OsObjectBuilder builder = new OsObjectBuilder(table, flags);
          builder.addString(columnInfo.articleIdIndex, object.getArticleId());
          builder.addString(columnInfo.titleIndex, object.getTitle2());
          builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
          builder.addString(columnInfo.categoryIndex, object.getCategory());
          builder.addString(columnInfo.imageUrlIndex, object.getImage());
          builder.addString(columnInfo.linkIndex, object.getLink());
          builder.addString(columnInfo.guidIndex, object.getGuid());
          builder.addDate(columnInfo.publicationDateIndex, object.getPublishedDate());

          // Creates the row with all eight values in one step; the proxy's column info then comes
          // from realm.schema rather than the parameter.
          UncheckedRow row = builder.createNewObject();
          final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
          objectContext2.set(realm, row, realm.schema.getColumnInfo(Article.class), false, Collections.<String> emptyList());
          ArticleRealmEntityRealmProxy proxy = new ArticleRealmEntityRealmProxy();
          objectContext2.clear();
          // Registered so later references to the same source object reuse this proxy.
          cache.put(object, (RealmObjectProxy) proxy);
          return proxy;
        }
      }
    }
  }

  /**
   * Inserts object as a new row and returns its row key, with no proxy made. An unfrozen object
   * already managed by a Realm with the same path returns its existing key without writing
   * anything.
   */
  public static long insert(Realm realm, Article object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null
          && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(Article.class);
    long tableNativePtr = table.b;
    ArticleRealmEntityColumnInfo columnInfo = (ArticleRealmEntityColumnInfo) realm.schema.getColumnInfo(Article.class);
    long pkColumnKey = columnInfo.articleIdIndex;
    String primaryKeyValue = object.getArticleId();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup, so rowIndex stays NO_MATCH and a row is created with a
    // null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // An existing row with this articleId makes insert fail; insertOrUpdate and insertList reuse
      // the row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // This cache maps objects to row keys (Long), not to proxies as copyOrUpdate does.
    cache.put(object, rowIndex);
    // Only non-null values are written here; a null field leaves the new row's column as created.
    String realmGet$title = object.getTitle2();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
    }
    String realmGet$imageUrl = object.getImage();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    }
    String realmGet$link = object.getLink();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    }
    String realmGet$guid = object.getGuid();
    if (realmGet$guid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
    }
    Date realmGet$publicationDate = object.getPublishedDate();
    if (realmGet$publicationDate != null) {
      // Dates are stored as getTime() milliseconds; for example new Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateIndex, rowIndex, realmGet$publicationDate.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Upserts by primary key: a matching row is reused, otherwise one is created, and its key is
   * returned. Every field is then written, with nulls written as nulls, so an old value is
   * cleared; a row with title "X" updated from an object whose title is null ends with a null
   * title.
   */
  public static long insertOrUpdate(Realm realm, Article object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null
          && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(Article.class);
    long tableNativePtr = table.b;
    ArticleRealmEntityColumnInfo columnInfo = (ArticleRealmEntityColumnInfo) realm.schema.getColumnInfo(Article.class);
    long pkColumnKey = columnInfo.articleIdIndex;
    String primaryKeyValue = object.getArticleId();
    // Null keys skip the lookup, as in insert.
    long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.getTitle2();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
    }
    String realmGet$imageUrl = object.getImage();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
    }
    String realmGet$link = object.getLink();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
    }
    String realmGet$guid = object.getGuid();
    if (realmGet$guid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
    }
    Date realmGet$publicationDate = object.getPublishedDate();
    if (realmGet$publicationDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateIndex, rowIndex, realmGet$publicationDate.getTime(), false);
    } else {
      // Here a null date is written as null, while setPublishedDate rejects null.
      Table.nativeSetNull(tableNativePtr, columnInfo.publicationDateIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Upserts every Article from the iterator exactly as insertOrUpdate does, recording row keys in
   * cache. The table, column info and primary key column are fetched once before the loop, and
   * each element is cast to Article, so any other type throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator objects,
      HashMap cache) {
    Table table = realm.getTable(Article.class);
    long tableNativePtr = table.b;
    ArticleRealmEntityColumnInfo columnInfo = (ArticleRealmEntityColumnInfo) realm.schema.getColumnInfo(Article.class);
    long pkColumnKey = columnInfo.articleIdIndex;
    Article object = null;
    while (objects.hasNext()) {
      object = (Article) objects.next();
      // Objects already in the cache were handled earlier in this call chain and are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null
            && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // A managed object of the same Realm is only recorded by its existing key, with no
          // writes.
          cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.getArticleId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // An existing row with this key is reused, so duplicates in the list update the same row
      // instead of throwing.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.getTitle2();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String realmGet$category = object.getCategory();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
      }
      String realmGet$imageUrl = object.getImage();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
      }
      String realmGet$link = object.getLink();
      if (realmGet$link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
      }
      String realmGet$guid = object.getGuid();
      if (realmGet$guid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
      }
      Date realmGet$publicationDate = object.getPublishedDate();
      if (realmGet$publicationDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateIndex, rowIndex, realmGet$publicationDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.publicationDateIndex, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed Article into a plain Article, returning null for null. cache maps each
   * managed object to a CacheData holding its copy and minimum depth.
   */
  @SuppressWarnings("unchecked")
  public static Article createDetachedCopy(Article realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
    Article unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Article();
      // The copy is registered before its fields are filled, so a reference reached again during
      // the copy finds this entry.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // An entry already at depth 0 or less is complete and returned as is; otherwise the cached
      // copy is refilled and its depth set to 0.
      if (cachedObject.minDepth <= 0) {
        return (Article) cachedObject.object;
      }
      unmanagedObject = (Article) cachedObject.object;
      cachedObject.minDepth = 0;
    }
    // The cast needs realmObject to be a managed proxy; a plain Article throws ClassCastException
    // here.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    // Each field is read through the managed getters and stored through Article's own setters on
    // the plain copy.
    unmanagedObject.setArticleId(realmObject.getArticleId());
    unmanagedObject.setTitle2(realmObject.getTitle2());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.setCategory(realmObject.getCategory());
    unmanagedObject.setImage(realmObject.getImage());
    unmanagedObject.setLink(realmObject.getLink());
    unmanagedObject.setGuid(realmObject.getGuid());
    unmanagedObject.setPublishedDate(realmObject.getPublishedDate());
    return unmanagedObject;
  }

  /**
   * Prints each field with its column name, for example "ArticleRealmEntity =
   * proxy[{articleId:a1},{title:null},...]"; labels follow columns, so getImage prints as
   * imageUrl.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid object yields "Invalid object" without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ArticleRealmEntity = proxy[");
    stringBuilder.append("{articleId:");
    stringBuilder.append(getArticleId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle2() != null ? getTitle2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(getCategory() != null ? getCategory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(getImage() != null ? getImage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(getLink() != null ? getLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{guid:");
    stringBuilder.append(getGuid() != null ? getGuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publicationDate:");
    stringBuilder.append(getPublishedDate());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the realm and row so copyOrUpdate and the insert helpers can tell whether an object is
   * already managed, and where.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Combines realm path, table name and object key, the same values equals compares, so equal
    // proxies hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only exact proxy classes compare equal; a plain Article holding the same values never
    // matches.
    if (ArticleRealmEntityRealmProxy.class != o.getClass()) return false;
    ArticleRealmEntityRealmProxy aArticleRealmEntity = (ArticleRealmEntityRealmProxy)o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aArticleRealmEntity.proxyState.realm;
    String path1 = realm.configuration.canonicalPath;
    String path2 = otherRealm.configuration.canonicalPath;
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Proxies on the same row but from realms differing in frozen state or version ID compare
    // unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aArticleRealmEntity.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // After path, state, version and table all match, the object key alone decides equality.
    if (proxyState.row.getObjectKey() != aArticleRealmEntity.proxyState.row.getObjectKey()) return false;

    return true;
  }
}
