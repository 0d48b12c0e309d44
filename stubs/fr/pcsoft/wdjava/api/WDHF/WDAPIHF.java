// Stand-in for the runtime's data file functions (HFSQL), on Android's SQLite; written from the app's calls.
package fr.pcsoft.wdjava.api.WDHF;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The data file functions: the analysis' tables in one SQLite database, files and queries by name. */
public final class WDAPIHF {
	private static SQLiteDatabase base;
	private static Context contexteBase;
	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
	private static final Map<Integer, Object[]> positions = new HashMap<>();
	private static Map<String, String> typesColonnes;
	private static int dernierePosition;

	private WDAPIHF() {
	}

	/** Opens (creates) the app's database and creates the analysis' files and keys that are missing. */
	public static synchronized boolean hCreationSiInexistant(WDObjet quoi) {
		SQLiteDatabase db = base();
		for (String instruction : analyse().split(";")) {
			if (!instruction.isBlank()) {
				db.execSQL(instruction.trim());
			}
		}
		typesColonnes = null;
		return true;
	}

	/** The data file or query of that name (any case, no accents); one object per name. */
	public static synchronized WDFichierHF getFichierSansCasseNiAccent(String nom) {
		base();
		String n = normaliser(nom);
		WDFichierHF f = fichiers.get(n);
		if (f == null) {
			String sql = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getRequeteWDR(n);
			f = sql != null ? new WDFichierHF(n, sql, typesColonnes()) : new WDFichierHF(n, base);
			fichiers.put(n, f);
		}
		return f;
	}

	public static WDFichierHF getRequeteSansCasseNiAccent(String nom) {
		return getFichierSansCasseNiAccent(nom);
	}

	/** A key or item name, as the key argument of the read functions. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaine(normaliser(nom));
	}

	public static synchronized boolean hRaz(WDObjet fichier) {
		fichier(fichier).razBuffer();
		return true;
	}

	public static synchronized boolean hAjoute(WDObjet fichier) {
		return fichier(fichier).ajouter();
	}

	public static synchronized boolean hModifie(WDObjet fichier) {
		return fichier(fichier).modifier();
	}

	public static synchronized boolean hSupprime(WDObjet fichier) {
		return fichier(fichier).supprimer();
	}

	public static synchronized boolean hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		return rechercher(fichier(fichier), cle, valeur, true);
	}

	public static synchronized boolean hLitRechercheDernier(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		return rechercher(fichier(fichier), cle, valeur, false);
	}

	private static boolean rechercher(WDFichierHF f, WDObjet cle, WDObjet valeur, boolean premier) {
		List<String> cols = f.colonnesCle(cle);
		return f.lireExtremite(cols, f.valeursCle(cols, valeur), premier);
	}

	public static synchronized boolean hLitPremier(WDObjet fichier, WDObjet cle, int options) {
		WDFichierHF f = fichier(fichier);
		return f.lireExtremite(f.isRequete() ? null : f.colonnesCle(cle), null, true);
	}

	public static synchronized boolean hLitPremier(WDObjet fichier, WDObjet cle) {
		return hLitPremier(fichier, cle, 0);
	}

	public static synchronized boolean hLitPremier(WDObjet fichier) {
		WDFichierHF f = fichier(fichier);
		return f.lireExtremite(f.cle, null, true);
	}

	public static synchronized boolean hLitSuivant(WDObjet fichier) {
		return fichier(fichier).lireVoisin(null, true);
	}

	public static synchronized boolean hLitSuivant(WDObjet fichier, WDObjet cle) {
		WDFichierHF f = fichier(fichier);
		return f.lireVoisin(f.isRequete() ? null : f.colonnesCle(cle), true);
	}

	public static synchronized boolean hLitPrecedent(WDObjet fichier) {
		return fichier(fichier).lireVoisin(null, false);
	}

	public static synchronized boolean hLitPrecedent(WDObjet fichier, WDObjet cle) {
		WDFichierHF f = fichier(fichier);
		return f.lireVoisin(f.isRequete() ? null : f.colonnesCle(cle), false);
	}

	public static synchronized WDBooleen hTrouve(WDObjet fichier) {
		return new WDBooleen(fichier(fichier).trouve);
	}

	public static synchronized WDBooleen hEnDehors(WDObjet fichier) {
		return new WDBooleen(fichier(fichier).enDehors);
	}

	/** Only the records whose key equals the value are read until hDesactiveFiltre. */
	public static synchronized boolean hFiltre(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		WDFichierHF f = fichier(fichier);
		List<String> cols = f.colonnesCle(cle);
		f.filtrer(cols, f.valeursCle(cols, valeur));
		return true;
	}

	public static synchronized boolean hDesactiveFiltre(WDObjet fichier) {
		fichier(fichier).desactiverFiltre();
		return true;
	}

	/** Saves the file's position and record buffer; returns a handle for hRetourPosition. */
	public static synchronized int hSauvePosition(WDObjet fichier) {
		WDFichierHF f = fichier(fichier);
		positions.put(++dernierePosition, new Object[] {f, f.etat()});
		return dernierePosition;
	}

