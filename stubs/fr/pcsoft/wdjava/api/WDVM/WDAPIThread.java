// Stand-in for the runtime framework's thread functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPIThread {
	private static final Map<String, Thread> THREADS = new ConcurrentHashMap<>();

	/** Runs the static procedure "Class.procedure" of the app's wdgen package on a new thread. */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet[] parametres) {
		String[] p = procedure.getString().split("\\.");
		Method methode;
		try {
			Class<?>[] types = new Class<?>[parametres.length];
			Arrays.fill(types, WDObjet.class);
			methode = WDProjet.getClasse(p[0]).getDeclaredMethod(p[1], types);
			methode.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(procedure.getString(), e);
		}
		Thread t = new Thread(() -> {
			try {
				methode.invoke(null, (Object[]) parametres);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}, nom);
		THREADS.put(nom, t);
		t.start();
	}

	/** 0 while the thread runs, 1 once it has ended. */
	public static WDObjet threadEtat(String nom) {
		Thread t = THREADS.get(nom);
		return new WDEntier(t != null && t.isAlive() ? 0 : 1);
	}
}
