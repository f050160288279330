package start;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a launcher would: the Application of the manifest, then the
 * activity of its MAIN/LAUNCHER intent. For each screen it prints the view tree (ids, texts, enabled
 * state, and the text of a toast shown since) and writes a PNG to target/screens/. It then carries out the actions of -Dstart.actions,
 * separated by ';': "tap:&lt;id or text&gt;" (a click, or a touch where the view takes only touches; Compose nodes by text), "type:&lt;id&gt;=&lt;text&gt;", "back", "wait:&lt;seconds&gt;"
 * (real time, while the main looper runs), "row:&lt;list id&gt;=&lt;position&gt;", "hold:&lt;list id&gt;=&lt;position&gt;" (a long press on the row), "scroll:&lt;list id&gt;=&lt;position&gt;", "tab:&lt;tabs id&gt;=&lt;position&gt;", "menu:&lt;item id or title&gt;"
 * "network:off" or "network:on" (the device loses or regains its network), "permissions:allow" or "permissions:deny" (answers the top activity's permission request, as the host's
 * dialog does), "login:&lt;email&gt;=&lt;password&gt;" (plays the WebView's part on a sign-in page, see {@link #signIn}),
 * "link:&lt;url&gt;" (a link followed on the web page shown), "push:&lt;JSON of the message's data&gt;" (a push message, see {@link #push}), "tapnotification" (taps the
 * newest system notification), "open:&lt;uri&gt;" (a link opened from outside the app),
 * "change:&lt;id&gt;.&lt;field&gt;=&lt;value&gt;" (the replacement server's data changes and is pushed to its watchers)
 * and "as:&lt;email&gt;=&lt;password&gt;=&lt;chat GraphQL document&gt;" (another user's device, see {@link #asUser}).
 * Intents to other apps are printed; a picture picker's and a camera app's requests are answered with -Ddravono.camera.image.
 * A dialog that is showing takes the taps before its activity; a rating bar is touched, not clicked.
 * A toast or a download request that the app makes is printed once, after the screen that shows it.
 * The replacement servers of stubs/server are started first, before the Application is created,
 * and the app's settings point at them (system properties that the app's config reads).
 * Run it with README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi") // a phone's density (2 px a dp): a screen that works at its views' pixel size (the card crop) gets a phone's pixels
public class AppStart {
    private static StubServers servers;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;
    private final java.util.Set<Object> reported = new java.util.HashSet<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        stubs.server.DeviceStandIn.start(app);
        // Frames come at the display's pace, as on a device: without this, Robolectric runs each frame
        // that an endless animation asks for at once, and the looper never idles.
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        if (info == null) throw new IllegalStateException("no launcher activity in the manifest");
        launcher.setClassName(app, info.activityInfo.name);
        open(launcher);
        String actions = System.getProperty("start.actions", "");
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            System.out.println("== action: " + action);
            act(action);
            settle();
            show();
        }
    }

    /** Runs before Robolectric creates the Application, so that the app's config reads the servers' addresses. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
        servers.hosts().forEach((host, url) -> System.setProperty("dravono.host." + host, url));
        System.out.println("servers: " + servers.urls());
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // As on a device, the activity below pauses before the new one starts and stops once it shows.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null) below.stop();
        stack.add(controller);
        settle();
        show();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper on, and opens whatever activity the current one started. */
    private void settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            } catch (NullPointerException e) {
                // A night-mode change recreates the activities from a posted task, where Robolectric asks
                // for the new window's root before the paced frame that attaches it has come: that frame
                // comes with the next idle; the new activity is already resumed and shown.
                if (java.util.Arrays.stream(e.getStackTrace()).noneMatch(f -> f.getMethodName().equals("recreate"))) throw e;
            }
            Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("== to another app: " + next.getAction() + " " + next.getDataString() + " " + next.getExtras());
                pick(next);
            }
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) end(stack.remove(stack.size() - 1));
                    open(next);
                    return;
                }
                Activity finished = !stack.isEmpty() && top().isFinishing() ? top() : null;
                open(next);
                // A finished activity is destroyed as it leaves (night-mode changes recreate only live ones).
                if (finished != null) stack.removeIf(c -> {
                    if (c.get() != finished) return false;
                    end(c);
                    return true;
                });
                return;
            }
            // A dialog that is showing is shown at once: one that closes itself after a while (an
            // advertisement) would be gone unseen after the ten seconds of this loop.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) break;
        }
        boolean ended = false, answered = false;
        while (!stack.isEmpty() && top().isFinishing()) {
            Activity done = stack.get(stack.size() - 1).get();
            end(stack.remove(stack.size() - 1));
            ended = true;
            if (!stack.isEmpty()) answered |= answer(top(), done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        // The activity that comes back to the top starts and resumes again.
        if (ended && !stack.isEmpty() && !state(stack.get(stack.size() - 1)).isAtLeast(Lifecycle.State.STARTED)) {
            stack.get(stack.size() - 1).restart().resume();
        }
        if (answered) settle();
    }

    /** Hands an activity's result to the one that started it for a result, as the system does; false when it did not. */
    private static boolean answer(Activity caller, Intent request, int resultCode, Intent data) {
        try {
            shadowOf(caller).receiveResult(request, resultCode, data);
        } catch (RuntimeException notStartedForResult) {
            return false;
        }
        System.out.println("== result: " + resultCode + " " + (data == null ? "" : data + " " + data.getExtras()));
        return true;
    }

    /**
     * A picture picker's part (the device's gallery): picks the picture of -Ddravono.camera.image; and a camera
     * app's part: a capture request (ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT) gets that picture written to its output.
     */
    private void pick(Intent request) {
        String picture = System.getProperty("dravono.camera.image");
        if (Intent.ACTION_GET_CONTENT.equals(request.getAction()) && picture != null && !stack.isEmpty()) {
            answer(top(), request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture).getAbsoluteFile())));
        }
        Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) && output != null && picture != null && !stack.isEmpty()) {
            try (java.io.OutputStream out = top().getContentResolver().openOutputStream(output)) {
                java.nio.file.Files.copy(new File(picture).toPath(), out);
            } catch (IOException e) {
                throw new IllegalStateException("the camera could not write " + output, e);
            }
            answer(top(), request, Activity.RESULT_OK, new Intent());
        }
    }

    /** An activity's lifecycle state; a plain Activity (no LifecycleOwner, e.g. the crop screen) by the stage the instrumentation saw. */
    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        if (controller.get() instanceof LifecycleOwner) return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
        switch (androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get())) {
            case RESUMED: return Lifecycle.State.RESUMED;
            case STARTED: case PAUSED: return Lifecycle.State.STARTED;
            case DESTROYED: return Lifecycle.State.DESTROYED;
            case PRE_ON_CREATE: return Lifecycle.State.INITIALIZED;
            default: return Lifecycle.State.CREATED;
        }
    }

    /** Pauses, stops and destroys an activity, each step that it has not gone through yet. */
    private static void end(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller);
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
        controller.destroy();
    }

    private void act(String action) throws Exception {
        View root = stack.isEmpty() ? null : root();
        String[] parts = action.substring(action.indexOf(':') + 1).split("=", 2);
        if (action.equals("back")) {
            top().onBackPressed();
        } else if (action.startsWith("tap:")) {
            View view = find(root, parts[0]);
            if (view != null && !view.isEnabled()) System.out.println("== not enabled: " + parts[0]);
            else if (view != null && view.getParent() instanceof AdapterView) { // an item of a list (a dialog's choices)
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            else if (view != null && (view instanceof AbsSeekBar || !view.isClickable() && !view.hasOnClickListeners())) touch(view);
            else if (view != null) view.performClick();
            else if (!tapCompose(root, parts[0])) throw new IllegalArgumentException("no view " + parts[0]);
        } else if (action.startsWith("type:")) {
            View view = find(root, parts[0]);
            if (view != null && !(view instanceof EditText)) view = find(view, EditText.class);
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + parts[0]);
            ((EditText) view).setText(parts[1]);
        } else if (action.startsWith("wait:")) {
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(parts[0]) * 1000);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // As on a device, an activity started meanwhile opens at once: the one below pauses and stops
                // (a scanner stops filming) instead of going on to start it again until the wait is over.
                if (!stack.isEmpty() && (shadowOf(top()).peekNextStartedActivity() != null
                        || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) settle();
                Thread.sleep(50);
            }
        } else if (action.startsWith("row:") || action.startsWith("hold:")) {
            View list = find(root, parts[0]);
            if (!(list instanceof RecyclerView) && !(list instanceof android.widget.AbsListView)) throw new IllegalArgumentException("no list " + parts[0]);
            int position = Integer.parseInt(parts[1]);
            if (list instanceof android.widget.AbsListView) {
                // A plain list (a dialog's items).
                android.widget.AbsListView items = (android.widget.AbsListView) list;
                items.performItemClick(items.getChildAt(position - items.getFirstVisiblePosition()), position, items.getItemIdAtPosition(position));
                return;
            }
            ((RecyclerView) list).scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            if (row == null) throw new IllegalArgumentException("no row " + position + " in " + parts[0]);
            if (action.startsWith("row:")) row.itemView.performClick();
            else if (longClickable(row.itemView) != null) longClickable(row.itemView).performLongClick();
            else row.itemView.performLongClick();
        } else if (action.startsWith("scroll:")) {
            View list = find(root, parts[0]);
            if (!(list instanceof RecyclerView)) throw new IllegalArgumentException("no list " + parts[0]);
            ((RecyclerView) list).scrollToPosition(Integer.parseInt(parts[1]));
        } else if (action.startsWith("tab:")) {
            View tabs = find(root, parts[0]);
            if (!(tabs instanceof TabLayout)) throw new IllegalArgumentException("no tabs " + parts[0]);
            ((TabLayout) tabs).getTabAt(Integer.parseInt(parts[1])).view.performClick();
        } else if (action.startsWith("menu:")) {
            if (!chooseMenuItem(root, parts[0])) throw new IllegalArgumentException("no menu item " + parts[0]);
        } else if (action.startsWith("network:")) {
            if (parts[0].equals("off")) stubs.server.DeviceStandIn.offline(RuntimeEnvironment.getApplication());
            else stubs.server.DeviceStandIn.online(RuntimeEnvironment.getApplication());
        } else if (action.startsWith("permissions:")) {
            answerPermissions(parts[0].equals("allow"));
        } else if (action.startsWith("push:")) {
            push(new org.json.JSONObject(action.substring(5)));
        } else if (action.equals("tapnotification")) {
            // The newest notification of the shade; tapped, an auto-cancel one goes away.
            StatusBarNotification newest = null;
            for (StatusBarNotification n : notificationManager().getActiveNotifications()) {
                if (newest == null || n.getPostTime() >= newest.getPostTime()) newest = n;
            }
            if (newest == null) throw new IllegalArgumentException("no notification");
            newest.getNotification().contentIntent.send();
            if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) notificationManager().cancel(newest.getTag(), newest.getId());
        } else if (action.startsWith("open:")) {
            // A link opened from outside (a browser, a mail): the system resolves it to the app's activity.
            Application app = RuntimeEnvironment.getApplication();
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(action.substring(5))).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
            if (info == null) throw new IllegalArgumentException("no activity for " + view.getData());
            app.startActivity(view.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (action.startsWith("change:")) {
            // The platform's other side (an organiser's edit): the replacement server changes a record
            // of its data, "change:<id>.<field>=<value>", and pushes the change to its watchers.
            String id = parts[0].substring(0, parts[0].indexOf('.'));
            Map<String, Object> record = servers.store.get(id);
            record.put(parts[0].substring(id.length() + 1), parts[1]);
            servers.store.kinds.forEach((kind, records) -> { if (records.contains(record)) servers.store.changed(kind, record); });
        } else if (action.startsWith("as:")) {
            String[] as = action.substring(3).split("=", 3);
            System.out.println("== answer: " + asUser(as[0], as[1], as[2]));
        } else if (action.startsWith("login:")) {
            View web = find(root, WebView.class);
            if (web == null) throw new IllegalArgumentException("no web view");
            String page = signIn((WebView) web, parts[0], parts[1]);
            if (page != null) System.out.println("== page: " + page);
        } else if (action.startsWith("link:")) {
            View web = find(root, WebView.class);
            if (web == null) throw new IllegalArgumentException("no web view");
            follow((WebView) web, action.substring(5), false);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** Hands the push to the app (see {@link #push(Map)}), then prints the system notifications and the screen, banner included. */
    private void push(org.json.JSONObject json) throws Exception {
        Map<String, String> data = new java.util.LinkedHashMap<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, json.getString(key));
        }
        push(data);
        for (int i = 0; i < 20; i++) { // the icon loads, the banner slides in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        for (StatusBarNotification posted : notificationManager().getActiveNotifications()) {
            Notification n = posted.getNotification();
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("== notification: channel " + n.getChannelId() + ", \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\", \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"" + (n.getLargeIcon() != null ? ", large icon" : "")
                    + ", on tap " + open.getAction() + " " + open.getData() + " -> " + open.getComponent().getClassName());
        }
        if (!stack.isEmpty()) show();
    }

    /**
     * The messaging host's part: hands a data message to the app's messaging service (the manifest's
     * MESSAGING_EVENT service) as FCM delivers one, an intent whose extras are the message's data,
     * handled on a worker thread as the service handles each intent.
     */
    public static void push(Map<String, String> data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        data.forEach(message::putExtra);
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type, message).create().get();
        Thread worker = new Thread(() -> service.handleIntent(message));
        worker.start();
        worker.join();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The host's permission dialog, answered "allow" or "deny" for all that the top activity asked:
     * the activity pauses while the dialog shows and gets the answer before it resumes.
     */
    private void answerPermissions(boolean allow) {
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        if (request == null) throw new IllegalArgumentException("no permission request");
        controller.pause();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Through the activity's result dispatch, as the host answers, which also ends the pending request.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(controller.get()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        controller.resume();
    }

    /**
     * A finger's tap in the middle of a view that answers touches, not clicks (a rating bar, the rate dialog's buttons);
     * as in a window, a view that does not take the touch leaves it to the view around it (a fab menu's row).
     */
    public static void touch(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            boolean taken = view.dispatchTouchEvent(event);
            event.recycle();
            while (action == MotionEvent.ACTION_DOWN && !taken && view.getParent() instanceof View) {
                View parent = (View) view.getParent();
                x += view.getLeft() - parent.getScrollX();
                y += view.getTop() - parent.getScrollY();
                view = parent;
                event = MotionEvent.obtain(0, 0, action, x, y, 0);
                taken = view.onTouchEvent(event);
                event.recycle();
            }
        }
    }

    /** The window that takes taps: a dialog that is showing, else the top activity's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Chooses the item of a toolbar's menu (the action bar's too) by its id name or title. */
    private static boolean chooseMenuItem(View view, String key) {
        if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (key.equals(idName(view, item.getItemId())) || key.contentEquals(String.valueOf(item.getTitle()))) {
                    return menu.performIdentifierAction(item.getItemId(), 0);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (chooseMenuItem(group.getChildAt(i), key)) return true;
        }
        return false;
    }

    /**
     * The WebView host's part in signing in, since Robolectric's WebView loads nothing: loads the page
     * that the web view was asked for, submits its form with the e-mail and password, as a user does,
     * and hands a redirect to the web view's own WebViewClient (loading it when the client leaves it to
     * the web view). Returns the page's text when the answer is a page (a wrong password), else null.
     */
    public static String signIn(WebView webView, String email, String password) throws IOException {
        URL page = new URL(shadowOf(webView).getLastLoadedUrl());
        String html = new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher form = Pattern.compile("(?is)<form([^>]*)>(.*?)</form>").matcher(html);
        if (!form.find()) throw new IllegalStateException("no form on " + page);
        StringBuilder body = new StringBuilder();
        Matcher input = Pattern.compile("(?is)<input([^>]*)>").matcher(form.group(2));
        while (input.find()) {
            String name = attribute(input.group(1), "name"), type = attribute(input.group(1), "type");
            String value = "email".equals(type) ? email : "password".equals(type) ? password : attribute(input.group(1), "value");
            if (name == null) continue;
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
        }
        String action = attribute(form.group(1), "action");
        HttpURLConnection post = (HttpURLConnection) (action == null ? page : new URL(page, action)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String location = post.getHeaderField("Location");
        if (location == null) {
            byte[] answer = (post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream()).readAllBytes();
            return new String(answer, StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
        follow(webView, URI.create(page.toString()).resolve(location).toString(), true);
        return null;
    }

    /**
     * Another seed user's part, on a device of their own: signs in at the replacement server's sign-in page
     * with the e-mail and password and posts the document to the chat GraphQL API with the token it gave.
     * Returns the server's answer.
     */
    private static String asUser(String email, String password, String document) throws IOException {
        HttpURLConnection login = (HttpURLConnection) new URL(servers.urls().get("login")).openConnection();
        login.setInstanceFollowRedirects(false);
        login.setDoOutput(true);
        login.getOutputStream().write(("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password="
                + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        Matcher token = Pattern.compile("access_token=([^&]+)").matcher(String.valueOf(login.getHeaderField("Location")));
        if (!token.find()) return "sign-in refused for " + email;
        HttpURLConnection post = (HttpURLConnection) new URL(servers.urls().get("chatGraphQl")).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + token.group(1));
        post.getOutputStream().write(new com.google.gson.Gson().toJson(Map.of("query", document)).getBytes(StandardCharsets.UTF_8));
        return new String((post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Hands a URL to the web view's own WebViewClient, as a redirect or a link the user follows, and loads it when the client leaves it to the web view. */
    public static void follow(WebView webView, String url, boolean redirect) {
        if (webView.getWebViewClient().shouldOverrideUrlLoading(webView, request(url, redirect))) return;
        // The browser's part for a link followed: the page left stays in the history, so back returns to it.
        String from = webView.getUrl();
        if (!redirect && from != null && webView.copyBackForwardList().getSize() == 0) shadowOf(webView).pushEntryToHistory(from);
        webView.loadUrl(url);
        if (!redirect) shadowOf(webView).pushEntryToHistory(url);
    }

    private static String attribute(String attributes, String name) {
        Matcher m = Pattern.compile("(?i)\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return m.find() ? m.group(1).replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    /** The request of a main-frame redirect or followed link, as a WebView hands it to shouldOverrideUrlLoading. */
    private static WebResourceRequest request(String url, boolean redirect) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return !redirect; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The view a user can tap: one shown on the screen first (a pager's other pages and a fab menu's hidden items hold the same ids), else any. */
    private static View find(View view, String key) {
        View onScreen = find(view, key, true);
        return onScreen != null ? onScreen : find(view, key, false);
    }

    private static View find(View view, String key, boolean onScreen) {
        if (onScreen && !centredOnScreen(view)) return null;
        if (key.equals(idName(view)) && (!onScreen || view.isShown())) return view;
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (target != null && !target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target == null ? view : target;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of a row that takes long presses, or null. */
    private static View longClickable(View view) {
        if (view.isLongClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = longClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean centredOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        return x >= 0 && y >= 0 && x < view.getRootView().getWidth() && y < view.getRootView().getHeight();
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        return idName(view, view.getId());
    }

    private static String idName(View view, int id) {
        if (id == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("== no screen left");
            return;
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getName());
        print(root, "  ");
        if (root() != root) {
            System.out.println("== dialog:");
            print(root(), "  ");
        }
        if (ShadowToast.getLatestToast() != null && reported.add(ShadowToast.getLatestToast())) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(DownloadManager.class));
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null && reported.add(request)) System.out.println("== download: " + shadowOf(request).getUri());
        }
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("== picture: " + file);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) line.append(" #").append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) line.append(" <").append(((WebView) view).getUrl()).append('>');
        if (!view.isEnabled()) line.append(" (disabled)");
        line.append(" [" + view.getWidth() + "x" + view.getHeight() + "]");
        System.out.println(line);
        if (view instanceof ViewRootForTest) print(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), indent + "  ");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** Compose content, as its semantics tell it: texts, switch and selection states, what takes a tap. */
    private static void print(SemanticsNode node, String indent) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        String text = text(config);
        if (!text.isEmpty()) line.append(" \"").append(text).append('"');
        if (config.contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            line.append(" [").append(config.get(SemanticsProperties.INSTANCE.getToggleableState())).append(']');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getSelected()) && config.get(SemanticsProperties.INSTANCE.getSelected())) {
            line.append(" [selected]");
        }
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) line.append(" (tap)");
        if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) line.append(" (disabled)");
        if (line.length() > 0) System.out.println(indent + "compose" + line);
        for (SemanticsNode child : node.getChildren()) print(child, line.length() > 0 ? indent + "  " : indent);
    }

    private static String text(SemanticsConfiguration config) {
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) return "";
        StringBuilder text = new StringBuilder();
        for (Object part : config.get(SemanticsProperties.INSTANCE.getText())) text.append(text.length() == 0 ? "" : " ").append(part);
        return text.toString();
    }

    /** Taps the Compose node that reads the text (a row with its label and switch is one node). */
    public static boolean tapCompose(View view, String key) {
        if (view instanceof ViewRootForTest && view.isShown()) {
            SemanticsNode node = findCompose(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), key);
            if (node != null) {
                AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                // A disabled element takes no tap, as on a device.
                if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapCompose(((ViewGroup) view).getChildAt(i), key)) return true;
        }
        return false;
    }

    private static SemanticsNode findCompose(SemanticsNode node, String key) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && (" " + text(config) + " ").contains(" " + key + " ")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findCompose(child, key);
            if (found != null) return found;
        }
        return null;
    }
}
