// Stand-in for the runtime's data file / query (HFSQL), on Android's SQLite; written from the app's calls.
package fr.pcsoft.wdjava.api.WDHF;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDSerie;
import fr.pcsoft.wdjava.framework.exception.WDException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A data file (an SQLite table) or a query, with its record buffer and position. */
public class WDFichierHF extends WDObjet {
	private static final Pattern PARAMETRE = Pattern.compile("\\{(\\w+)#\\d+\\}");
	private static final Pattern COMPARAISON = Pattern.compile("(\\w+)\\s*(?:=|<>|!=|<=|>=|<|>)\\s*\\{(\\w+)#\\d+\\}");

	private final String nom;
	private final String table; // null for a query
	private final String idAuto; // a file's auto id column
	private final String sql; // a query's SQL, parameters replaced by '?'
	private final List<String> ordreParametres = new ArrayList<>();
	private final Map<String, String> typesParametres = new HashMap<>();
	private final Map<String, WDObjet> parametres = new HashMap<>();
	private boolean parametresModifies = true;
	/** Column (lower case) -> declared type (upper case). */
	private final Map<String, String> colonnes = new LinkedHashMap<>();

	// State: record buffer and position.
	Map<String, WDObjet> buffer = new HashMap<>();
	Map<String, Object> position; // a file: the raw values of the current record
	List<String> cle; // columns of the last key used
	Object[] recherche; // the searched values, null when not searching
	boolean trouve, enDehors = true;
	List<Map<String, Object>> lignes = new ArrayList<>(); // rows of the last lireSource / execution
	int ligne = -1;
	private boolean execute;
	private List<String> filtreCle;
	private Object[] filtreValeurs;

	/** A file: the table's columns come from the database. */
	WDFichierHF(String nom, SQLiteDatabase base) {
		this.nom = nom;
		this.table = nom;
		this.sql = null;
		String id = null;
		try (Cursor c = base.rawQuery("PRAGMA table_info(" + nom + ")", null)) {
			while (c.moveToNext()) {
				String col = c.getString(c.getColumnIndexOrThrow("name")).toLowerCase();
				colonnes.put(col, c.getString(c.getColumnIndexOrThrow("type")).toUpperCase());
				if (c.getInt(c.getColumnIndexOrThrow("pk")) == 1) {
					id = col;
				}
			}
		}
		if (colonnes.isEmpty()) {
			throw new WDException("Fichier inconnu : " + nom);
		}
		idAuto = id == null ? "rowid" : id;
		razBuffer();
	}

