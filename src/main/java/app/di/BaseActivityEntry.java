package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public abstract class BaseActivityEntry implements gb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        ActivityRetainedComponentManager.b_2, mb.a_2 {
}
