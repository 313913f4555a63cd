package com.lorvelia.housekeeper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import apiserver.ApiServer;
import testenv.PhoneMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowViewRootImpl;

/**
 * The start command (README, "Start"): starts the app as a phone's launcher does (the manifest's application, then
 * its MAIN/LAUNCHER activity, each activity that a screen starts after it) with the API stand-in answering from a
 * folder, runs the given steps and writes what is on the screen after the start and after each step.
 * <pre>mvn -o test -Dtest=StartApp -Dstart.data=DIR -Dstart.steps='tap:ID_OR_TEXT;swipe:up;type:ID=TEXT;enter:ID;back' -Dstart.out=DIR -Dstart.wait=SECONDS -Dstart.port=N</pre>
 * Not a test of the suite (its name matches none of surefire's patterns): it runs when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A Chinese phone (locale zh-CN), with a common phone's screen (Robolectric's own is 320x470 dp).
@Config(qualifiers = "zh-rCN-w360dp-h780dp", shadows = {StartApp.Starters.class, StartApp.Frames.class, StartApp.Draws.class})
public class StartApp {
    private static ApiServer server;
    private static File data;
    private final Deque<Screen> screens = new ArrayDeque<>();
    private File out;
    private int shot;

    @BeforeClass
    public static void startServer() throws IOException {
        // Before the application is created, so that its start already talks to the stand-in.
        data = new File(System.getProperty("start.data", "target/start/data"));
        data.mkdirs();
        server = ApiServer.start(data, Integer.getInteger("start.port", 0), System.out);
        server.pointHosts();
        // The chat messages other users sent while the phone's user was away, which the chat server hands on at sign-in.
        System.setProperty("chat.messages", new File(data, "chat/messages.json").getPath());
        // The messages that the live rooms' IM groups hold before the phone's user joins one.
        System.setProperty("im.messages", new File(data, "im/messages.json").getPath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        out = new File(System.getProperty("start.out", "target/start/out"));
        out.mkdirs();
        // The phone's pictures: those of the data folder's media folder.
        PhoneMedia.register(new File(data, "media"));
        // The native runtime keeps its JNI class references (the file descriptor's, the nio buffers') from the first
        // call that needs them, and two of the app's threads making that call at once abort or hang the run: it is made
        // here (a decode through a file descriptor), as a phone's system makes it before any app starts.
        File picture = File.createTempFile("start", ".png");
        try (OutputStream file = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(picture));
        picture.delete();
        Application app = RuntimeEnvironment.getApplication();
        // The phone's camera app, which takes the pictures that screens ask for (take()).
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", launch);
        // A frame comes when the app's clock reaches it, as a phone's display gives one, not at once each time a
        // screen asks for one (a repeating animation would then draw frame after frame without end).
        ShadowChoreographer.setPaused(true);
        open(new IntentForResult(launch, -1), null);
        settle();
        write("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            settle();
            write(step);
        }
    }

    private void run(String step) {
        List<View> roots = roots();
        if (step.equals("back")) {
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("tap:")) {
            // A finger touches the topmost window only.
            View view = find(roots.subList(roots.size() - 1, roots.size()), step.substring(4), true);
            assertNotNull("no view on the top window with id or text " + step.substring(4), view);
            assertTrue("not tappable: " + step, tap(view));
        } else if (step.matches("swipe:(up|down|left|right)")) {
            swipe(roots.get(roots.size() - 1), step.substring(6));
        } else if (step.startsWith("type:") && step.indexOf('=') > 0) {
            String id = step.substring(5, step.indexOf('='));
            View view = find(roots, id, false);
            assertTrue("no text field shown with id " + id, view instanceof TextView);
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("enter:")) {
            View view = find(roots, step.substring(6), false);
            assertTrue("no text field shown with id " + step.substring(6), view instanceof TextView);
            enter((TextView) view);
        } else {
            throw new IllegalArgumentException("unknown step " + step
                    + " (tap:ID_OR_TEXT, swipe:up|down|left|right, type:ID=TEXT, enter:ID, back)");
        }
    }

    /**
     * Touches the screen at the centre of the view's shown part, down then up, through its window's root as a
     * finger's touch comes in: the view's own click, else that of the nearest view under the finger that takes
     * it (a row, a card, a list's item click) runs. False when no view took the touch.
     */
    private static boolean tap(View view) {
        Rect shown = new Rect();
        assertTrue("not on the screen: " + view, view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        boolean taken = root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        return taken;
    }

    /**
     * Drags a finger across the window's largest shown view that scrolls that way (up: to what is below), from a
     * tenth of its shown part from one edge to a tenth from the other, slowly and held still at the end, so that
     * the view scrolls by the finger's way (a pager to the next page) and flings no further.
     */
    private static void swipe(View root, String direction) {
        boolean vertical = direction.equals("up") || direction.equals("down");
        int way = direction.equals("up") || direction.equals("left") ? 1 : -1;
        View scroller = scroller(root, vertical, way, null);
        if (scroller == null) {
            System.out.println("start: nothing on the top window scrolls " + direction);
            return;
        }
        Rect shown = new Rect();
        scroller.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        float dx = vertical ? 0 : way * shown.width() * 0.4f, dy = vertical ? way * shown.height() * 0.4f : 0;
        long down = SystemClock.uptimeMillis();
        List<MotionEvent> moves = new ArrayList<>();
        moves.add(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x + dx, y + dy, 0));
        for (int i = 1; i <= 10; i++) {
            moves.add(MotionEvent.obtain(down, down + 30 * i, MotionEvent.ACTION_MOVE, x + dx - dx * i / 5, y + dy - dy * i / 5, 0));
        }
        moves.add(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_MOVE, x - dx, y - dy, 0));
        moves.add(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, x - dx, y - dy, 0));
        for (MotionEvent move : moves) {
            root.dispatchTouchEvent(move);
            move.recycle();
        }
    }

    /** The largest shown view under view (itself included) that can scroll this way, if larger than largest. */
    private static View scroller(View view, boolean vertical, int way, View largest) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) return largest;
        Rect best = new Rect();
        if ((vertical ? view.canScrollVertically(way) : view.canScrollHorizontally(way))
                && (largest == null || !largest.getGlobalVisibleRect(best)
                || shown.width() * shown.height() >= best.width() * best.height())) {
            largest = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                largest = scroller(((ViewGroup) view).getChildAt(i), vertical, way, largest);
            }
        }
        return largest;
    }

    /**
     * Presses the soft keyboard's action key in a text field: the action that the field gives the keyboard (search,
     * send, done, next, ...), or the enter key where it gives none (a text of many lines).
     */
    private static void enter(TextView field) {
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        int action = keyboard.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_UNSPECIFIED && action != EditorInfo.IME_ACTION_NONE) {
            field.onEditorAction(action);
        } else {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /** Reports the shown screens as the phone's running task, the shown one on top, as ActivityManager tells it. */
    private void reportTask() {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!screens.isEmpty()) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = screens.peekFirst().activity().getComponentName();
            task.baseActivity = screens.peekLast().activity().getComponentName();
            task.numActivities = screens.size();
            tasks.add(task);
        }
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(tasks);
    }

    /** A shown screen, the screen that started it and the request code it asked a result with (-1: none). */
    /** Notes the screen that starts each activity: a result goes back to it, as on a phone. */
    @Implements(Instrumentation.class)
    public static class Starters extends ShadowInstrumentation {
        static final Map<Intent, Activity> STARTERS = new IdentityHashMap<>();

        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            Instrumentation.ActivityResult result = super.execStartActivity(who, contextThread, token, target, intent,
                    requestCode, options);
            IntentForResult logged = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivityForResult();
            if (who instanceof Activity && logged != null) STARTERS.put(logged.intent, (Activity) who);
            return result;
        }
    }

    /**
     * The main thread's queue. A phone's display gives a new screen its first frame (attach and layout) within a frame
     * of its start, long before an answer to its requests comes back: while a new screen waits for that frame, what
     * the other threads hand the main thread (those answers) waits for it too.
     */
    @Implements(MessageQueue.class)
    public static class Frames extends ShadowPausedMessageQueue {
        private static Map<Message, Long> held;

        @Implementation
        @Override
        protected boolean enqueueMessage(Message message, long when) {
            synchronized (Frames.class) {
                if (held != null && Looper.myLooper() != Looper.getMainLooper()
                        && this == Shadow.extract(Looper.getMainLooper().getQueue())) {
                    held.put(message, when);
                    return true;
                }
            }
            return super.enqueueMessage(message, when);
        }

        static synchronized void hold() {
            held = new LinkedHashMap<>();
        }

        /** Hands the main thread, in their order, what the other threads handed it while it was held. */
        static synchronized void release() {
            Map<Message, Long> waiting = held;
            held = null;
            Frames queue = Shadow.extract(Looper.getMainLooper().getQueue());
            waiting.forEach((message, when) -> queue.enqueueMessage(message, Math.max(when, SystemClock.uptimeMillis())));
        }
    }

    /**
     * A window's frame as a phone's display draws it: each traversal that a change asked for (an invalidation) ends,
     * after its pre-draw pass, in the window's drawing, which here no surface takes, so it goes to a bitmap of the
     * window's size. A view not drawn since it last changed passes no invalidation on: without the drawing, the frames
     * after a head's first fold step would run no pre-draw pass (a CoordinatorLayout's list would stay where it was).
     */
    @Implements(ViewRootImpl.class)
    public static class Draws extends ShadowViewRootImpl {
        @Implementation
        @Override
        protected boolean draw(boolean fullRedrawNeeded, Object syncGroup, boolean syncBuffer) {
            View window = realObject.getView();
            Surface surface = org.robolectric.util.ReflectionHelpers.getField(realObject, "mSurface");
            if (!surface.isValid() && window != null && window.getWidth() > 0 && window.getHeight() > 0) {
                Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                StartApp.draw(window, new Canvas(frame));
                frame.recycle();
            }
            return super.draw(fullRedrawNeeded, syncGroup, syncBuffer);
        }
    }

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity starter;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity starter, int requestCode) {
            this.controller = controller;
            this.starter = starter;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Opens an activity from its intent as the system does, over the screen shown; answers a permission request as
     * the phone's user who taps allow.
     */
    private void open(IntentForResult started, Activity starter) throws Exception {
        Intent intent = started.intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && starter != null) {
            allow(starter, intent);
            return;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && starter != null) {
            take(starter, intent);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("start: no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Screen running = running(component);
        if (running != null) {
            renew(running, intent);
            return;
        }
        System.out.println("start: opens " + component.getClassName());
        if (!screens.isEmpty()) screens.peek().controller.pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        // Its first frame comes before what other threads hand the main thread meanwhile (Frames).
        Frames.hold();
        try {
            screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), starter, started.requestCode));
            View decor = screens.peek().activity().getWindow().getDecorView();
            for (int frame = 0; frame < 10 && !decor.isLaidOut(); frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            }
        } finally {
            Frames.release();
        }
        reportTask();
    }

    /**
     * The shown screen that a start of this activity goes to instead of a new one, as the manifest's launch mode makes
     * a phone do: a singleTask or singleInstance screen wherever it stands, a singleTop one when it is on top.
     */
    private Screen running(ComponentName component) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (mode == ActivityInfo.LAUNCH_MULTIPLE) return null;
        for (Screen screen : screens) {
            if (screen.activity().isFinishing()) continue;
            if (screen.activity().getComponentName().equals(component)) return screen;
            if (mode == ActivityInfo.LAUNCH_SINGLE_TOP) return null;
        }
        return null;
    }

    /**
     * Hands a start to the running screen as a phone does: the screens over it finish and it comes back, and it gets
     * the intent (its onNewIntent) before it resumes.
     */
    private void renew(Screen screen, Intent intent) {
        System.out.println("start: hands the start to the running " + screen.activity().getClass().getName());
        if (screen == screens.peek()) {
            screen.controller.pause().newIntent(intent).resume();
            return;
        }
        for (Screen over : screens) {
            if (over == screen) break;
            over.activity().finish();
        }
        close(intent);
    }

    /**
     * The phone's permission dialog, its user tapping allow: the asking screen pauses under the dialog, each
     * permission asked that the manifest declares is granted (a phone refuses the others), and the screen gets the
     * answer (its onRequestPermissionsResult) and resumes.
     */
    private void allow(Activity asker, Intent request) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (names == null) names = new String[0];
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (declared != null && Arrays.asList(declared).contains(names[i])) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        System.out.println("start: allows " + Arrays.toString(names) + " -> " + Arrays.toString(results));
        Screen top = screens.peek();
        top.controller.pause();
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, answer);
        top.controller.resume();
    }

    /**
     * The phone's camera app, its user taking a picture: the data folder's camera picture (the first file in
     * camera/), else one it draws, goes to the address the screen gave (EXTRA_OUTPUT), and the screen gets RESULT_OK.
     */
    private void take(Activity asker, Intent request) throws IOException {
        File[] taken = new File(data, "camera").listFiles(File::isFile);
        byte[] picture;
        if (taken != null && taken.length > 0) {
            Arrays.sort(taken);
            picture = Files.readAllBytes(taken[0].toPath());
        } else {
            Bitmap drawn = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawn);
            canvas.drawColor(0xff4a90d9);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xfff5c542);
            canvas.drawCircle(320, 240, 150, paint);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            drawn.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            picture = jpeg.toByteArray();
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream file = asker.getContentResolver().openOutputStream(output)) {
            file.write(picture);
        }
        System.out.println("start: takes a picture (" + picture.length + " bytes) to " + output);
        Screen top = screens.peek();
        top.controller.pause();
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent());
        top.controller.resume();
    }

    /**
     * Lets the screens run for start.wait seconds (default 30; the launch screen's own timer takes 15), the app's
     * clock with them: started activities open, finished ones close.
     */
    private void settle() throws Exception {
        long last = System.currentTimeMillis();
        long end = last + 1000L * Integer.getInteger("start.wait", 30);
        while (last < end) {
            // The app's clock goes as far as the wall clock went, so its timers (a countdown) run at their pace; at most
            // 100 ms at once, so that a screen that draws each frame (a repeating animation) slower than the frames come
            // still lets the step end when its seconds are up.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - last, 100)));
            last = now;
            // The activities started since, in the order they were started, each over the one before.
            List<IntentForResult> started = new ArrayList<>();
            IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                started.add(0, next);
            }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Activity top = screens.isEmpty() ? null : screens.peek().activity();
            for (IntentForResult intent : started) open(intent, Starters.STARTERS.getOrDefault(intent.intent, top));
            Starters.STARTERS.clear();
            close(null);
            // Answers from the API stand-in come in on the client's own threads.
            Thread.sleep(20);
        }
    }

    /**
     * Closes the finished screens, wherever they stand, as a phone does: with the windows they left open; the screen
     * then on top comes back, and a closed screen that was started for a result hands it to its starter (a plain
     * start asked none). A screen that a start was handed to (renewed) gets that intent when it comes back.
     */
    private void close(Intent renewed) {
        Screen top = screens.peek();
        List<Screen> done = new ArrayList<>();
        for (Screen screen : screens) {
            if (screen.activity().isFinishing()) done.add(screen);
        }
        if (done.isEmpty()) return;
        for (Screen screen : done) {
            screens.remove(screen);
            if (screen == top) screen.controller.pause().stop();
            screen.controller.destroy();
            // The windows it left open (a dialog it did not dismiss) go with it.
            WindowManagerGlobal.getInstance().closeAll(screen.activity().getActivityToken(),
                    screen.activity().getClass().getName(), "Activity");
        }
        reportTask();
        boolean back = !screens.isEmpty() && screens.peek() != top;
        // Its onRestart and onStart (restart() runs both), then the results, then onResume, as on a phone.
        if (back) screens.peek().controller.restart();
        if (back && renewed != null) screens.peek().controller.newIntent(renewed);
        for (Screen screen : done) {
            Activity closed = screen.activity();
            if (screen.requestCode >= 0 && screens.stream().anyMatch(shown -> shown.activity() == screen.starter)) {
                shadowOf(screen.starter).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(),
                        shadowOf(closed).getResultIntent());
            }
        }
        if (back) screens.peek().controller.resume();
    }

    /**
     * The windows shown, bottom to top as a phone's window manager stacks them: each screen's in the screens' order
     * (its activity's window, then the dialogs it opened, each window with the panels over its views just above it),
     * then the windows of no screen (a toast), by window type.
     */
    private List<View> roots() {
        List<View> shown = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) shown.add(root);
        }
        // In the order they were added within a type.
        shown.sort(Comparator.comparingInt(root -> params(root).type));
        List<View> roots = new ArrayList<>();
        Iterator<Screen> bottomUp = screens.descendingIterator();
        while (bottomUp.hasNext()) {
            IBinder token = bottomUp.next().activity().getActivityToken();
            for (View root : shown) {
                if (params(root).token == token) stack(root, shown, roots);
            }
        }
        for (View root : shown) {
            if (!roots.contains(root)) stack(root, shown, roots);
        }
        return roots;
    }

    /** Puts the window on the stack, and over it the panels (a popup) over its views. */
    private static void stack(View root, List<View> shown, List<View> roots) {
        if (roots.contains(root)) return;
        roots.add(root);
        for (View panel : shown) {
            WindowManager.LayoutParams params = params(panel);
            if (params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW && params.token == root.getWindowToken()) {
                stack(panel, shown, roots);
            }
        }
    }

    private static WindowManager.LayoutParams params(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
    }

    /** The topmost shown view with this id name, else with this text; onScreen: only one with a part in the window. */
    private static View find(List<View> roots, String key, boolean onScreen) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? shown(roots.get(i), id, null, onScreen) : null;
            if (view == null) view = shown(roots.get(i), 0, key, onScreen);
            if (view != null) return view;
        }
        return null;
    }

    /** The first shown view with this id, or with this text. */
    private static View shown(View view, int id, String text, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) return null;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id, text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The screen as a PNG (the windows drawn in order, each where its layout parameters place it, as the window manager
     * does: a dialog centred, a popup under its anchor; dimmed behind where it asks for it) and its view tree as text.
     */
    private void write(String label) throws IOException {
        String name = String.format("%02d-%s", shot++, label.replaceAll("[^\\p{L}\\p{N}_]+", "_"));
        List<View> roots = roots();
        StringBuilder tree = new StringBuilder();
        tree.append("screen: ").append(screens.isEmpty() ? "none" : screens.peek().activity().getClass().getName()).append('\n');
        if (!roots.isEmpty()) {
            View base = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            // A picture that fades in starts fading at its first draw, as on a phone's first frame: draw once, let it run.
            for (View root : roots) draw(root, new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View root : roots) {
                int save = canvas.save();
                if (root != base) {
                    WindowManager.LayoutParams params = params(root);
                    if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                    }
                    Rect at = new Rect();
                    Gravity.apply(params.gravity, root.getWidth(), root.getHeight(),
                            new Rect(0, 0, base.getWidth(), base.getHeight()), params.x, params.y, at);
                    canvas.translate(at.left, at.top);
                }
                draw(root, canvas);
                canvas.restoreToCount(save);
                describe(root, 0, tree);
            }
            try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        Files.write(new File(out, name + ".txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("start: wrote " + new File(out, name) + ".png/.txt");
    }

    /**
     * A window drawn as the display's frame at the app's clock shows it: a view's animation at that time (one that has
     * run its time at its end), not at the window's drawing time, which no frame sets here (it stays 0: the first frame).
     */
    private static void draw(View root, Canvas canvas) {
        Object attached = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        if (attached == null) return; // a window closed while the screen ran (a toast that ended) shows nothing
        org.robolectric.util.ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(canvas);
    }

    /**
     * A web view's page: the address it loaded and, as a phone's web view fetches it, the title of the page that the
     * address answers (no web view draws a page here).
     */
    private static void page(WebView view, StringBuilder tree) {
        String url = shadowOf(view).getLastLoadedUrl();
        if (url == null) return;
        tree.append(" url=").append(url);
        if (!url.startsWith("http")) return;
        try {
            // As a web view sends it: the address's other characters (Chinese query values) encoded as UTF-8.
            String sent = url;
            try {
                sent = new URI(url).toASCIIString();
            } catch (URISyntaxException e) {
                // an address that is no URI goes as it is
            }
            HttpURLConnection page = (HttpURLConnection) new URL(sent).openConnection();
            String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(html);
            tree.append(" (").append(page.getContentType()).append(title.find() ? ", title \"" + title.group(1) + "\")" : ")");
        } catch (IOException e) {
            tree.append(" (").append(e).append(')');
        }
    }

    private static void describe(View view, int depth, StringBuilder tree) {
        if (view.getVisibility() == View.GONE) return;
        for (int i = 0; i < depth; i++) tree.append("  ");
        tree.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                tree.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            tree.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view instanceof WebView) page((WebView) view, tree);
        if (view.getVisibility() == View.INVISIBLE) tree.append(" (invisible)");
        tree.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), depth + 1, tree);
            }
        }
    }
}
