/*
 * Gives read-only FileConnection access to a file inside the app's main bundle. The constructor
 * fixes the target once by joining the bundle's resource path and the given relative path. Read
 * queries and input streams delegate to java.io.File and FileInputStream. Every write-type
 * operation throws SecurityException, several queries throw UnsupportedOperationException, and
 * space queries report -1. close does nothing, so each stream opened here must be closed by its
 * caller.
 */
package net.braritor.ios;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.microedition.io.file.FileConnection;

public class BundleConnection implements FileConnection {

    /**
     * Assigned only in the constructor; no method here changes it.
     */
    private File path;

    public BundleConnection(String path) throws IOException {
        String main = iOSUtil.MAIN_BUNDLE.resourcePath();
        // For the path "img/a.png" the file is "<resourcePath>/img/a.png".
        this.path = new File(main+"/"+path);
    }

    @Override
    public long availableSize() {
        // -1 is returned for every space query, since bundle space is not measured here.
        return -1;
    }

    @Override
    public boolean canRead() {
        return path.canRead();
    }

    @Override
    public boolean canWrite() {
        // Reported as false to match every write operation throwing.
        return false;
    }

    @Override
    public void create() throws IOException {
        throw new SecurityException("can not write to bundle");
    }

    @Override
    public void delete() throws IOException {
        throw new SecurityException("can not delete from bundle");
    }

    @Override
    public long directorySize(boolean includeSubDirs) throws IOException {
        // A file gets an IOException; a directory is still unsupported.
        if (path.isFile()) {
            throw new IOException("can not call on file");
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean exists() {
        return path.exists();
    }

    @Override
    public long fileSize() throws IOException {
        // File.length gives 0 for a missing file rather than throwing.
        return path.length();
    }

    @Override
    public String getName() {
        return path.getName();
    }

    @Override
    public String getPath() {
        return path.getPath();
    }

    @Override
    public String getURL() {
        try {
            // toURI makes the path absolute; the checked MalformedURLException is rethrown
            // unchecked because getURL declares no exception.
            return path.toURI().toURL().toString();
        } catch (MalformedURLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public boolean isDirectory() {
        return path.isDirectory();
    }

    @Override
    public boolean isHidden() {
        return path.isHidden();
    }

    @Override
    public boolean isOpen() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long lastModified() {
        return path.lastModified();
    }

    @Override
    public Enumeration list() throws IOException {
        // File.list returns null when the path is not a directory or cannot be read, and that case
        // becomes an IOException; entries are bare names.
        String[] list = path.list();
        if (list == null) {
            throw new IOException("can not list " + path);
        }
        return Collections.enumeration(Arrays.asList(list));
    }

    @Override
    public Enumeration list(String filter, boolean includeHidden) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void mkdir() throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public DataInputStream openDataInputStream() throws IOException {
        // Wraps a fresh stream from openInputStream; closing it is up to the caller.
        return new DataInputStream(openInputStream());
    }

    @Override
    public DataOutputStream openDataOutputStream() throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // Throws FileNotFoundException when the bundle has no such file.
        return new FileInputStream(path);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public OutputStream openOutputStream(long byteOffset) throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public void rename(String newName) throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public void setFileConnection(String fileName) throws IOException {
        if (fileName.equals("..")) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void setHidden(boolean hidden) throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public void setReadable(boolean readable) throws IOException {
    }

    @Override
    public void setWritable(boolean writable) throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public long totalSize() {
        return -1;
    }

    @Override
    public void truncate(long byteOffset) throws IOException {
        throw new SecurityException("not not write here");
    }

    @Override
    public long usedSize() {
        return -1;
    }

    /**
     * Holds no open resource, so nothing needs releasing.
     */
    @Override
    public void close() throws IOException {
        // do nothing
    }

    @Override
    public String toString() {
        // Gives the full resolved path, including the bundle resource directory.
        return path.toString();
    }

}
