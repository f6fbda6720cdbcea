/*
 * Each query rebuilds its rows from a fresh scan of the files on disk, and the static IDS map
 * alone ties row ids to paths for the whole process. So a file's row appears as soon as it exists,
 * and one that is gone just drops out.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media provider (authority "media"), which is part of the Android host
 * and which Robolectric lacks. It is registered by the host's side only (the start runner and the
 * tests, through Robolectric.setupContentProvider), never by the app's manifest.
 *
 * <p>Each query scans the real files under the folders it is given (by default the external
 * storage directory), fills an in-memory SQLite table with the MediaStore columns, and runs the
 * caller's projection, selection, arguments, sort order and limit on it. A file keeps the id it
 * was first seen with, and new files get higher ids. insert creates the file under the external
 * storage directory at RELATIVE_PATH / DISPLAY_NAME, openFile opens it, delete removes the files
 * of the matching rows. Width, height and duration are read from the file by Debian's ffprobe, as
 * a device's media scanner reads them (0 where ffprobe finds none).
 */
public class MediaStoreProvider extends ContentProvider {
    private static final List<File> FOLDERS = new ArrayList<>();
    private static final Map<String, Long> IDS = new LinkedHashMap<>();
    private static final Map<String, long[]> PROBED = new HashMap<>();
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
            + " title TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
            + " datetaken INTEGER, mime_type TEXT, media_type INTEGER, bucket_id INTEGER,"
            + " bucket_display_name TEXT, relative_path TEXT, width INTEGER, height INTEGER,"
            + " duration INTEGER, orientation INTEGER, is_pending INTEGER, is_music INTEGER,"
            + " is_trashed INTEGER, volume_name TEXT";

    /** Makes [folder] one of the folders whose files the provider lists. */
    public static synchronized void addFolder(File folder) {
        FOLDERS.add(folder);
    }

    /** Forgets the folders and the ids (between tests). */
    public static synchronized void reset() {
        FOLDERS.clear();
        IDS.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        String sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] sortColumns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sort == null && sortColumns != null) {
            sort = String.join(", ", sortColumns)
                    + (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING ? " DESC" : "");
        }
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + (args.containsKey(ContentResolver.QUERY_ARG_OFFSET)
                    ? " OFFSET " + args.getInt(ContentResolver.QUERY_ARG_OFFSET) : "");
        }
        return run(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder, CancellationSignal signal) {
        return run(uri, projection, selection, selectionArgs, sortOrder, uri.getQueryParameter("limit"));
    }

    private Cursor run(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder, String limit) {
        SQLiteDatabase db = table(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        String id = idOf(uri);
        if (id != null) {
            builder.appendWhere("_id = " + Long.parseLong(id));
        }
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public String getType(Uri uri) {
        // This stub gives null for every uri, while Android's media provider gives the MIME type
        // of the row or collection.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File folder = new File(Environment.getExternalStorageDirectory(), relative == null ? "" : relative);
        folder.mkdirs();
        File file = new File(folder, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(contentUri(uri), idFor(file.getAbsolutePath()));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // This stub stores none of the given values, such as IS_PENDING, and only reports 1 when
        // the id is known; Android's media provider writes the columns to the row.
        return idOf(uri) != null && pathOf(Long.parseLong(idOf(uri))) != null ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor cursor = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                if (new File(cursor.getString(0)).delete()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String id = idOf(uri);
        String path = id == null ? null : pathOf(Long.parseLong(id));
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** The last path segment when it is a row id (content://media/external/images/media/12). */
    private static String idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    private static Uri contentUri(Uri uri) {
        String id = idOf(uri);
        if (id == null) {
            return uri;
        }
        String s = uri.toString();
        return Uri.parse(s.substring(0, s.length() - id.length() - 1));
    }

    private static synchronized long idFor(String path) {
        Long id = IDS.get(path);
        if (id == null) {
            id = (long) IDS.size() + 1;
            IDS.put(path, id);
        }
        return id;
    }

    private static synchronized String pathOf(long id) {
        for (Map.Entry<String, Long> entry : IDS.entrySet()) {
            if (entry.getValue() == id) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** 1 image, 2 audio, 3 video, 0 another file: MediaStore's media_type values. */
    private static int mediaType(String mime) {
        if (mime == null) {
            return 0;
        }
        return mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
    }

    /** A fresh in-memory table of the files that the uri's collection holds. */
    private SQLiteDatabase table(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        int wanted = path.contains("/images/") ? 1 : path.contains("/audio/") ? 2 : path.contains("/video/") ? 3 : -1;
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        List<File> roots;
        synchronized (MediaStoreProvider.class) {
            roots = new ArrayList<>(FOLDERS);
        }
        if (roots.isEmpty()) {
            roots.add(Environment.getExternalStorageDirectory());
        }
        List<File> files = new ArrayList<>();
        for (File root : roots) {
            collect(root, files);
        }
        for (File file : files) {
            String name = file.getName();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            int type = mediaType(mime);
            if (wanted != -1 && type != wanted) {
                continue;
            }
            File parent = file.getParentFile();
            ContentValues row = new ContentValues();
            row.put("_id", idFor(file.getAbsolutePath()));
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            row.put("_size", file.length());
            // date_added is taken from the file's last-modified time here, whereas Android's media
            // provider records when the file was added to its index.
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            row.put("mime_type", mime);
            row.put("media_type", type);
            row.put("bucket_id", parent.getAbsolutePath().toLowerCase().hashCode());
            row.put("bucket_display_name", parent.getName());
            // This stub puts the absolute folder path plus a slash here; MediaStore's
            // RELATIVE_PATH is relative to the volume root, as in DCIM/Camera/.
            row.put("relative_path", parent.getAbsolutePath() + "/");
            long[] probed = type == 0 ? new long[3] : probe(file);
            row.put("width", type == 2 ? 0 : probed[0]);
            row.put("height", type == 2 ? 0 : probed[1]);
            row.put("duration", type == 1 ? 0 : probed[2]);
            // Orientation is fixed at 0 here, while a device's media scanner reads it from the
            // image's metadata.
            row.put("orientation", 0);
            // is_pending is always 0 here, even for rows inserted with IS_PENDING set to 1, unlike
            // Android's media provider, which keeps such rows pending until they are updated.
            row.put("is_pending", 0);
            row.put("is_music", type == 2 ? 1 : 0);
            row.put("is_trashed", 0);
            row.put("volume_name", "external_primary");
            db.insert("files", null, row);
        }
        return db;
    }

    /**
     * Width, height (of the first picture stream) and duration (ms) of [file] as ffprobe reads
     * them, 0 for what it finds none of; kept while the file is unchanged.
     */
    private static synchronized long[] probe(File file) {
        String key = file.getAbsolutePath() + ":" + file.lastModified() + ":" + file.length();
        long[] found = PROBED.get(key);
        if (found != null) {
            return found;
        }
        found = new long[3];
        List<String> names = Arrays.asList("width", "height", "duration");
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1", file.getAbsolutePath())
                    .redirectErrorStream(true).start();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] pair = line.split("=", 2);
                    int at = names.indexOf(pair[0]);
                    if (at >= 0 && pair[1].matches("[0-9.]+")) {
                        found[at] = at == 2 ? Math.round(Double.parseDouble(pair[1]) * 1000) : Long.parseLong(pair[1]);
                    }
                }
            }
            p.waitFor();
        } catch (IOException | InterruptedException e) {
            // no ffprobe here: the columns stay 0
        }
        PROBED.put(key, found);
        return found;
    }

    private static void collect(File folder, List<File> out) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
