// Stand-in for the runtime framework's repeated-zone attribute, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/** Sets one property of its control for the row being displayed: 1 = value, 73 = visible. */
public class WDAttributZR extends WDObjet {
	public static final int PROPRIETE_VALEUR = 1;
	public static final int PROPRIETE_VISIBLE = 73;
	private String nom = "";
	private WDAbstractChamp champ;
	private int idPropriete = PROPRIETE_VALEUR;
	private String fichierLiaison, rubriqueLiaison;

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void setNom(String n) {
		nom = n;
	}

	public String getNom() {
		return nom;
	}

	public void setChampAssocie(WDAbstractChamp c) {
		champ = c;
	}

	public void setIdPropriete(int id) {
		idPropriete = id;
	}

	public void setLiaisonFichier(String fichier, String rubrique) {
		fichierLiaison = fichier;
		rubriqueLiaison = rubrique;
	}

	public String getFichierLiaison() {
		return fichierLiaison;
	}

	public String getRubriqueLiaison() {
		return rubriqueLiaison;
	}

	/** Sets the property of the associated control for the current row. */
	@Override
	public void setValeur(WDObjet valeur) {
		if (champ == null) {
			return;
		}
		if (idPropriete == PROPRIETE_VISIBLE) {
			champ.setVisible(valeur.getBoolean());
		} else if (idPropriete == PROPRIETE_VALEUR) {
			champ.setValeur(valeur);
		}
	}

	@Override
	public String getString() {
		return "";
	}
}
