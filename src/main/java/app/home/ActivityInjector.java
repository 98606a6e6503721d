package app.home;

/**
 * The result of HiltBaseActivity.generatedComponent() is cast to this type, and inject() is called once.
 */
public interface ActivityInjector {
	void inject();
}
