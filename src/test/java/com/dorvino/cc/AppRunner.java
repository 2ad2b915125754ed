package com.dorvino.cc;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.UserInfoCache;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.stubs.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.ExternalResource;
import org.litepal.tablemanager.Connector;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a device would under Robolectric: the replacement server on the port that the app's
 * server_url names, the main looper's clock, and the activities that the app itself starts.
 */
public class AppRunner extends ExternalResource {

    public static final int PORT = 8080;

    /** Rx tasks (server calls and their deliveries to the main thread) that are scheduled and have not run yet. */
    private static final Set<Runnable> PENDING = ConcurrentHashMap.newKeySet();

    private StubServer server;

    @Override
    protected void before() throws Exception {
        server = StubServer.start(PORT);
        PENDING.clear();
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable[] task = new Runnable[1];
            task[0] = () -> {
                try {
                    run.run();
                } finally {
                    PENDING.remove(task[0]);
                }
            };
            PENDING.add(task[0]);
            return task[0];
        });
        freshInstall();
    }

    /**
     * A fresh install for each test: the local database, the user cache, the event bus and the location helper
     * are process-wide (static) and would otherwise keep the users and screens of earlier tests in the sandbox.
     */
    private static void freshInstall() throws Exception {
        SQLiteDatabase db = Connector.getDatabase();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'"
                + " AND name NOT LIKE 'android_%' AND name NOT LIKE 'sqlite_%'", null)) {
            while (c.moveToNext()) {
                db.delete(c.getString(0), null, null);
            }
        }
        UserInfoCache.getInstance().clearUserInfo();
        for (String[] f : new String[][]{{EventBus.class.getName(), "defaultInstance"},
                {"com.dorvino.location.LocationHelper", "mInstance"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Override
    protected void after() {
        RxJavaPlugins.setScheduleHandler(null);
        server.stop();
    }

    /** Stops the replacement server: the app's calls fail as without a network. */
    public void offline() {
        server.stop();
    }

    /** Starts the replacement server again, with a fresh store. */
    public void online() {
        server = StubServer.start(PORT);
    }

    /** Lets the main looper's clock run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds and no server call or delivery is still on its way
     * (server answers arrive on other threads; a late one could change what the condition saw).
     */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(0, condition);
    }

    /** As {@link #waitUntil(BooleanSupplier)}, letting the main looper's clock run by the step each round (animations, frames). */
    public static void waitUntil(long stepMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!PENDING.isEmpty() || !condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(stepMillis);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(stepMillis);
    }

    /** Records the ItemTag events posted on the app's EventBus until closed. */
    public static final class Events {
        private final List<ItemTag> seen = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(ItemTag tag) {
            seen.add(tag);
        }

        /** The last event with the given code, or null. */
        public ItemTag last(int code) {
            ItemTag found = null;
            for (ItemTag t : seen) if (t.getCode() == code) found = t;
            return found;
        }

        public void close() {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The intent of the next activity that the given activity (or the application) started, or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates and shows the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs a user in through the app's own repository, as the login and job screens do, with sex, trade and
     * job filled (status 10B), so that the app starts signed in.
     */
    public static UserInfo signIn(String phone) {
        LoginReq req = new LoginReq();
        req.setPhone(phone);
        req.setCode("1234");
        UserInfo user = UserRepository.getInstance().login(req).getData();
        if (!"10B".equals(user.getStatus())) {
            user.setSex(1);
            user.setTrade("IT");
            user.setJob("Engineer");
            user = UserRepository.getInstance().updateUserInfo(user).getData();
        }
        return user;
    }

    /** Starts the app from its launcher. */
    public static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }
}
