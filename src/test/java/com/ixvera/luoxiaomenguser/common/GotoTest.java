/*
 * Calls each public static method of Goto by reflection with made-up arguments, using a set-up
 * MainActivity as the host. It then takes the intent the host started and builds and sets up the
 * target screen from it. Failures are collected by method name instead of stopping at the first
 * one, and the final comparison with an empty list shows every failing method at once. goRegister
 * is skipped by name.
 */
package com.ixvera.luoxiaomenguser.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Every Goto method starts a screen that opens from the intent it builds. */
public class GotoTest extends StubServerTest {

    @Test
    public void everyScreenOpensFromItsGotoIntent() throws Exception {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (Method method : Goto.class.getDeclaredMethods()) {
            if (!Modifier.isPublic(method.getModifiers()) || method.getName().equals("goRegister")) continue;
            Object[] args = new Object[method.getParameterCount()];
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < args.length; i++) args[i] = argument(types[i], host);
            // The fourth and fifth parameters of toWebViewUpload are resource ids, which the
            // generic int 1 would not resolve, so a real colour and a real drawable are passed
            // instead.
            if (method.getName().equals("toWebViewUpload")) {
                args[3] = R.color.white;
                args[4] = R.mipmap.ic_back_black;
            }
            try {
                method.invoke(null, args);
                // getNextStartedActivity also removes the intent, so each method sees only the
                // intent it started.
                Intent intent = shadowOf(host).getNextStartedActivity();
                assertNotNull(method.getName(), intent);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildActivity(target, intent).setup();
                opened++;
            } catch (Throwable e) {
                // invoke wraps the method's own exception in an InvocationTargetException, so the
                // cause is reported when there is one.
                failed.add(method.getName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertEquals(new ArrayList<String>(), failed);
        System.out.println("Goto screens opened: " + opened);
    }

    private static Object argument(Class<?> type, Activity host) throws Exception {
        // Builds a default for each parameter type: 1, false, "1", the host for Activity or any
        // supertype such as Context, and an empty list or bundle. Any other type is built through
        // its declared no-argument constructor. This runs outside the try, so if that constructor
        // fails, the whole test stops.
        if (type == int.class) return 1;
        if (type == boolean.class) return false;
        if (type == String.class) return "1";
        if (type.isAssignableFrom(Activity.class)) return host;
        if (type == List.class) return new ArrayList<>();
        if (type == Bundle.class) return new Bundle();
        return type.getDeclaredConstructor().newInstance();
    }
}
