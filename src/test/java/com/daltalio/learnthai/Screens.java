package com.daltalio.learnthai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The app's start as a user gets it here: the launcher activity under Robolectric, its screen saved
 * as target/screenshots/start.png. Also the pumping and saving helpers the other tests use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Screens {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screens.class);
        // Runs only this class's tests outside a build tool and prints where the screenshot went.
        System.out.println(result.wasSuccessful() ? "Screen saved: " + new File("target/screenshots/start.png").getAbsolutePath()
                : "Start failed: " + result.getFailures());
        // A non-zero exit code tells a calling script that the start test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity a = launch();
        // The screenshot must show the loaded list, not the splash, so wait for both conditions.
        waitFor(() -> a.findViewById(com.daltalio.learnalphabet.R.id.splash).getVisibility() == View.GONE
                && ((RecyclerView) a.findViewById(com.daltalio.learnalphabet.R.id.items_list)).getChildCount() > 0);
        save(a.getWindow().getDecorView(), "start");
    }

    /** Starts the launcher activity through the intent the system would send. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class comes from the manifest's launcher entry rather than being named
        // here. setup() takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** Drops the process-wide database singletons as a new process would, keeping the files. */
    public static void freshProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{AppDatabase.class, DataRepository.class}) {
            // Each class must declare a static field named sInstance, or this throws
            // NoSuchFieldException.
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Room's LiveData queries run on other threads: pumps the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Give up after 10 seconds, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idle() runs tasks already posted to the main thread, and the sleep gives background
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Pumps the main looper for half a second, for checks that nothing more happens. */
    public static void settle() throws InterruptedException {
        // 50 rounds of 10 ms, about half a second plus the time the tasks take.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A write to the app's database from outside the screens; Room tells those watching the table. */
    public static void write(String sql, Object... args) {
        AppDatabase db = ((LearnAlphabet) RuntimeEnvironment.getApplication()).getDatabase();
        db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
        // Room does not see a raw execSQL write, so this makes it recheck the tables. Observers
        // are updated only once the looper is pumped.
        db.getInvalidationTracker().refreshVersionsAsync();
    }

    public static File save(View root, String name) throws Exception {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File("target/screenshots", name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
