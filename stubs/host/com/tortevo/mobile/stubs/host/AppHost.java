/*
 * Each launcher screen gets at least 200 and at most 1500 rounds of main-looper idling with 10 ms
 * sleeps, and stops after 200 once its name view has text or is absent. Printing walks shown views
 * depth first and skips hidden subtrees and empty texts. The server stops even when a launch
 * throws.
 */
package com.tortevo.mobile.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.core.settings.Settings;
import com.tortevo.mobile.stubs.server.AccountServer;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for a device: Robolectric hosts the app here. Starts the stand-in account server, points the app's settings
 * at it, starts each launcher activity in the manifest's order and prints the texts its screen shows. Run with:
 * mvn -B -Prun test
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        AccountServer server = new AccountServer(0, AppHost.class.getResourceAsStream("/account.json"));
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences(Settings.FILE, Context.MODE_PRIVATE).edit()
                    .putString(Settings.BASE_URL, server.baseUrl()).commit();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            Set<String> launchers = new HashSet<>();
            for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) launchers.add(info.activityInfo.name);
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (!launchers.contains(info.name)) continue;
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                TextView name = activity.findViewById(com.tortevo.mobile.my_account2.R.id.name);
                for (int i = 0; i < 1500 && ((name != null && name.getText().length() == 0) || i < 200); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                System.out.println("Launcher screen: " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
