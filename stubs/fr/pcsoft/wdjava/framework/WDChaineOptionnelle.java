// Stand-in for the runtime framework's optional string part ("[/]"), written from the app's calls.
package fr.pcsoft.wdjava.framework;

/** Added by opPlus only when the left side does not already end with it. */
public class WDChaineOptionnelle extends WDChaine {
	public WDChaineOptionnelle(String valeur) {
		super(valeur);
	}
}
