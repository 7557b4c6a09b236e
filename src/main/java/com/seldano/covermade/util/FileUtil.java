package com.seldano.covermade.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.seldano.covermade.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's folders, all under its external files dir: drafts (.txt JSON), downloaded template
 * zips and their unzipped folders, fonts, saved pictures and a cache.
 */
public class FileUtil {

    private static String dir(String name) {
        File dir = new File(App.getApplication().getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDraftPath() {
        return dir("draft");
    }

    public static String getCacheDir() {
        return dir("cache");
    }

    /** Where a template zip called fileName is downloaded to. */
    public static String getcoverPath(String fileName) {
        return new File(dir("cover"), fileName).getAbsolutePath();
    }

    /** The folder a template zip is unzipped into. */
    public static String getcoverUnZipDir(String name) {
        return dir("cover/" + name);
    }

    public static String getFontPath(String name) {
        return new File(dir("font"), name + ".ttf").getAbsolutePath();
    }

    /** A picture file to crop into. */
    public static String getShotPath() {
        return new File(getCacheDir(), System.currentTimeMillis() + "_crop.jpg").getAbsolutePath();
    }

    /** A new picture file for a saved cover or effect text. */
    public static File createImageFile() {
        return new File(dir("picture"), System.currentTimeMillis() + ".png");
    }

    public static String createDraftJsonFile() {
        return new File(getDraftPath(), System.currentTimeMillis() + ".txt").getAbsolutePath();
    }

    /** The first .json file in dir, or "" when it holds none. */
    public static String getJsonFilePath(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".json")) {
                    return file.getAbsolutePath();
                }
            }
        }
        return "";
    }

    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static String getFileNameNoEx(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** The text of the file, or null when it cannot be read. */
    public static String readTextFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void saveJsonToSDCard(String path, String json) {
        try {
            Files.write(new File(path).toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** Saves a picture as a PNG in the pictures folder and gives its path. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = createImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /** The path of a file: uri. */
    public static String getFilePathByUri(Uri uri) {
        return uri.getPath();
    }

    public static void unzipFile(String zipPath, String destDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(zipPath).toPath()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    copy(zip, file);
                }
            }
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
    }
}