	/** A query: SQL as registered; {pName#0} become bound parameters. */
	WDFichierHF(String nom, String sqlWDR, Map<String, String> typesColonnes) {
		this.nom = nom;
		this.table = null;
		this.idAuto = null;
		Matcher m = COMPARAISON.matcher(sqlWDR);
		while (m.find()) {
			typesParametres.put(m.group(2).toLowerCase(), typesColonnes.get(m.group(1).toLowerCase()));
		}
		m = PARAMETRE.matcher(sqlWDR);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			ordreParametres.add(m.group(1).toLowerCase());
			m.appendReplacement(sb, "?");
		}
		m.appendTail(sb);
		sql = sb.toString();
		colonnes.putAll(typesColonnes);
	}

	public boolean isRequete() {
		return table == null;
	}

	/** The name as the analysis or the project gives it, lower case (e.g. "fluxrss", "req_billetliste"). */
	public String getNom() {
		return nom;
	}

	/** An item (column) of the current record, or a query parameter ("pidfluxrss"): reading gives the value now; setValeur writes the buffer (or the parameter). */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique) {
		String n = WDAPIHF.normaliser(rubrique);
		if (isRequete() && ordreParametres.contains(n)) {
			WDObjet p = parametres.get(n);
			return new WDRubrique(this, n, true, p == null ? new WDChaine() : p.getClone());
		}
		WDObjet v = buffer.get(n);
		if (v == null) {
			if (!isRequete()) {
				throw new WDException("Rubrique inconnue : " + nom + "." + rubrique);
			}
			v = vide(colonnes.get(n));
		}
		return new WDRubrique(this, n, false, v.getClone());
	}

	/** Same as getRubriqueSansCasseNiAccent (names match without case). */
	public WDObjet get(String rubrique) {
		return getRubriqueSansCasseNiAccent(rubrique);
	}

	/** For a repeated zone: runs the query again with its parameters (a file: reads all its records) and keeps the rows; returns their count. The source is then on its first row. */
	public int lireSource() {
		if (isRequete()) {
			executer();
		} else {
			StringBuilder w = new StringBuilder();
			List<Object> args = new ArrayList<>();
			ajouterFiltre(w, args);
			cle = List.of(idAuto);
			recherche = null;
			lignes = WDAPIHF.lire("SELECT * FROM " + table + (w.length() > 0 ? " WHERE " + w : "") + " ORDER BY " + idAuto, args);
			if (lignes.isEmpty()) {
				ligne = -1;
				enDehors = true;
				trouve = false;
			} else {
				positionnerLigne(0);
			}
		}
		return lignes.size();
	}

	/** For a repeated zone: puts the source on row index (0-based) of the last lireSource (buffer and position). */
	public void positionnerLigne(int index) {
		ligne = index;
		charger(lignes.get(index));
	}

	@Override
	public String getString() {
		return getNom();
	}

	@Override
	public void setValeur(WDObjet valeur) {
		throw new WDException("Affectation d'un fichier : " + nom);
	}

	// ---- used by WDAPIHF and WDRubrique ----

	/** Writes an item of the buffer (or a parameter); returns the stored value. */
	WDObjet ecrire(String rubrique, boolean parametre, WDObjet v) {
		if (parametre) {
			WDObjet p = v.getValeur().getClone();
			parametres.put(rubrique, p);
			parametresModifies = true;
			return p.getClone();
		}
		WDObjet c = vide(colonnes.get(rubrique));
		c.setValeur(v.getValeur());
		buffer.put(rubrique, c);
		return c.getClone();
	}

	/** Runs the query with its current parameters and puts it on its first row. */
	boolean executer() {
		List<Object> args = new ArrayList<>();
		for (String p : ordreParametres) {
			WDObjet v = parametres.get(p);
			args.add(v == null ? null : versSql(typesParametres.get(p), v));
		}
		lignes = WDAPIHF.lire(sql, args);
		execute = true;
		parametresModifies = false;
		ligne = -1;
		if (lignes.isEmpty()) {
			buffer = new HashMap<>();
			enDehors = true;
			trouve = false;
		} else {
			positionnerLigne(0);
		}
		return true;
	}

	void razBuffer() {
		buffer = new HashMap<>();
		for (Map.Entry<String, String> e : colonnes.entrySet()) {
			buffer.put(e.getKey(), vide(e.getValue()));
		}
	}

	/** The columns of a key: a column, or an index named table_key (or key). */
	List<String> colonnesCle(WDObjet cleObjet) {
		String n = cleObjet instanceof WDRubrique ? ((WDRubrique) cleObjet).getNom() : WDAPIHF.normaliser(cleObjet.getString());
		if (colonnes.containsKey(n)) {
			return List.of(n);
		}
		for (String index : new String[] {table + "_" + n, n}) {
			List<String> cols = new ArrayList<>();
			try (Cursor c = WDAPIHF.base().rawQuery("PRAGMA index_info(" + index + ")", null)) {
				while (c.moveToNext()) {
					cols.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
				}
			}
			if (!cols.isEmpty()) {
				return cols;
			}
		}
		throw new WDException("Clé inconnue : " + nom + "." + n);
	}

	/** The key values of a search: a WDSerie for a composite key (its first values for a partial search). */
	Object[] valeursCle(List<String> cols, WDObjet valeur) {
		WDObjet[] vals = valeur instanceof WDSerie ? ((WDSerie) valeur).getValeurs() : new WDObjet[] {valeur};
		Object[] r = new Object[Math.min(vals.length, cols.size())];
		for (int i = 0; i < r.length; i++) {
			r[i] = versSql(colonnes.get(cols.get(i)), vals[i]);
		}
		return r;
	}

	void filtrer(List<String> cols, Object[] valeurs) {
		filtreCle = cols;
		filtreValeurs = valeurs;
		cle = cols;
	}

	void desactiverFiltre() {
		filtreCle = null;
		filtreValeurs = null;
	}

	/** Reads the first (or last) record along the key, with the searched values or not. */
	boolean lireExtremite(List<String> cols, Object[] valeurs, boolean premier) {
		if (isRequete()) {
			if (!execute || parametresModifies) {
				executer();
			}
			return lireLigne(premier ? 0 : lignes.size() - 1);
		}
		cle = cols != null ? cols : cle != null ? cle : List.of(idAuto);
		recherche = valeurs;
		StringBuilder w = new StringBuilder();
		List<Object> args = new ArrayList<>();
		if (valeurs != null) {
			for (int i = 0; i < valeurs.length; i++) {
				et(w).append(cols.get(i)).append(" = ?");
				args.add(valeurs[i]);
			}
		}
		return lireUn(w, args, premier);
	}

	/** Reads the next (or previous) record along the last key used. */
	boolean lireVoisin(List<String> cols, boolean suivant) {
		if (isRequete()) {
			if (!execute) {
				executer();
				return lireLigne(suivant ? 0 : lignes.size() - 1);
			}
			return lireLigne(ligne + (suivant ? 1 : -1));
		}
		if (cols != null && !cols.equals(cle)) {
			cle = cols;
			recherche = null;
		}
		if (cle == null) {
			cle = List.of(idAuto);
		}
		StringBuilder w = new StringBuilder();
		List<Object> args = new ArrayList<>();
		if (position != null) {
			// (k1, ..., kn, id) after (or before) the current record's values
			List<String> tout = new ArrayList<>(cle);
			tout.add(idAuto);
			StringBuilder ou = new StringBuilder();
			for (int i = 0; i < tout.size(); i++) {
				ou.append(i == 0 ? "(" : " OR (");
				for (int j = 0; j < i; j++) {
					ou.append(tout.get(j)).append(" = ? AND ");
					args.add(position.get(tout.get(j)));
				}
				ou.append(tout.get(i)).append(suivant ? " > ?)" : " < ?)");
				args.add(position.get(tout.get(i)));
			}
			et(w).append("(").append(ou).append(")");
		}
		return lireUn(w, args, suivant);
	}

	private boolean lireLigne(int i) {
		if (i < 0 || i >= lignes.size()) {
			enDehors = true;
			trouve = false;
			return false;
		}
		positionnerLigne(i);
		return true;
	}

	private boolean lireUn(StringBuilder w, List<Object> args, boolean croissant) {
		ajouterFiltre(w, args);
		StringBuilder ordre = new StringBuilder();
		for (String c : cle) {
			ordre.append(c).append(croissant ? " ASC, " : " DESC, ");
		}
		ordre.append(idAuto).append(croissant ? " ASC" : " DESC");
		List<Map<String, Object>> r = WDAPIHF.lire("SELECT * FROM " + table + (w.length() > 0 ? " WHERE " + w : "")
				+ " ORDER BY " + ordre + " LIMIT 1", args);
		if (r.isEmpty()) {
			enDehors = true;
			trouve = false;
			return false;
		}
		charger(r.get(0));
		return trouve;
	}

	private void ajouterFiltre(StringBuilder w, List<Object> args) {
		if (filtreCle != null) {
			for (int i = 0; i < filtreValeurs.length; i++) {
				et(w).append(filtreCle.get(i)).append(" = ?");
				args.add(filtreValeurs[i]);
			}
		}
	}

	private static StringBuilder et(StringBuilder w) {
		return w.length() > 0 ? w.append(" AND ") : w;
	}

	/** Makes a row read the current record: position, buffer, hTrouve (does it still have the searched values). */
	private void charger(Map<String, Object> row) {
		position = row;
		buffer = new HashMap<>();
		for (Map.Entry<String, Object> e : row.entrySet()) {
			buffer.put(e.getKey(), depuisSql(colonnes.get(e.getKey()), e.getValue()));
		}
		enDehors = false;
		trouve = true;
		if (recherche != null && cle != null && !isRequete()) {
			for (int i = 0; i < recherche.length; i++) {
				if (!egal(row.get(cle.get(i)), recherche[i])) {
					trouve = false;
				}
			}
		}
	}

	boolean ajouter() {
		ContentValues cv = valeursBuffer();
		long id = WDAPIHF.base().insertOrThrow(table, null, cv);
		buffer.put(idAuto, new WDEntier(id));
		relire(id);
		return true;
	}

	boolean modifier() {
		long id = idCourant();
		WDAPIHF.base().update(table, valeursBuffer(), idAuto + " = ?", new String[] {String.valueOf(id)});
		relire(id);
		return true;
	}

	/** Deletes the current record; the position stays so that reading goes on from there. */
	boolean supprimer() {
		return WDAPIHF.base().delete(table, idAuto + " = ?", new String[] {String.valueOf(idCourant())}) > 0;
	}

	private long idCourant() {
		Object id = position != null ? position.get(idAuto) : null;
		return id instanceof Number ? ((Number) id).longValue() : buffer.get(idAuto).getLong();
	}

	private void relire(long id) {
		List<Map<String, Object>> r = WDAPIHF.lire("SELECT * FROM " + table + " WHERE " + idAuto + " = ?", List.of(id));
		if (!r.isEmpty()) {
			position = r.get(0);
		}
		enDehors = false;
		trouve = true;
	}

	private ContentValues valeursBuffer() {
		ContentValues cv = new ContentValues();
		for (Map.Entry<String, String> e : colonnes.entrySet()) {
			if (e.getKey().equals(idAuto)) {
				continue;
			}
			WDObjet v = buffer.get(e.getKey());
			Object o = v == null ? null : versSql(e.getValue(), v);
			if (o instanceof Long) {
				cv.put(e.getKey(), (Long) o);
			} else if (o instanceof Double) {
				cv.put(e.getKey(), (Double) o);
			} else if (o instanceof byte[]) {
				cv.put(e.getKey(), (byte[]) o);
			} else {
				cv.put(e.getKey(), (String) o);
			}
		}
		return cv;
	}

	// ---- saved positions ----

	/** A copy of the buffer and position, for hSauvePosition. */
	Object[] etat() {
		Map<String, WDObjet> copie = new HashMap<>();
		buffer.forEach((k, v) -> copie.put(k, v.getClone()));
		return new Object[] {copie, position, cle, recherche, trouve, enDehors, ligne};
	}

	@SuppressWarnings("unchecked")
	void restaurer(Object[] e) {
		buffer = (Map<String, WDObjet>) e[0];
		position = (Map<String, Object>) e[1];
		cle = (List<String>) e[2];
		recherche = (Object[]) e[3];
		trouve = (Boolean) e[4];
		enDehors = (Boolean) e[5];
		ligne = (Integer) e[6];
	}

	// ---- value kinds ----

	/** An empty value of a declared column type. */
	static WDObjet vide(String type) {
		if (type == null) {
			return new WDChaine();
		}
		if (type.contains("BOOL")) {
			return new WDBooleen();
		}
		if (type.contains("DATE") || type.contains("TIME")) {
			return new WDDateHeure();
		}
		if (type.contains("INT")) {
			return new WDEntier();
		}
		if (type.contains("BLOB")) {
			return new WDBuffer();
		}
		return new WDChaine();
	}

	/** A raw SQLite value as a value of the column's kind (by the raw value's kind when the column is unknown). */
	static WDObjet depuisSql(String type, Object raw) {
		WDObjet brut = raw == null ? null
				: raw instanceof Long ? new WDEntier((Long) raw)
				: raw instanceof byte[] ? new WDBuffer((byte[]) raw)
				: new WDChaine(raw.toString());
		if (type == null && brut != null) {
			return brut;
		}
		WDObjet v = vide(type);
		if (brut != null) {
			v.setValeur(brut);
		}
		return v;
	}

	/** A value converted to the column's kind, as bound to SQLite (by the value's kind when the column is unknown). */
	static Object versSql(String type, WDObjet o) {
		WDObjet v = o.getValeur();
		if (type == null) {
			type = v instanceof WDBooleen ? "BOOLEAN" : v instanceof WDDateHeure ? "DATETIME" : v instanceof WDBuffer ? "BLOB"
					: v.isNumerique() ? (v.getDouble() == Math.rint(v.getDouble()) ? "INTEGER" : "REAL") : "TEXT";
		}
		if (type.contains("BOOL")) {
			return v.getBoolean() ? 1L : 0L;
		}
		if (type.contains("DATE") || type.contains("TIME")) {
			WDDateHeure d = new WDDateHeure();
			d.setValeur(v);
			return Long.parseLong(d.getString());
		}
		if (type.contains("INT")) {
			return v.getLong();
		}
		if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) {
			return v.getDouble();
		}
		if (type.contains("BLOB")) {
			return v.getDonneeBinaire();
		}
		return v.getString();
	}

	private static boolean egal(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		}
		if (a instanceof byte[] && b instanceof byte[]) {
			return Arrays.equals((byte[]) a, (byte[]) b);
		}
		return a != null && b != null && a.toString().equals(b.toString());
	}
}
