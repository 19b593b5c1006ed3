package app.feedback;

import android.content.Context;
import android.widget.Toast;

/** Short notices; the application context is handed in once at the start. */
public final class Toasts {
    public static Context context;

    private Toasts() {
    }

    public static void show(String text, boolean longDuration) {
        if (context != null) {
            Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
