// Stand-in for the runtime framework's structure base class, written from the app's calls.
package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.WDObjet;
import java.lang.reflect.Field;

/** A structure: assigning one to another copies every member, arrays included. */
public abstract class WDStructure extends WDObjet {
	public WDObjet getMembre(String nom) {
		try {
			Field f = getClass().getField("mWD_" + nom);
			f.setAccessible(true);
			return (WDObjet) f.get(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(nom, e);
		}
	}

	@Override
	public String getString() {
		return "";
	}

	@Override
	public void setValeur(WDObjet o) {
		try {
			for (Field f : getClass().getFields()) {
				if (f.getName().startsWith("mWD_")) {
					f.setAccessible(true);
					((WDObjet) f.get(this)).setValeur((WDObjet) f.get(o.getValeur()));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected WDObjet creerVide() {
		try {
			java.lang.reflect.Constructor<? extends WDStructure> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
