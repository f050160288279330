package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a launcher would: the Application of the manifest, then the
 * activity of its MAIN/LAUNCHER intent. For each screen it prints the view tree (ids, texts, enabled
 * state) and writes a PNG to target/screens/. It then carries out the actions of -Dstart.actions,
 * separated by ';': "tap:&lt;id or text&gt;", "type:&lt;id&gt;=&lt;text&gt;", "back", "wait:&lt;seconds&gt;"
 * (real time, while the main looper runs), "row:&lt;list id&gt;=&lt;position&gt;", "scroll:&lt;list id&gt;=&lt;position&gt;",
 * "menu:&lt;item id or title&gt;"
 * and "login:&lt;email&gt;=&lt;password&gt;" (plays the WebView's part on a sign-in page, see {@link #signIn}).
 * A dialog that is showing takes the taps before its activity.
 * The replacement servers of stubs/server are started first, before the Application is created,
 * and the app's settings point at them (system properties that the app's config reads).
 * Run it with README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;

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
        System.out.println("servers: " + StubServers.startAndConfigure());
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                    open(next);
                    return;
                }
                Activity finished = top().isFinishing() ? top() : null;
                open(next);
                if (finished != null) stack.removeIf(c -> c.get() == finished);
                return;
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) stack.remove(stack.size() - 1).destroy();
    }

    private void act(String action) throws Exception {
        View root = root();
        String[] parts = action.substring(action.indexOf(':') + 1).split("=", 2);
        if (action.equals("back")) {
            top().onBackPressed();
        } else if (action.startsWith("tap:")) {
            View view = find(root, parts[0]);
            if (view == null) throw new IllegalArgumentException("no view " + parts[0]);
            view.performClick();
        } else if (action.startsWith("type:")) {
            View view = find(root, parts[0]);
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + parts[0]);
            ((EditText) view).setText(parts[1]);
        } else if (action.startsWith("wait:")) {
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(parts[0]) * 1000);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
        } else if (action.startsWith("row:")) {
            View list = find(root, parts[0]);
            if (!(list instanceof RecyclerView)) throw new IllegalArgumentException("no list " + parts[0]);
            int position = Integer.parseInt(parts[1]);
            ((RecyclerView) list).scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            if (row == null) throw new IllegalArgumentException("no row " + position + " in " + parts[0]);
            row.itemView.performClick();
        } else if (action.startsWith("scroll:")) {
            View list = find(root, parts[0]);
            if (!(list instanceof RecyclerView)) throw new IllegalArgumentException("no list " + parts[0]);
            ((RecyclerView) list).scrollToPosition(Integer.parseInt(parts[1]));
        } else if (action.startsWith("menu:")) {
            if (!chooseMenuItem(root, parts[0])) throw new IllegalArgumentException("no menu item " + parts[0]);
        } else if (action.startsWith("login:")) {
            View web = find(root, WebView.class);
            if (web == null) throw new IllegalArgumentException("no web view");
            String page = signIn((WebView) web, parts[0], parts[1]);
            if (page != null) System.out.println("== page: " + page);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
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
        String target = URI.create(page.toString()).resolve(location).toString();
        if (!webView.getWebViewClient().shouldOverrideUrlLoading(webView, redirect(target))) webView.loadUrl(target);
        return null;
    }

    private static String attribute(String attributes, String name) {
        Matcher m = Pattern.compile("(?i)\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return m.find() ? m.group(1).replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    /** The request of a main-frame redirect, as a WebView hands it to shouldOverrideUrlLoading. */
    private static WebResourceRequest redirect(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The view a user can tap: one on the screen first (a pager's other pages hold the same ids), else any. */
    private static View find(View view, String key) {
        View onScreen = find(view, key, true);
        return onScreen != null ? onScreen : find(view, key, false);
    }

    private static View find(View view, String key, boolean onScreen) {
        if (onScreen && !centredOnScreen(view)) return null;
        if (key.equals(idName(view))) return view;
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (target != null && !target.isClickable() && target.getParent() instanceof View) {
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
        if (!view.isEnabled()) line.append(" (disabled)");
        line.append(" [" + view.getWidth() + "x" + view.getHeight() + "]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
