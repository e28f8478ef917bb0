/*
 * A background job that extracts every entry of dictionary.zip in the given folder into that same
 * folder, replacing files of the same name. It then tells the listener, on the main thread, but
 * only if extraction succeeded.
 */
package dictionary.core.app.base.data.main.task;

import android.os.AsyncTask;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

import dictionary.core.app.base.data.main.listener.DataLoadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Unpacks <path>dictionary.zip into <path>, then tells the listener.
public class UnzipTask extends AsyncTask<String, Void, Boolean> {
    public DataLoadListener listener;

    public UnzipTask(MainActivity activity) {
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        // paths[0] is the folder, and any further paths are not read.
        File folder = new File(paths[0]);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(folder, "dictionary.zip")))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Entry names are used as they stand. A nested name needs its folder to exist
                // already, or FileOutputStream throws and the whole task fails.
                try (OutputStream out = new FileOutputStream(new File(folder, entry.getName()))) {
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // Any read or write error, including a missing zip, returns false, and the listener is
            // then not called.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean unpacked) {
        // listener must be set before the task finishes; if it is still null, the result is
        // dropped.
        if (unpacked && listener != null) {
            listener.onDictionaryLoaded();
        }
    }
}
