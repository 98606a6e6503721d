package app.lookup;

import com.google.android.gms.tasks.Task;

/**
 * Named source of a single string value.
 */
public interface TextSource
{
	String name();
	
	/**
	 * Hands back a Task that delivers the loaded string.
	 */
	Task<String> loadAsync();
	
	void reset();
}
