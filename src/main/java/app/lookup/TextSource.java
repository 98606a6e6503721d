package app.lookup;

import async.ValueSource;

/**
 * Named source of a single string value.
 */
public interface TextSource
{
	String name();
	
	/**
	 * Hands back a ValueSource that delivers the loaded string.
	 */
	ValueSource<String> loadAsync();
	
	void reset();
}
