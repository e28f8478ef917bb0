/*
 * Runs the whole app under Robolectric with native graphics, so the decor view can be drawn into a
 * real bitmap. The sample dictionary zip is written first, and fetch is pointed at the local
 * TranslateServer through a system property. MainActivity's two background tasks are then awaited
 * in order. Only after that is the screen captured, walked for its text, and its search
 * suggestions listed.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.translate.AppConfig;
import sample.SampleDictionary;
import translate.TranslateServer;

import static org.robolectric.Shadows.shadowOf;

// Starts the app in Robolectric, its host here: puts the sample dictionary where MainActivity looks,
// points translation at the local stand-in, launches MainActivity, lets the dictionary load, writes
// target/main-screen.png and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        SampleDictionary.writeZip(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads"));
        TranslateServer server = new TranslateServer();
        System.setProperty(AppConfig.SERVER_SETTING, server.address());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each get blocks this thread for up to ten seconds waiting on the background result. The
        // idle after it runs the work posted to the main looper, such as onPostExecute, and only
        // then is task waited on.
        activity.unzipTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        activity.task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main-screen.png; it shows:");
        print(root);
        ListAdapter words = activity.autoCompleteTextView.getAdapter();
        StringBuilder list = new StringBuilder();
        // A null adapter leaves the list empty instead of failing. The items are joined with ", ",
        // so two suggestions read as "apple, banana".
        for (int i = 0; words != null && i < words.getCount(); i++) {
            list.append(i == 0 ? "" : ", ").append(words.getItem(i));
        }
        System.out.println("Words the search box suggests: " + list);
        server.stop();
    }

    /**
     * Walks the tree depth-first and prints every visible TextView that has text, or its hint when
     * the text is empty. A view that is not VISIBLE is skipped together with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text.getText() : "(hint) " + text.getHint()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
