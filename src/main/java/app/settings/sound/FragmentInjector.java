package app.settings.sound;

/**
 * The result of generatedComponent() is cast to this type; inject() runs at most once per fragment.
 */
public interface FragmentInjector {
	void inject();
}
