package app.injection;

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
        if (idlingResources.isEmpty() || !kotlin.jvm.internal.Intrinsics.areEqual(idlingResources.peek().getName(), uniqueName)) {
            CountingIdlingResource idlingResource = new CountingIdlingResource(uniqueName);
            idlingResources.push(idlingResource);
            IdlingRegistry registry = IdlingRegistry.getInstance();
            IdlingResource[] resources = {idlingResource};
            Log.d("IdlingRegistry", "Registering idling resources: " + Arrays.toString(resources));
            registry.register(resources);
        }
    }

    public final void acquireIdlingResource() {
        // With nothing registered, acquire does nothing; release behaves the same.
        if (!idlingResources.isEmpty()) {
            CountingIdlingResource idlingResource = idlingResources.peek();
            // The resource notes when it goes from idle to busy and logs the count in debug mode.
            idlingResource.increment();
        }
    }

    public final void releaseIdlingResource() {
        try {
            if (!idlingResources.isEmpty()) {
                idlingResources.peek().decrement();
            }
        } catch (Exception e) {
            // If releasing the top resource throws, it is popped and passed to
            // IdlingRegistry.unregister(). Later calls then use the resource below it.
            if (!idlingResources.isEmpty()) {
                CountingIdlingResource idlingResource = idlingResources.pop();
                IdlingRegistry.getInstance().unregister(idlingResource);
            }
        }
    }
}
