package com.norvofen.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device's media provider (MediaStore, authority "media"), which Robolectric
 * lacks. The device's shared storage (Environment.getExternalStorageDirectory()) holds the data
 * file's "device" files ({"files": [{"path", "color" for a picture, "text" for others}]}); the
 * provider lists its pictures, videos and audio by kind from the files there, and a row inserted
 * (a recording, a download) becomes a file there that it opens for writing.
 */
public class StandInMediaStore extends ContentProvider {
    private static final Map<String, List<String>> KINDS = Map.of(
            "images", List.of("jpg", "jpeg", "png"),
            "video", List.of("mp4", "3gp", "mkv"),
            "audio", List.of("mp3", "aac", "wav", "m4a"));
    private final Map<Long, File> inserted = new HashMap<>();

    /** Writes the data file's device files to the shared storage and registers the provider. */
    public static void register(File dataFile) throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        JsonObject device;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            device = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("device");
        }
        for (JsonElement element : device == null ? List.<JsonElement>of() : device.getAsJsonArray("files")) {
            JsonObject entry = element.getAsJsonObject();
            File file = new File(storage, entry.get("path").getAsString());
            file.getParentFile().mkdirs();
            if (entry.has("color")) {
                BufferedImage picture = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = picture.getGraphics();
                g.setColor(Color.decode(entry.get("color").getAsString()));
                g.fillRect(0, 0, 320, 240);
                ImageIO.write(picture, extension(file).equals("png") ? "png" : "jpg", file);
            } else {
                Files.writeString(file.toPath(), entry.has("text") ? entry.get("text").getAsString() : "");
            }
        }
        Robolectric.setupContentProvider(StandInMediaStore.class, "media");
    }

    private static String extension(File file) {
        return file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private static void collect(File dir, List<String> extensions, List<File> into) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collect(file, extensions, into);
            } else if (extensions.contains(extension(file))) {
                into.add(file);
            }
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike the device's media provider, this ignores the selection and its arguments, so a
     * collection returns every file of its kind; album and artist are the fixed "<unknown>" rather
     * than the file's tags, and "_id" is the path's hash rather than a row id.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<File> files = new ArrayList<>();
        if (inserted.containsKey(parseId(uri))) {
            files.add(inserted.get(parseId(uri)));
        } else {
            String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
            collect(Environment.getExternalStorageDirectory(), KINDS.getOrDefault(kind, List.of()), files);
            Comparator<File> byTime = Comparator.comparingLong(File::lastModified);
            // Sorts by modification time only, descending when the order ends in DESC, whatever
            // column the order names.
            files.sort(sortOrder != null && sortOrder.toUpperCase(Locale.ROOT).endsWith("DESC") ? byTime.reversed() : byTime);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String name = file.getName();
                switch (projection[i]) {
                    case "_id": row[i] = (long) file.getPath().hashCode(); break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "bucket_display_name": row[i] = file.getParentFile().getName(); break;
                    case "_display_name": row[i] = name; break;
                    case "title": row[i] = name.substring(0, name.lastIndexOf('.')); break;
                    case "datetaken": row[i] = file.lastModified(); break;
                    case "album": case "artist": row[i] = "<unknown>"; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static long parseId(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // As the device's provider: the images, video and audio collections refuse a row whose MIME
        // type (else the one its name's extension gives) is not of their kind.
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        String mimeType = values.getAsString("mime_type");
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = java.net.URLConnection.guessContentTypeFromName(values.getAsString("_display_name"));
        }
        if (KINDS.containsKey(kind) && mimeType != null && !mimeType.startsWith(kind.replaceAll("s$", "") + "/")) {
            throw new IllegalArgumentException("MIME type " + mimeType + " cannot be inserted into " + uri);
        }
        String folder = values.getAsString("relative_path");
        File dir = new File(folder).isAbsolute() ? new File(folder) : new File(Environment.getExternalStorageDirectory(), folder);
        File file = new File(dir, values.getAsString("_display_name"));
        dir.mkdirs();
        long id = inserted.size() + 1;
        inserted.put(id, file);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = inserted.get(parseId(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Gives null for every URI, while the device's media provider reports the MIME type of a
     * collection or item.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Deletes nothing and reports 0 rows, unlike the device's provider, which removes the matching
     * rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    /**
     * Changes nothing and reports 0 rows, while the device's provider updates the matching rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
