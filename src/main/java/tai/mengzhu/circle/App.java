package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is kept for the classes that read assets and the database.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
