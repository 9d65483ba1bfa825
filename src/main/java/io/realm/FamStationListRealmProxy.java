/*
 * Maps the FamStationList model onto the Realm table "class_FamStationList", which has a nullable,
 * indexed string primary key lineNo, a nullable string lineName and a link list stationsNo
 * pointing at FamStationBean rows. Static methods describe and check that schema, build objects
 * from JSON, copy unmanaged objects in (copyOrUpdate choosing between update and copy), write rows
 * directly through the insert paths, and copy managed objects back out with createDetachedCopy.
 * Each nested FamStationBean is handed to the matching method of FamStationBeanRealmProxy. Proxy
 * construction depends on the per-thread BaseRealm.objectContext being set just before and cleared
 * just after. An identity cache passed down each call tree makes an object reached twice map to a
 * single row or copy.
 */
package io.realm;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ali.fixHelper;

import enfc.metro.tools_realm.bean.FamStationBean;
import enfc.metro.tools_realm.bean.FamStationList;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 站点列表
 */
public class FamStationListRealmProxy extends FamStationList
    implements RealmObjectProxy, FamStationListRealmProxyInterface {

    static {
        fixHelper.fixfunc(new int[]{7626, 7627, 7628, 7629, 7630, 7631, 7632, 7633, 7634, 7635, 7636});
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * schema instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * None of the static methods below read or write these instance fields; they go through rows,
     * table pointers and the column info held by the Realm schema instead.
     */
    private FamStationListColumnInfo columnInfo;
    private ProxyState<FamStationList> proxyState;
    private RealmList<FamStationBean> stationsNoRealmList;

    /**
     * Field names in schema order (lineNo, lineName, stationsNo), shared by every caller of
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("lineNo");
        fieldNames.add("lineName");
        fieldNames.add("stationsNo");
        // Wrapped as unmodifiable because the same list instance is returned to all callers, so
        // one caller cannot change what others see.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Within this file a proxy is built only inside a try block after BaseRealm.objectContext.set
     * and before the matching clear, so the row and column info for the new proxy are already in
     * the thread's context when this runs.
     */
    FamStationListRealmProxy() {
        proxyState.setConstructionFinished();
    }


    /**
     * Accessor pairs for the three persisted fields; every static method below reads and writes
     * fields only through these realmGet$/realmSet$ methods via the proxy interface, never through
     * FamStationList's own fields.
     */
    @SuppressWarnings("cast")
    public  native String realmGet$lineNo();

    public  native void realmSet$lineNo(String value);

    @SuppressWarnings("cast")
    public  native String realmGet$lineName();

    public  native void realmSet$lineName(String value);

    @SuppressWarnings("cast")
    public  native RealmList<FamStationBean> realmGet$stationsNo();

    public  native void realmSet$stationsNo(RealmList<FamStationBean> value);

    /**
     * Flags per property are primary key, indexed, required: lineNo is the indexed primary key but
     * not required, so null is a legal key; lineName has no flags and may be null; stationsNo is a
     * LIST linked to the FamStationBean class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FamStationList");
        // arguments: primary key, indexed, required
        builder.addProperty("lineNo", RealmFieldType.STRING, true, true, false);
        builder.addProperty("lineName", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("stationsNo", RealmFieldType.LIST, "FamStationBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that the existing table matches this model before use and returns its column indexes.
     * Order matters: table existence, then column count, then a name-to-type map, then column
     * info, then the primary key, then each field's type, nullability and index, and last the link
     * target. Any mismatch throws RealmMigrationNeededException carrying the file path.
     */
    public static FamStationListColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FamStationList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FamStationList' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FamStationList");
        final long expectedColumnCount = 3;
        long columnCount = table.getColumnCount();
        // Fewer columns always fail; more columns pass only when allowExtraColumns is true. For
        // example 4 columns with allowExtraColumns true only logs at debug level and continues,
        // while 2 columns throws either way.
        if (columnCount != expectedColumnCount) {
            if (columnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected " + expectedColumnCount + " but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
        }
        // Keyed by name over every column, extra ones included, so the field checks below work
        // whatever position a column sits at.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary key check because that check compares the table's key column
        // against columnInfo.lineNoIndex.
        final FamStationListColumnInfo columnInfo = new FamStationListColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'lineNo' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A key on any other column is rejected, and the message names that column so the
            // mismatch can be traced.
            if (table.getPrimaryKey() != columnInfo.lineNoIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field lineNo");
            }
        }

        if (!columnTypes.containsKey("lineNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineNo' in existing Realm file.");
        }
        // lineNo must stay nullable to match required=false in the expected schema; a non-nullable
        // column is treated as a schema change.
        if (!table.isColumnNullable(columnInfo.lineNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'lineNo' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The expected schema marks lineNo as indexed, so a missing search index is also a
        // mismatch.
        if (!table.hasSearchIndex(table.getColumnIndex("lineNo"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'lineNo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("lineName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineName' in existing Realm file.");
        }
        // lineName carries no required flag, so its column must accept null.
        if (!table.isColumnNullable(columnInfo.lineNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lineName' is required. Either set @Required to field 'lineName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stationsNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stationsNo'");
        }
        if (columnTypes.get("stationsNo") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FamStationBean' for field 'stationsNo'");
        }
        // The link list needs its target table to exist before its schema can be compared.
        if (!sharedRealm.hasTable("class_FamStationBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FamStationBean' for field 'stationsNo'");
        }
        Table table_2 = sharedRealm.getTable("class_FamStationBean");
        // Compares the schema of the table the stationsNo links point at with the FamStationBean
        // table, rejecting a list that targets another class.
        if (!table.getLinkTarget(columnInfo.stationsNoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'stationsNo': '" + table.getLinkTarget(columnInfo.stationsNoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_FamStationList";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSON object to a row. With update true it first looks for a row whose lineNo
     * equals the JSON key and reuses it; otherwise it creates a row with that key. Only keys
     * present in the JSON are written afterwards, so an updated row keeps values for absent keys.
     * Because JSONObject.isNull is true for a missing key, update with no "lineNo" matches a row
     * whose key is null if one exists, and only throws when none does.
     */
    @SuppressWarnings("cast")
    public static FamStationList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        FamStationList obj = null;
        if (update) {
            Table table = realm.getTable(FamStationList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("lineNo")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("lineNo"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds the found row and column info while the proxy is constructed;
                // it is cleared in finally so a later construction on this thread never picks up
                // this row, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FamStationList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FamStationListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The exclusion list goes to createObjectInternal with the key; stationsNo is listed
            // only when the JSON supplies it, since the list is filled from the JSON further down.
            if (json.has("stationsNo")) {
                excludeFields.add("stationsNo");
            }
            // A new row cannot be created without knowing its key, so a JSON object lacking
            // "lineNo" is rejected here; an explicit JSON null creates a row with a null key.
            if (json.has("lineNo")) {
                if (json.isNull("lineNo")) {
                    obj = (io.realm.FamStationListRealmProxy) realm.createObjectInternal(FamStationList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FamStationListRealmProxy) realm.createObjectInternal(FamStationList.class, json.getString("lineNo"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lineNo'.");
            }
        }
        final FamStationListRealmProxyInterface objProxy = (FamStationListRealmProxyInterface) obj;
        // Absent key leaves lineName untouched; explicit null writes null; any other value is
        // written as its string form.
        if (json.has("lineName")) {
            if (json.isNull("lineName")) {
                objProxy.realmSet$lineName(null);
            } else {
                objProxy.realmSet$lineName((String) json.getString("lineName"));
            }
        }
        if (json.has("stationsNo")) {
            if (json.isNull("stationsNo")) {
                objProxy.realmSet$stationsNo(null);
            } else {
                // Existing links are cleared first, so the list ends up exactly as the JSON array:
                // a row linking [a, b] given a one-element array ends with one link. Each element
                // is itself created or updated recursively with the same update flag.
                objProxy.realmGet$stationsNo().clear();
                JSONArray array = json.getJSONArray("stationsNo");
                for (int i = 0; i < array.length(); i++) {
                    FamStationBean item = FamStationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stationsNo().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged FamStationList, then copies it
     * into the Realm. Unknown names are skipped. Unlike the JSONObject path there is no update
     * mode: the copy goes through copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FamStationList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FamStationList obj = new FamStationList();
        final FamStationListRealmProxyInterface objProxy = (FamStationListRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lineNo(null);
                } else {
                    objProxy.realmSet$lineNo((String) reader.nextString());
                }
                // An explicit null key still counts as present, so the check after the loop only
                // rejects objects that never named "lineNo".
                jsonHasPrimaryKey = true;
            } else if (name.equals("lineName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lineName(null);
                } else {
                    objProxy.realmSet$lineName((String) reader.nextString());
                }
            } else if (name.equals("stationsNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stationsNo(null);
                } else {
                    // A fresh list replaces any earlier value; each array element is read by
                    // FamStationBeanRealmProxy.createUsingJsonStream, which consumes one element
                    // from the reader per call, until the array ends.
                    objProxy.realmSet$stationsNo(new RealmList<FamStationBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FamStationBean item = FamStationBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stationsNo().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object is consumed, because "lineNo" may appear
        // after the other fields in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lineNo'.");
        }
        // obj is unmanaged until this point; the managed copy returned by copyToRealm is what the
        // caller receives.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for bringing an object into this Realm. Objects already managed by this Realm's
     * file are returned as is; objects from a Realm on another thread are rejected. With update
     * true and an existing row holding the same lineNo, that row is overwritten by update; in
     * every other case copy creates a new row.
     */
    public static FamStationList copyOrUpdate(Realm realm, FamStationList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects are bound to their Realm's thread, so a source whose Realm has a
        // different threadId cannot be read here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this call tree to their managed result,
        // so an object reachable more than once is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FamStationList) cachedRealmObject;
        } else {
            FamStationList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FamStationList.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((FamStationListRealmProxyInterface) object).realmGet$lineNo();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FamStationList.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.FamStationListRealmProxy();
                        // Recorded before update runs so nested beans that refer back to this
                        // object resolve to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the call falls through to copy, which creates one;
                    // the original update flag is still passed on for nested beans.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's lineNo and fills it from the source. The key is
     * given at creation because the row is looked up by it. The new object is cached before the
     * list is copied, so a nested reference back to this source resolves to the new object rather
     * than copying again.
     */
    public static FamStationList copy(Realm realm, FamStationList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamStationList) cachedRealmObject;
        } else {
            FamStationList realmObject = realm.createObjectInternal(FamStationList.class, ((FamStationListRealmProxyInterface) newObject).realmGet$lineNo(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            FamStationListRealmProxyInterface realmObjectSource = (FamStationListRealmProxyInterface) newObject;
            FamStationListRealmProxyInterface realmObjectCopy = (FamStationListRealmProxyInterface) realmObject;
            // lineName is copied as is, null included.
            realmObjectCopy.realmSet$lineName(realmObjectSource.realmGet$lineName());

            RealmList<FamStationBean> stationsNoList = realmObjectSource.realmGet$stationsNo();
            // A null source list leaves the new row's list as created; each non-null list is
            // appended to in source order.
            if (stationsNoList != null) {
                RealmList<FamStationBean> stationsNoRealmList = realmObjectCopy.realmGet$stationsNo();
                for (int i = 0; i < stationsNoList.size(); i++) {
                    FamStationBean stationsNoItem = stationsNoList.get(i);
                    // A bean already handled in this call tree is linked directly; otherwise it is
                    // copied or updated with the same update flag.
                    FamStationBean cachestationsNo = (FamStationBean) cache.get(stationsNoItem);
                    if (cachestationsNo != null) {
                        stationsNoRealmList.add(cachestationsNo);
                    } else {
                        stationsNoRealmList.add(FamStationBeanRealmProxy.copyOrUpdate(realm, stationsNoItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating proxies,
     * and returns its row index. An object already managed by this Realm's file returns its own
     * index. A key already present in the table raises a duplicate primary key exception rather
     * than overwriting.
     */
    public static long insert(Realm realm, FamStationList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamStationList.class);
        long tableNativePtr = table.getNativePtr();
        FamStationListColumnInfo columnInfo = (FamStationListColumnInfo) realm.schema.getColumnInfo(FamStationList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((FamStationListRealmProxyInterface) object).realmGet$lineNo();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written so that a bean referring back to this object gets this
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$lineName = ((FamStationListRealmProxyInterface) object).realmGet$lineName();
        // A null lineName is not written at all, leaving the column as the new row was created.
        if (realmGet$lineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNameIndex, rowIndex, realmGet$lineName, false);
        }

        RealmList<FamStationBean> stationsNoList = ((FamStationListRealmProxyInterface) object).realmGet$stationsNo();
        if (stationsNoList != null) {
            // The link view is fetched once and items are appended in source order; uncached beans
            // are inserted first through FamStationBeanRealmProxy.insert to obtain their row
            // index.
            long stationsNoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsNoIndex, rowIndex);
            for (FamStationBean stationsNoItem : stationsNoList) {
                Long cacheItemIndexstationsNo = cache.get(stationsNoItem);
                if (cacheItemIndexstationsNo == null) {
                    cacheItemIndexstationsNo = FamStationBeanRealmProxy.insert(realm, stationsNoItem, cache);
                }
                LinkView.nativeAdd(stationsNoNativeLinkViewPtr, cacheItemIndexstationsNo);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer, column info and key column are looked up once
     * for the whole iterator. Objects already in the cache are skipped, so the same instance
     * appearing twice in the iterator is written once and does not trip the duplicate key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamStationList.class);
        long tableNativePtr = table.getNativePtr();
        FamStationListColumnInfo columnInfo = (FamStationListColumnInfo) realm.schema.getColumnInfo(FamStationList.class);
        long pkColumnIndex = table.getPrimaryKey();
        FamStationList object = null;
        while (objects.hasNext()) {
            object = (FamStationList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm's file only record their existing row
                    // index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((FamStationListRealmProxyInterface) object).realmGet$lineNo();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // Two distinct objects sharing a lineNo still collide here, because the second
                    // finds the row the first created.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$lineName = ((FamStationListRealmProxyInterface) object).realmGet$lineName();
                if (realmGet$lineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineNameIndex, rowIndex, realmGet$lineName, false);
                }

                RealmList<FamStationBean> stationsNoList = ((FamStationListRealmProxyInterface) object).realmGet$stationsNo();
                if (stationsNoList != null) {
                    long stationsNoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsNoIndex, rowIndex);
                    for (FamStationBean stationsNoItem : stationsNoList) {
                        Long cacheItemIndexstationsNo = cache.get(stationsNoItem);
                        if (cacheItemIndexstationsNo == null) {
                            cacheItemIndexstationsNo = FamStationBeanRealmProxy.insert(realm, stationsNoItem, cache);
                        }
                        LinkView.nativeAdd(stationsNoNativeLinkViewPtr, cacheItemIndexstationsNo);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same lineNo is reused and overwritten instead of
     * raising an error. A null lineName is written as null explicitly, and the link list is
     * cleared and rebuilt, so a row "L1" linking five stations ends with two links when the object
     * carries two.
     */
    public static long insertOrUpdate(Realm realm, FamStationList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamStationList.class);
        long tableNativePtr = table.getNativePtr();
        FamStationListColumnInfo columnInfo = (FamStationListColumnInfo) realm.schema.getColumnInfo(FamStationList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((FamStationListRealmProxyInterface) object).realmGet$lineNo();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$lineName = ((FamStationListRealmProxyInterface) object).realmGet$lineName();
        if (realmGet$lineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNameIndex, rowIndex, realmGet$lineName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineNameIndex, rowIndex, false);
        }

        // The clear runs even when the source list is null, so a null list leaves the row with no
        // links.
        long stationsNoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsNoIndex, rowIndex);
        LinkView.nativeClear(stationsNoNativeLinkViewPtr);
        RealmList<FamStationBean> stationsNoList = ((FamStationListRealmProxyInterface) object).realmGet$stationsNo();
        if (stationsNoList != null) {
            for (FamStationBean stationsNoItem : stationsNoList) {
                Long cacheItemIndexstationsNo = cache.get(stationsNoItem);
                if (cacheItemIndexstationsNo == null) {
                    // Nested beans also go through insertOrUpdate, so they overwrite matching rows
                    // rather than raising duplicate key errors.
                    cacheItemIndexstationsNo = FamStationBeanRealmProxy.insertOrUpdate(realm, stationsNoItem, cache);
                }
                LinkView.nativeAdd(stationsNoNativeLinkViewPtr, cacheItemIndexstationsNo);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup across the iterator and skipping
     * objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamStationList.class);
        long tableNativePtr = table.getNativePtr();
        FamStationListColumnInfo columnInfo = (FamStationListColumnInfo) realm.schema.getColumnInfo(FamStationList.class);
        long pkColumnIndex = table.getPrimaryKey();
        FamStationList object = null;
        while (objects.hasNext()) {
            object = (FamStationList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((FamStationListRealmProxyInterface) object).realmGet$lineNo();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$lineName = ((FamStationListRealmProxyInterface) object).realmGet$lineName();
                if (realmGet$lineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineNameIndex, rowIndex, realmGet$lineName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lineNameIndex, rowIndex, false);
                }

                long stationsNoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsNoIndex, rowIndex);
                LinkView.nativeClear(stationsNoNativeLinkViewPtr);
                RealmList<FamStationBean> stationsNoList = ((FamStationListRealmProxyInterface) object).realmGet$stationsNo();
                if (stationsNoList != null) {
                    for (FamStationBean stationsNoItem : stationsNoList) {
                        Long cacheItemIndexstationsNo = cache.get(stationsNoItem);
                        if (cacheItemIndexstationsNo == null) {
                            cacheItemIndexstationsNo = FamStationBeanRealmProxy.insertOrUpdate(realm, stationsNoItem, cache);
                        }
                        LinkView.nativeAdd(stationsNoNativeLinkViewPtr, cacheItemIndexstationsNo);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth. At maxDepth stationsNo is set to
     * null; below it each bean is copied one level deeper. For example maxDepth 0 copies lineNo
     * and lineName only, while maxDepth 1 also copies each linked bean but not that bean's own
     * links.
     */
    public static FamStationList createDetachedCopy(FamStationList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        FamStationList unmanagedObject = null;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new FamStationList();
                // The cache entry records the depth at which this object was first copied.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already holds at least as many
                // levels, so it is reused. If this visit is shallower, the same instance is
                // refilled below with more levels and minDepth is lowered to the new depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (FamStationList)cachedObject.object;
                } else {
                    unmanagedObject = (FamStationList) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            }
            FamStationListRealmProxyInterface unmanagedCopy = (FamStationListRealmProxyInterface) unmanagedObject;
            FamStationListRealmProxyInterface realmSource = (FamStationListRealmProxyInterface) realmObject;
            unmanagedCopy.realmSet$lineNo(realmSource.realmGet$lineNo());
            unmanagedCopy.realmSet$lineName(realmSource.realmGet$lineName());

            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$stationsNo(null);
            } else {
                RealmList<FamStationBean> managedstationsNoList = realmSource.realmGet$stationsNo();
                RealmList<FamStationBean> unmanagedstationsNoList = new RealmList<FamStationBean>();
                unmanagedCopy.realmSet$stationsNo(unmanagedstationsNoList);
                // Each linked bean is one level deeper, so the depth limit bounds recursion
                // through cycles of links.
                int nextDepth = currentDepth + 1;
                int size = managedstationsNoList.size();
                for (int i = 0; i < size; i++) {
                    FamStationBean item = FamStationBeanRealmProxy.createDetachedCopy(managedstationsNoList.get(i), nextDepth, maxDepth, cache);
                    unmanagedstationsNoList.add(item);
                }
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source's values. lineNo is left alone because
     * the row was found by it. Nested beans always go through copyOrUpdate with update true, so
     * they also overwrite matching rows.
     */
    static FamStationList update(Realm realm, FamStationList realmObject, FamStationList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FamStationListRealmProxyInterface realmObjectTarget = (FamStationListRealmProxyInterface) realmObject;
        FamStationListRealmProxyInterface realmObjectSource = (FamStationListRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$lineName(realmObjectSource.realmGet$lineName());
        RealmList<FamStationBean> stationsNoList = realmObjectSource.realmGet$stationsNo();
        RealmList<FamStationBean> stationsNoRealmList = realmObjectTarget.realmGet$stationsNo();
        // Cleared before refilling, so a null source list leaves the target with no links and a
        // shorter list drops the extra entries.
        stationsNoRealmList.clear();
        if (stationsNoList != null) {
            for (int i = 0; i < stationsNoList.size(); i++) {
                FamStationBean stationsNoItem = stationsNoList.get(i);
                FamStationBean cachestationsNo = (FamStationBean) cache.get(stationsNoItem);
                if (cachestationsNo != null) {
                    stationsNoRealmList.add(cachestationsNo);
                } else {
                    stationsNoRealmList.add(FamStationBeanRealmProxy.copyOrUpdate(realm, stationsNoItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public  native String toString();

    @Override
    public  native int hashCode();

    @Override
    public  native boolean equals(Object o);

    @Override
    public  native ProxyState<?> realmGet$proxyState();

    @Override
    public  native void realm$injectObjectContext();

    /**
     * Holds the column index of each of the three fields, looked up by name from the table;
     * super(3) sizes the base for three columns.
     */
    static final class FamStationListColumnInfo extends ColumnInfo {
        static {
            fixHelper.fixfunc(new int[]{5001, 5002});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        long lineNoIndex;
        long lineNameIndex;
        long stationsNoIndex;

        FamStationListColumnInfo(SharedRealm realm, Table table) {
            super(3);

            // Each call records the index of the named column and its expected type, and returns
            // that index for the field accessors.
            this.lineNoIndex = addColumnDetails(table, "lineNo", RealmFieldType.STRING);
            this.lineNameIndex = addColumnDetails(table, "lineName", RealmFieldType.STRING);
            this.stationsNoIndex = addColumnDetails(table, "stationsNo", RealmFieldType.LIST);
        }

        /**
         * Builds a copy from another column info, with mutable passed to the base; copy(src, this)
         * then transfers the indexes.
         */
        FamStationListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final native ColumnInfo copy(boolean mutable);

        @Override
        protected final native void copy(ColumnInfo rawSrc, ColumnInfo rawDst);
    }
}
