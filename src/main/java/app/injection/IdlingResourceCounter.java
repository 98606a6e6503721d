package app.injection;

import android.os.SystemClock;
import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.Arrays;
import java.util.Stack;

public final class IdlingResourceCounter {

    public static IdlingResourceCounter instance;
    public final Stack<CountingIdlingResource> idlingResources = new Stack<>();

    public final void register(Object resource) {
        // The caller's class name becomes the resource name.
        String uniqueName = resource.getClass().getName();
        // A resource is pushed only when the stack is empty or the top resource's name passes this
        // check. Acquire and release only ever touch the top resource.
        if (idlingResources.isEmpty() || ac.f_2.a(idlingResources.peek().a, uniqueName)) {
            CountingIdlingResource idlingResource = new CountingIdlingResource(uniqueName);
            idlingResources.push(idlingResource);
            IdlingRegistry registry = IdlingRegistry.b;
            IdlingResource[] resources = {idlingResource};
            Log.d("IdlingRegistry", "Registering idling resources: " + Arrays.toString(resources));
            registry.a.addAll(Arrays.asList(resources));
        }
    }

    public final void acquireIdlingResource() {
        // With nothing registered, acquire does nothing; release behaves the same.
        if (!idlingResources.isEmpty()) {
            CountingIdlingResource idlingResource = idlingResources.peek();
            // getAndIncrement returns the previous count, so 0 means the resource was idle before
            // this call.
            int count = idlingResource.b.getAndIncrement();
            // Remember when the resource went from idle to busy.
            if (count == 0) {
                idlingResource.d = SystemClock.uptimeMillis();
            }
            if (idlingResource.c) {
                String name = idlingResource.a;
                // Adds one so the log shows the new count, for example 0 becoming 1.
                count++;
                Log.i("CountingIdlingResource", "Resource: " + name + " in-use-count incremented to: " + count);
            }
        }
    }

    public final void releaseIdlingResource() {
        try {
            if (!idlingResources.isEmpty()) {
                idlingResources.peek().a();
            }
        } catch (Exception e) {
            // If releasing the top resource throws, it is popped and passed to
            // IdlingRegistry.b.a(). Later calls then use the resource below it.
            if (!idlingResources.isEmpty()) {
                CountingIdlingResource idlingResource = idlingResources.pop();
                IdlingRegistry.b.a(idlingResource);
            }
        }
    }
}
