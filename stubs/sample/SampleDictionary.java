// Stand-in for the dictionary download: builds dictionary.db from the sample data in dictionary.sql
// beside this file and packs it as dictionary.zip, where MainActivity looks for it.
package sample;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class SampleDictionary {

    // writes <folder>/dictionary.zip holding dictionary.db
    public static File writeZip(File folder) throws Exception {
        folder.mkdirs();
        File db = File.createTempFile("dictionary", ".db");
        db.delete();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(db, null);
        String sql = new String(Files.readAllBytes(Paths.get("stubs/sample/dictionary.sql")), "UTF-8");
        for (String statement : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\\n")) {
            if (!statement.trim().isEmpty()) {
                database.execSQL(statement);
            }
        }
        database.close();
        File zip = new File(folder, "dictionary.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dictionary.db"));
            out.write(Files.readAllBytes(db.toPath()));
            out.closeEntry();
        }
        db.delete();
        return zip;
    }
}
