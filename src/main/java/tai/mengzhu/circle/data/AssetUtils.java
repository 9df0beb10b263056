/*
 * Reads a whole asset into a string through the context stored by App. App.onCreate must therefore
 * have run before any call.
 */
package tai.mengzhu.circle.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import tai.mengzhu.circle.App;

public class AssetUtils {

    /**
     * The asset's text, read as UTF-8, or null when it cannot be read.
     */
    public static String readAsset(String name) {
        // try-with-resources closes the stream on both the return and the exception path.
        try (InputStream is = App.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across
            // two 1024-byte reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
