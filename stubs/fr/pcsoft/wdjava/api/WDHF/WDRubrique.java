// Stand-in for the runtime's file item (HFSQL), written from the app's calls.
package fr.pcsoft.wdjava.api.WDHF;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * An item of a file or query record, or a query parameter. Reading gives the value it had when the
 * object was obtained; setValeur writes the record buffer (or sets the parameter).
 */
public class WDRubrique extends WDObjet {
	private final WDFichierHF fichier;
	private final String nom;
	private final boolean parametre;
	private WDObjet valeur;

	WDRubrique(WDFichierHF fichier, String nom, boolean parametre, WDObjet valeur) {
		this.fichier = fichier;
		this.nom = nom;
		this.parametre = parametre;
		this.valeur = valeur;
	}

	/** The item name, lower case. */
	public String getNom() {
		return nom;
	}

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = fichier.ecrire(nom, parametre, v);
	}

	@Override
	public String getString() {
		return valeur.getString();
	}
}