	/** Puts the saved file back on its saved position, with its saved record buffer. */
	public static synchronized boolean hRetourPosition(int position) {
		Object[] p = positions.remove(position);
		if (p == null) {
			return false;
		}
		((WDFichierHF) p[0]).restaurer((Object[]) p[1]);
		return true;
	}

	/** Runs the query with its current parameters; it is then on its first row. */
	public static synchronized boolean hExecuteRequete(WDObjet requete) {
		return fichier(requete).executer();
	}

	/** Fills the window's controls bound to the file (to any source without one) from its current record. */
	public static void fichierVersEcran(WDFenetre fenetre) {
		fenetre.fichierVersEcran(null);
	}

	public static void fichierVersEcran(WDFenetre fenetre, WDObjet fichier) {
		fenetre.fichierVersEcran(fichier(fichier).getNom());
	}

	// ---- helpers ----

	static WDFichierHF fichier(WDObjet o) {
		return o instanceof WDFichierHF ? (WDFichierHF) o : getFichierSansCasseNiAccent(o.getString());
	}

	/** Lower case, without accents. */
	static String normaliser(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
	}

	/** The database of the current application context (reopened, and the files forgotten, when the context changes). */
	static synchronized SQLiteDatabase base() {
		Context c = WDProjet.getContexte();
		if (base == null || c != contexteBase) {
			if (base != null) {
				base.close();
			}
			fichiers.clear();
			positions.clear();
			typesColonnes = null;
			String nom = WDProjet.getInstance() == null || WDProjet.getInstance().getNomAnalyse() == null ? "hf"
					: WDProjet.getInstance().getNomAnalyse();
			base = c.openOrCreateDatabase(nom + ".db", Context.MODE_PRIVATE, null);
			contexteBase = c;
		}
		return base;
	}

	/** The analysis: the raw resource named after it, SQL statements separated by ';'. */
	private static String analyse() {
		Context c = WDProjet.getContexte();
		String nom = WDProjet.getInstance().getNomAnalyse();
		int id = c.getResources().getIdentifier(nom, "raw", WDProjet.getInstance().getPackageRacine());
		if (id == 0) {
			id = c.getResources().getIdentifier(nom, "raw", c.getPackageName());
		}
		if (id == 0) {
			throw new WDException("Analyse introuvable : " + nom);
		}
		try (InputStream in = c.getResources().openRawResource(id)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new WDException("Analyse illisible : " + e.getMessage());
		}
	}

	/** Declared type of every column of every table (lower-case name -> upper-case type). */
	static Map<String, String> typesColonnes() {
		if (typesColonnes == null) {
			typesColonnes = new HashMap<>();
			List<String> tables = new ArrayList<>();
			try (Cursor c = base().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'", null)) {
				while (c.moveToNext()) {
					tables.add(c.getString(0));
				}
			}
			for (String t : tables) {
				try (Cursor c = base().rawQuery("PRAGMA table_info(" + t + ")", null)) {
					while (c.moveToNext()) {
						typesColonnes.put(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(),
								c.getString(c.getColumnIndexOrThrow("type")).toUpperCase());
					}
				}
			}
		}
		return typesColonnes;
	}

	/** Runs a SELECT with typed bound values; the rows as maps of lower-case column names to raw values. */
	static synchronized List<Map<String, Object>> lire(String sql, List<Object> args) {
		SQLiteDatabase.CursorFactory lier = (db, driver, table, requete) -> {
			for (int i = 0; i < args.size(); i++) {
				Object a = args.get(i);
				if (a == null) {
					requete.bindNull(i + 1);
				} else if (a instanceof Long) {
					requete.bindLong(i + 1, (Long) a);
				} else if (a instanceof Double) {
					requete.bindDouble(i + 1, (Double) a);
				} else if (a instanceof byte[]) {
					requete.bindBlob(i + 1, (byte[]) a);
				} else {
					requete.bindString(i + 1, a.toString());
				}
			}
			return new SQLiteCursor(driver, table, requete);
		};
		List<Map<String, Object>> lignes = new ArrayList<>();
		try (Cursor c = base().rawQueryWithFactory(lier, sql, null, null)) {
			while (c.moveToNext()) {
				Map<String, Object> ligne = new HashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++) {
					String col = c.getColumnName(i).toLowerCase();
					switch (c.getType(i)) {
						case Cursor.FIELD_TYPE_NULL -> ligne.put(col, null);
						case Cursor.FIELD_TYPE_INTEGER -> ligne.put(col, c.getLong(i));
						case Cursor.FIELD_TYPE_FLOAT -> ligne.put(col, c.getDouble(i));
						case Cursor.FIELD_TYPE_BLOB -> ligne.put(col, c.getBlob(i));
						default -> ligne.put(col, c.getString(i));
					}
				}
				lignes.add(ligne);
			}
		}
		return lignes;
	}
}
