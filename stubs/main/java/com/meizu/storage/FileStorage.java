// Stand-in for the maker's storage SDK (not served): keeps each record as a file named by its
// (URL-encoded) key in the folder name under dir.
package com.meizu.storage;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Files;

public class FileStorage {
    private final File folder;

    public FileStorage(String dir, String name) {
        folder = new File(dir, name);
    }

    public synchronized byte[] read(String key) {
        File file = file(key);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean write(String key, byte[] bytes) {
        try {
            Files.createDirectories(folder.toPath());
            Files.write(file(key).toPath(), bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        try {
            return new File(folder, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
