/*
 * Reads articles from an SQLite file shipped in the assets. openOrCopyDatabase copies that file
 * into the app's database directory on first use and then opens it. searchArticles and
 * getAllArticles each open the database and map every row of the datamodel table to an
 * ArticleModel. Both close the cursor and the database before returning, so no connection stays
 * open between calls.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDatabase {

    public static List<ArticleModel> searchArticles(String keyword) {
        SQLiteDatabase sqliteDb = new ArticleDatabase().openOrCopyDatabase(App.getContext());
        // The keyword is bound as a parameter and wrapped in %, so "abc" becomes "%abc%" and
        // matches anywhere in the type column. Title is not searched.
        Cursor cursor = sqliteDb.rawQuery("select * from datamodel where type like ?", new String[]{"%" + keyword + "%"});
        List<ArticleModel> models = new ArrayList<>();
        // When there are no rows, moveToFirst returns false and an empty list comes back.
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                // The image column fills img and the content column fills url.
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("image"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                models.add(model);
            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        sqliteDb.close();
        return models;
    }

    public static List<ArticleModel> getAllArticles() {
        SQLiteDatabase sqliteDb = new ArticleDatabase().openOrCopyDatabase(App.getContext());
        // There is no ORDER BY, so rows come in whatever order SQLite returns them, and
        // MoreActivity slices them by index.
        Cursor cursor = sqliteDb.rawQuery("select * from datamodel", null);
        List<ArticleModel> models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("image"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                models.add(model);
            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        sqliteDb.close();
        return models;
    }

    // Opens the app database, copying it from the assets on first use.
    public SQLiteDatabase openOrCopyDatabase(Context context) {
        // Only the parent directory of getDatabasePath is used; the file path is rebuilt from it.
        final String dirPath = context.getDatabasePath("data.db").getParent();
        final String dbPath = dirPath + "/data.db";
        File file = new File(dbPath);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File dir = new File(dirPath);
            Log.i("test", "pathStr=" + dir);
            // mkdir also returns false when the directory already exists; the result is only
            // logged.
            boolean mkdir = dir.mkdir();
            Log.i("test", mkdir ? "创建成功" : "创建失败");
            try {
                InputStream is = context.getAssets().open("data.db");
                Log.i("test", "" + is);
                // The copy goes to data.db.part and is renamed once whole, so a broken copy is redone.
                File part = new File(dbPath + ".part");
                FileOutputStream fos = new FileOutputStream(part);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
                is.close();
                // A failed rename is treated like any copy error, so the method returns null.
                if (!part.renameTo(file)) throw new IOException("rename failed: " + part);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // After a successful copy the method calls itself. The file now exists, so the first
        // branch opens it and the recursion stops after one level.
        return openOrCopyDatabase(context);
    }
}
