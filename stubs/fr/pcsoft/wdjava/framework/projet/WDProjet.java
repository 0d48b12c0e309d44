// Stand-in for the runtime framework's project class, written from the app's calls.
package fr.pcsoft.wdjava.framework.projet;

import android.content.Context;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Keeps the project's windows, images and queries by name, and the application context. */
public abstract class WDProjet {
	private static WDProjet instance;
	private static Context contexte;
	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();
	private final Map<String, String> requetes = new HashMap<>();
	private String nomAnalyse;

	protected WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	public static Context getContexte() {
		return contexte;
	}

	public static void setContexte(Context c) {
		contexte = c.getApplicationContext();
	}

	/** Creates an instance of a class of the app's wdgen package, named as the generated code names it. */
	public static WDObjet creerInstance(String nomClasse) {
		try {
			java.lang.reflect.Constructor<?> c = getClasse(nomClasse).getDeclaredConstructor();
			c.setAccessible(true);
			return (WDObjet) c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(nomClasse, e);
		}
	}

	public static Class<?> getClasse(String nomClasse) throws ClassNotFoundException {
		return Class.forName(instance.getPackageRacine() + ".wdgen." + nomClasse);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom.toLowerCase(Locale.ROOT), fenetre);
	}

	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom.toLowerCase(Locale.ROOT));
	}

	public void ajouterFichierAssocie(String chemin, int idRessource) {
		fichiersAssocies.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/** The drawable of an image path, in any case; 0 when the path is unknown. */
	public int getIdFichierAssocie(String chemin) {
		Integer id = fichiersAssocies.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	public void ajouterRequeteWDR(String nom, String sql) {
		requetes.put(nom.toLowerCase(Locale.ROOT), sql);
	}

	/** The SQL of a query registered under that name (any case), null if none. */
	public String getRequeteWDR(String nom) {
		return requetes.get(nom.toLowerCase(Locale.ROOT));
	}

	public String getNomAnalyse() {
		return nomAnalyse;
	}

	public void setNomAnalyseProjet(String nom) {
		nomAnalyse = nom;
	}

	public void setLangueProjet(int[] langues, int langueDefaut) {
	}

	public void setModeGestionFichier(boolean mode) {
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation) {
	}

	public void setNomCollectionProcedure(String[] noms) {
	}

	public void initialiserProjet(String nom, String titre, String[] ressources) {
		initProjet();
	}

	public void lancerProjet(String nomFenetre) {
		WDAPIFenetre.ouvreFille(getFenetre(nomFenetre), null);
	}

	public abstract void initProjet();

	public abstract String getVersionApplication();

	public abstract String getNomApplication();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract String getFormatMasqueDate();

	public abstract String getJourSemaine();

	public abstract String getMoisAnnee();
}
