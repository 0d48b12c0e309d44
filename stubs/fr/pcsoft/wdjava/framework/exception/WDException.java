// Stand-in for the runtime framework's exception, written from the app's calls.
package fr.pcsoft.wdjava.framework.exception;

public class WDException extends RuntimeException {
	public WDException(String message) {
		super(message);
	}
}
