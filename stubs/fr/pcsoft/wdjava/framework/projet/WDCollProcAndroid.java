// Stand-in for the runtime framework's base of a procedure collection, written from the app's calls.
package fr.pcsoft.wdjava.framework.projet;

import java.util.ArrayDeque;

/** Keeps, on each thread, the stack of global procedures running. */
public class WDCollProcAndroid {
	private static final ThreadLocal<ArrayDeque<String>> PROCEDURES = ThreadLocal.withInitial(ArrayDeque::new);

	protected static void initExecProcGlobale(String nom) {
		PROCEDURES.get().push(nom);
	}

	protected static void finExecProcGlobale() {
		PROCEDURES.get().pop();
	}
}
