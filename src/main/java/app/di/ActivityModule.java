package app.di;

/** Activity-retained component; provides the retained lifecycle and the activity component builder. */
public final class ActivityModule extends BaseActivityEntry {
    public final ActivityModule self = this;
    public final AppComponent applicationContextModule;
    /**
     * b() returns whatever this provider yields.
     */
    public qb.a_2<fb.a_2> factoryProvider = nb.a_2.a(new NewInstanceProvider<fb.a_2>());

    public ActivityModule(AppComponent applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public final ControllerBinding a() {
        return new ControllerBinding(applicationContextModule, self);
    }

    @Override
    public final fb.a_2 b() {
        return factoryProvider.get();
    }

    public static final class NewInstanceProvider<T> implements qb.a_2<T> {
        @Override
        public final T get() {
            // Every call creates a new jb.e_2. The unchecked cast fails at the caller if T is not
            // a supertype of it.
            return (T) new jb.e_2();
        }
    }

}
